/*
 * Runs ObserveCoroutine through whenStarted, so state collection suspends while the fragment's
 * view lifecycle is below STARTED.
 */
package app.fragments

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

class ViewLifecycleCoroutine2(private val fragment: MistakeListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.whenStarted(ObserveCoroutine(fragment))
    }
}

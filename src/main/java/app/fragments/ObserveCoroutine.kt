/*
 * Collects the pending-mistakes view model's state with collectLatest, handing each UiState to a
 * StateUpdateCollector and cancelling unfinished handling when a newer state arrives.
 */
package app.fragments

import app.jobs.PendingMistakesViewModel
import app.model.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveCoroutine(private val fragment: MistakeListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.value as PendingMistakesViewModel).state.collectLatest(StateUpdateCollector(fragment, null) as suspend (UiState) -> Unit)
    }
}

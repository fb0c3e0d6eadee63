package app.badge

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import ir.cybevik.operator.activity.MainActivity

/**
 * Runs [MainLoadLauncher] through the lifecycle helper bound to MainActivity.
 *
 * @param activity The target MainActivity.
 */
suspend fun lifecycleLaunchCoroutine(activity: MainActivity) {
    // null is passed as the second argument, as in the other badge coroutines.
    val op = MainLoadLauncher(activity, null)
    activity.whenStarted(op as suspend CoroutineScope.() -> Unit)
}

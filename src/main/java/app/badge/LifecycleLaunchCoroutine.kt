package app.badge

import androidx.lifecycle.P_2
import ir.cybevik.operator.activity.MainActivity

/**
 * Runs [MainLoadLauncher] through the lifecycle helper bound to MainActivity.
 *
 * @param activity The target MainActivity.
 */
suspend fun lifecycleLaunchCoroutine(activity: MainActivity) {
    // null is passed as the second argument, as in the other badge coroutines.
    val op = MainLoadLauncher(activity, null)
    P_2.h(activity, op)
}

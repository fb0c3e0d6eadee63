package app.badge

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import ir.cybevik.operator.activity.MainActivity
import ir.cybevik.operator.app.MyApplication

/**
 * Builds a combined flow from the primary client's two flows
 * and collects it with [BottomNavSecondaryBadgeUpdater].
 *
 * @param activity The target MainActivity.
 */
suspend fun warmupCoroutine(
    activity: MainActivity
) {
    val app = MyApplication.appHolder
    val source = app.getPrimaryClient().requestForClient
    val result = app.getPrimaryClient().resultForRepository
    // The third argument, 2, is the only difference from the prefetch and refresh variants, which
    // pass 0 and 1.
    val predicate = PairSumSuspendLambda(3, null, 2)
    val op = combine(source, result, predicate as suspend (Any?, Any?) -> Any?)
    val collector = BottomNavSecondaryBadgeUpdater(activity, null)
    op.collectLatest(collector as suspend (Any?) -> Unit)
}

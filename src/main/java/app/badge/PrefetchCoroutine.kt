package app.badge

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import ir.cybevik.operator.activity.MainActivity
import ir.cybevik.operator.app.MyApplication

/**
 * Builds a combined flow from the secondary client's two flows
 * and collects it with [BadgeUpdateSuspendLambda].
 *
 * @param activity The target MainActivity.
 */
suspend fun prefetchCoroutine(
    activity: MainActivity
) {
    val app = MyApplication.appHolder
    val source = app.getSecondaryClient().requestForClient
    val result = app.getSecondaryClient().resultForRepository
    // The third argument, 0, is the only difference from the refresh and warmup variants, which
    // pass 1 and 2.
    val predicate = PairSumSuspendLambda(3, null, 0)
    val op = combine(source, result, predicate as suspend (Any?, Any?) -> Any?)
    val collector = BadgeUpdateSuspendLambda(activity, null)
    op.collectLatest(collector as suspend (Any?) -> Unit)
}

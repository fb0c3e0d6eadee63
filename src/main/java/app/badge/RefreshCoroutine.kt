package app.badge

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import ir.cybevik.operator.activity.MainActivity
import ir.cybevik.operator.app.MyApplication

/**
 * Builds a combined flow from the tertiary client's two flows
 * and collects it with [BottomNavBadgeUpdater].
 *
 * @param activity The target MainActivity.
 */
suspend fun refreshCoroutine(
    activity: MainActivity
) {
    val app = MyApplication.appHolder
    val source = app.getTertiaryClient().requestForClient
    val result = app.getTertiaryClient().resultForRepository
    // The third argument, 1, is the only difference from the prefetch and warmup variants, which
    // pass 0 and 2.
    val predicate = PairSumSuspendLambda(3, null, 1)
    val op = combine(source, result, predicate as suspend (Any?, Any?) -> Any?)
    val collector = BottomNavBadgeUpdater(activity, null)
    op.collectLatest(collector as suspend (Any?) -> Unit)
}

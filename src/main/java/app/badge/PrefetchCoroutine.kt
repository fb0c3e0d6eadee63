package app.badge

import app.complaint.DestinationSearchTask
import ir.cybevik.operator.activity.MainActivity
import ir.cybevik.operator.app.MyApplication

/**
 * Builds a [DestinationSearchTask] from the secondary client's two flows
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
    val op = DestinationSearchTask(source, result, predicate)
    val collector = BadgeUpdateSuspendLambda(activity, null)
    V3.q_2.d(op, collector)
}

package app.badge

import app.complaint.DestinationSearchTask
import ir.cybevik.operator.activity.MainActivity
import ir.cybevik.operator.app.MyApplication

/**
 * Builds a [DestinationSearchTask] from the primary client's two flows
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
    val op = DestinationSearchTask(source, result, predicate)
    val collector = BottomNavSecondaryBadgeUpdater(activity, null)
    V3.q_2.d(op, collector)
}

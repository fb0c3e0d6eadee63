/*
 * Repeats the complaint fetch on the IO dispatcher, pausing between rounds, until the given scope
 * is cancelled.
 */
package app.complaints

import app.complaints.ReportSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ComplaintRefreshLoop(private val cache: ReportSender) {

    // Refreshes the complaint lists every 30 seconds while the scope is active
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            withContext(Dispatchers.IO) {
                ComplaintListFetcher(cache).fetch()
            }
            // The pause starts after each fetch finishes, so rounds begin 30 seconds plus fetch
            // time apart.
            delay(30 * 1000)
        }
    }
}

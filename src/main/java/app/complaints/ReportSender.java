package app.complaints;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The sync holder AppGlobals pairs with the primary and secondary clients: the client whose
 * counters ComplaintRefreshLoop fills, the scope it runs in, and the running job, which logout
 * (badge/MainTask) cancels and clears. The job field keeps the name logout reads.
 */
public final class ReportSender {
    public final ApiClient client;
    public final CoroutineScope scope;
    public Job database;

    public ReportSender(ApiClient client, CoroutineScope scope) {
        this.client = client;
        this.scope = scope;
    }
}

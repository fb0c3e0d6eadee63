package app.complaints;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The sync holder AppGlobals pairs with the tertiary client: its scope, the running job
 * (cancellable, cancelled and cleared at logout) and the address-dialog listener that a picked
 * address is handed to (badge/DialogHelper kind 1).
 */
public final class AddressSync {
    public final ApiClient client;
    public final CoroutineScope scope;
    public Job cancellable;
    public Object listener;

    public AddressSync(ApiClient client, CoroutineScope scope) {
        this.client = client;
        this.scope = scope;
    }

    /** After an address is picked the pending sync is done: its job is cancelled and dropped. */
    public final void refresh() {
        Job job = this.cancellable;
        if (job != null) {
            job.cancel(null);
        }
        this.cancellable = null;
    }
}

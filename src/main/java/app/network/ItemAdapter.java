package app.network;

import net.melsatia.CallbackRunnable;
import net.melsatia.HttpCallback;

/**
 * The callback of requests whose reply the screen does not wait for: 0 the location report
 * (SendLocationCoroutine), 1 the address archive (AddressAdapter, which removes the row itself),
 * 3/4 and 5/6 the charter and archive requests of the two service detail screens, 8 the
 * missing-API ping (CallbackAdapter). The reply and any failure are dropped.
 */
public final class ItemAdapter extends HttpCallback {
    public final int kind;

    public ItemAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void logEvent(CallbackRunnable runnable, Object... args) {
    }
}

package app.socket;

import android.content.Context;

/**
 * State of the push service (ir.cybevik.operator.push.AvaService) that the socket's reconnect
 * task reads (badge/MainTask 15): the service's context while it runs, and stopped once it has
 * been stopped (or before it first started), so no reconnect happens after logout.
 */
public final class SocketHolder {
    public static final SocketHolder instance = new SocketHolder();

    public boolean stopped = true;
    public Context context;
}

package ir.cybevik.operator.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.socket.SocketClient;
import app.socket.SocketHolder;

/**
 * The app's push service: while it runs, a socket.io client (app.socket.SocketClient) stays
 * connected to the push server and hands every pushed message to app.push.PushMessageHandler.
 * Logout and forced exit stop it (badge/MainTask); stopping closes the socket, and the reconnect
 * task (MainTask 15) then does nothing.
 */
public final class AvaService extends Service {
    /** The push server. The JVM system property operator.push.url replaces it (stand-in runs). */
    public static final String PUSH_URL = "https://push.fleet.example";

    /** The server's event that carries a push: {"message":"{pushType,message,senderName}"}. */
    public static final String EVENT_PUSH = "message";

    public static String pushUrl() {
        String url = System.getProperty("operator.push.url");
        return url == null || url.isEmpty() ? PUSH_URL : url;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SocketHolder holder = SocketHolder.instance;
        holder.context = this;
        holder.stopped = false;
        SocketClient.create(this);
        SocketClient.connect();
    }

    /** Restarted by the system after being killed, so the push connection comes back. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        SocketHolder holder = SocketHolder.instance;
        holder.stopped = true;
        holder.context = null;
        SocketClient.disconnect();
        super.onDestroy();
    }

    /** Started, not bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

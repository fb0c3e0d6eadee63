package ir.cybevik.operator.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;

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

    private static final String CHANNEL_ID = "push_service";
    private static final int NOTIFICATION_ID = 206;

    public static String pushUrl() {
        String url = System.getProperty("operator.push.url");
        return url == null || url.isEmpty() ? PUSH_URL : url;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Started as a foreground service (MiscUtils.startServiceSafely), it must show its
        // notification at once, as LinphoneService does, or the platform stops the app.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "\u067e\u06cc\u0627\u0645 \u0647\u0627", NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle("\u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u06cc\u0627\u0645 \u0647\u0627 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .build());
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

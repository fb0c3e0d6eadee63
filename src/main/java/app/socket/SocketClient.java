package app.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URISyntaxException;
import java.util.HashMap;

import app.badge.MainTask;
import app.core.AppPreferences;
import app.logging.DebugLog;
import app.push.PushMessageHandler;
import io.socket.client.IO;
import io.socket.client.Socket;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.push.AvaService;

/**
 * The push connection: a socket.io client (io.socket.client.Socket) on AvaService's push URL that
 * authenticates with the pushId and pushToken the config reply stored, and hands each pushed
 * message to PushMessageHandler. One client is live at a time, in current: create closes the one
 * before it, builds and opens a new one; connect opens current again if it is not connected.
 */
public final class SocketClient {
    /** The live client; null before the first create and after disconnect. */
    public static SocketClient current;

    /** Delay before the reconnect task (MainTask 15) runs after the server dropped the client. */
    public static final long RECONNECT_DELAY_MS = 5000L;

    public Context context;
    public final Socket socket;
    public final PushMessageHandler handler = new PushMessageHandler();

    private SocketClient(Context context, Socket socket) {
        this.context = context;
        this.socket = socket;
    }

    /** Closes the previous client, then builds, stores in current and opens a new one. */
    public static SocketClient create(Context context) {
        disconnect();
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.reconnection = true;
        options.auth = auth();
        Socket socket;
        try {
            socket = IO.socket(AvaService.pushUrl(), options);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
        SocketClient client = new SocketClient(context, socket);
        socket.on(AvaService.EVENT_PUSH, args -> {
            if (args.length > 0 && args[0] != null) {
                client.handler.onPushReceived(client.context, String.valueOf(args[0]));
            }
        });
        // The client reconnects by itself after network loss, but not when the server closed the
        // session; then the reconnect task makes a new client unless the service has stopped.
        socket.on(Socket.EVENT_DISCONNECT, args -> {
            if (args.length > 0 && "io server disconnect".equals(args[0]) && current == client) {
                new Handler(Looper.getMainLooper()).postDelayed(new MainTask(15), RECONNECT_DELAY_MS);
            }
        });
        current = client;
        socket.connect();
        return client;
    }

    /** Opens current's socket unless it is already connected. */
    public static void connect() {
        SocketClient client = current;
        if (client != null && !client.socket.connected()) {
            client.socket.connect();
        }
    }

    /** Closes current's socket and forgets it. */
    public static void disconnect() {
        SocketClient client = current;
        current = null;
        if (client != null) {
            client.socket.off();
            client.socket.disconnect();
            DebugLog.log("socket closed");
        }
    }

    private static HashMap<String, String> auth() {
        HashMap<String, String> auth = new HashMap<>();
        AppPreferences prefs = MyApplication.prefManager;
        if (prefs != null) {
            auth.put("pushId", String.valueOf(prefs.preferences.getInt(prefs.pushIdKey, 0)));
            auth.put("pushToken", prefs.preferences.getString(prefs.pushTokenKey, ""));
        }
        return auth;
    }
}

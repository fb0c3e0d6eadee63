package stubs.push;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

/**
 * A stand-in for the fleet's push server, which can't be had here: a socket.io server on
 * loopback. Each client connects with the auth {pushId, pushToken} that the app stored from its
 * config reply; {@link #push} sends the server's "message" event, carrying a push's JSON text,
 * to every connected client whose pushId matches. Start it by hand with
 * `mvn -q -f stubs/push/pom.xml compile exec:java -Dexec.args=8090`.
 */
public final class PushServer {
    /** The event that carries a push (the app's AvaService.EVENT_PUSH). */
    public static final String EVENT_PUSH = "message";

    private final SocketIOServer server;
    private final int port;

    private PushServer(SocketIOServer server, int port) {
        this.server = server;
        this.port = port;
    }

    /** Starts a server on the given loopback port, or on a free one when port is 0. */
    public static PushServer start(int port) throws IOException {
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            }
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        SocketIOServer server = new SocketIOServer(config);
        server.start();
        return new PushServer(server, port);
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** Sends the push to the clients connected with this pushId; returns how many got it. */
    public int push(int pushId, String message) {
        int sent = 0;
        for (SocketIOClient client : server.getAllClients()) {
            if (String.valueOf(pushId).equals(pushIdOf(client))) {
                client.sendEvent(EVENT_PUSH, message);
                sent++;
            }
        }
        return sent;
    }

    /** How many clients are connected with this pushId. */
    public int connected(int pushId) {
        int count = 0;
        for (SocketIOClient client : server.getAllClients()) {
            if (String.valueOf(pushId).equals(pushIdOf(client))) count++;
        }
        return count;
    }

    private static String pushIdOf(SocketIOClient client) {
        Object auth = client.getHandshakeData().getAuthToken();
        return auth instanceof Map ? String.valueOf(((Map<?, ?>) auth).get("pushId")) : null;
    }

    public void stop() {
        server.stop();
    }

    public static void main(String[] args) throws IOException {
        PushServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("push stand-in at " + server.url());
    }
}

package stubs.fleetapi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in server's routes for chat history and send. One path, /api/operator/v1/chat:
 * a GET (no fields) answers the user's messages oldest first as rows {id, userId, senderUserId,
 * type, message, saveDate, senderName} (type 1 = from support, 0 = from the operator); a POST with
 * the field message stores it as the operator's message. Each user's conversation starts with
 * support's greeting.
 */
final class ChatRoutes {
    static final String SUPPORT_NAME = "پشتیبانی";
    static final String GREETING = "سلام، پیام خود را برای پشتیبانی بنویسید.";

    /** Messages by user id. */
    static final class State {
        final Map<Integer, List<Map<String, Object>>> messages = new HashMap<>();
        long nextId = 1;
    }

    private ChatRoutes() {
    }

    static State register(FleetApiServer api) {
        State state = new State();
        api.route("/api/operator/v1/chat", request -> chat(state, request));
        return state;
    }

    /** Holds a message that support (senderName) wrote to the user, as the fleet pushes it. */
    static void fromSupport(State state, int userId, String message, String senderName) {
        synchronized (state) {
            conversation(state, userId).add(row(state, userId, 0, 1, message, senderName));
        }
    }

    /** The user's messages, started with support's greeting. */
    private static List<Map<String, Object>> conversation(State state, int userId) {
        List<Map<String, Object>> rows = state.messages.get(userId);
        if (rows == null) {
            rows = new ArrayList<>();
            rows.add(row(state, userId, 0, 1, GREETING, SUPPORT_NAME));
            state.messages.put(userId, rows);
        }
        return rows;
    }

    private static FleetApiServer.Reply chat(State state, FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        synchronized (state) {
            List<Map<String, Object>> rows = conversation(state, request.user.id);
            if (request.method.equals("GET")) {
                return FleetApiServer.ok("", new ArrayList<>(rows));
            }
            String message = request.string("message");
            if (message == null || message.trim().isEmpty()) {
                return FleetApiServer.refused("متن پیام خالی است");
            }
            rows.add(row(state, request.user.id, request.user.id, 0, message.trim(), request.user.name));
            return FleetApiServer.ok("پیام ارسال شد", null);
        }
    }

    private static Map<String, Object> row(State state, int userId, int senderUserId, int type, String message, String senderName) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", state.nextId++);
        row.put("userId", userId);
        row.put("senderUserId", senderUserId);
        row.put("type", type);
        row.put("message", message);
        row.put("saveDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        row.put("senderName", senderName);
        return row;
    }
}

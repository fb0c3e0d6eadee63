package stubs.fleetapi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The stand-in server's routes for login by phone, device info, logout (issue 6). */
final class AuthRoutes {
    /** Permission 86: access to the operator app (the app's login gate reads it). */
    static final int OPERATOR_ACCESS = 86;

    /** Granted permission ids by username; a user not listed has none. */
    private static final Map<String, Set<Integer>> GRANTED = new HashMap<>();

    static {
        GRANTED.put(FleetApiServer.DEFAULT_USERNAME, Set.of(OPERATOR_ACCESS));
    }

    private AuthRoutes() {
    }

    /** The operators' mobile numbers (username by phone number). */
    private static final Map<String, String> PHONES = new HashMap<>();
    /** The code last sent to each phone number; a check takes it back. */
    private static final Map<String, String> CODES = new HashMap<>();
    /** Seconds before the app offers to send a code again. */
    static final int REPETITION_TIME = 120;

    static {
        PHONES.put("09120000001", FleetApiServer.DEFAULT_USERNAME);
    }

    static void register(FleetApiServer api) {
        api.route("/api/user/v1/login/phone/verification/v1", AuthRoutes::sendCode);
        api.route("/api/user/v1/login/phone/check", request -> checkCode(api, request));
    }

    private static synchronized FleetApiServer.Reply sendCode(FleetApiServer.Request request) {
        String phone = request.string("phoneNumber");
        if (phone == null || !PHONES.containsKey(phone)) {
            return FleetApiServer.refused("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
        }
        String code = String.format("%05d", new java.util.Random().nextInt(100000));
        CODES.put(phone, code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("repetitionTime", REPETITION_TIME);
        return FleetApiServer.ok("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f", data);
    }

    private static FleetApiServer.Reply checkCode(FleetApiServer api, FleetApiServer.Request request) {
        String phone = request.string("phoneNumber");
        String code = request.string("code");
        String username;
        synchronized (AuthRoutes.class) {
            String sent = phone == null ? null : CODES.get(phone);
            if (sent == null || !sent.equals(code)) {
                return FleetApiServer.refused("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a");
            }
            CODES.remove(phone);
            username = PHONES.get(phone);
        }
        String password = api.password(username);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id_token", api.accessToken(username, password));
        data.put("access_token", api.accessToken(username, password));
        data.put("refresh_token", api.accessToken(username, password));
        return FleetApiServer.ok("\u0648\u0631\u0648\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", data);
    }

    /** The config's "permissions": one {permissionId, access} row per granted id. */
    static synchronized List<Map<String, Object>> permissions(FleetApiServer.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int id : GRANTED.getOrDefault(user.username, Set.of())) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("permissionId", id);
            row.put("access", 1);
            rows.add(row);
        }
        return rows;
    }
}

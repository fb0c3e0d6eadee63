package stubs.fleetapi;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The stand-in server's routes for login by phone, device info, logout. */
final class AuthRoutes {
    /** Permission 86: access to the operator app (the app's login gate reads it). */
    static final int OPERATOR_ACCESS = 86;
    /** What the seeded operator is granted: the app, dispatch (87), and the ids the app reads as its optional tabs. */
    private static final Set<Integer> SEEDED = Set.of(OPERATOR_ACCESS, 87, 89, 90, 91, 92, 100);

    /** Granted permission ids by username; a user not listed has none. */
    private static final Map<String, Set<Integer>> GRANTED = new HashMap<>();

    static {
        GRANTED.put(FleetApiServer.DEFAULT_USERNAME, SEEDED);
    }

    private AuthRoutes() {
    }

    /** Users the fleet has blocked (the config's isBlock). */
    private static final Set<String> BLOCKED = new java.util.HashSet<>();
    /** Users who must set a new password before working (the config's changePassword). */
    private static final Set<String> MUST_CHANGE_PASSWORD = new java.util.HashSet<>();

    /** Sets what the user's config says: blocked, password change required, operator access. */
    static synchronized void setUserState(String username, boolean blocked, boolean changePassword, boolean operatorAccess) {
        if (blocked) BLOCKED.add(username); else BLOCKED.remove(username);
        if (changePassword) MUST_CHANGE_PASSWORD.add(username); else MUST_CHANGE_PASSWORD.remove(username);
        Set<Integer> granted = new java.util.HashSet<>(GRANTED.getOrDefault(username, Set.of()));
        if (operatorAccess) granted.add(OPERATOR_ACCESS); else granted.remove(OPERATOR_ACCESS);
        GRANTED.put(username, granted);
    }

    /** Writes the user's block and password-change state into a config reply. */
    @SuppressWarnings("unchecked")
    private static synchronized FleetApiServer.Reply userState(FleetApiServer.Request request, FleetApiServer.Reply reply) {
        String username = request.string("username") != null ? request.string("username") : request.string("userName");
        if (request.user != null && "0".equals(username)) {
            username = request.user.username;
        }
        if (reply.body.get("data") instanceof Map) {
            Map<String, Object> data = (Map<String, Object>) reply.body.get("data");
            data.put("isBlock", BLOCKED.contains(username) ? 1 : 0);
            data.put("changePassword", MUST_CHANGE_PASSWORD.contains(username) ? 1 : 0);
        }
        return reply;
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

    /** The app release the server offers (published by publishApk; none at start). */
    private static Integer latestVersion;
    private static boolean latestForced;
    /** The latest release's download link on the file host. */
    private static String latestUrl;

    static void register(FleetApiServer api) {
        synchronized (AuthRoutes.class) {
            // Each start begins with no release published.
            latestVersion = null;
            FileHost.dropAll("/apk/");
            // ... and every user as seeded: none blocked, no password change, operator access and the tabs granted.
            BLOCKED.clear();
            MUST_CHANGE_PASSWORD.clear();
            GRANTED.clear();
            GRANTED.put(FleetApiServer.DEFAULT_USERNAME, SEEDED);
        }
        api.route("/api/user/v1/login/phone/verification/v1", AuthRoutes::sendCode);
        api.route("/api/user/v1/login/phone/check", request -> checkCode(api, request));
        FleetApiServer.Handler login = api.handler("/api/operator/v1/user/login");
        api.route("/api/operator/v1/user/login", request -> offerUpdate(request, userState(request, login.handle(request))));
    }

    /** The code last sent to this phone number and not yet checked, or null. */
    static synchronized String sentCode(String phone) {
        return CODES.get(phone);
    }

    /**
     * Releases a new app version: its APK (a zip naming the version) is held for download, and a
     * config reply to an app that sends an older versionCode offers it (forced or not).
     */
    static synchronized void publishApk(int versionCode, boolean force) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(String.valueOf(versionCode).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        latestUrl = FileHost.hold("/apk/operator-" + versionCode + ".apk", bytes.toByteArray(), "application/vnd.android.package-archive");
        latestVersion = versionCode;
        latestForced = force;
    }

    /** A config reply offers the latest release when the app sent an older versionCode. */
    @SuppressWarnings("unchecked")
    private static synchronized FleetApiServer.Reply offerUpdate(FleetApiServer.Request request, FleetApiServer.Reply reply) {
        String sent = request.string("versionCode");
        if (latestVersion == null || sent == null || !(reply.body.get("data") instanceof Map)
                || Integer.parseInt(sent) >= latestVersion) {
            return reply;
        }
        Map<String, Object> data = (Map<String, Object>) reply.body.get("data");
        data.put("updateAvialable", 1);
        data.put("forceUpdate", latestForced ? 1 : 0);
        data.put("updateUrl", latestUrl);
        data.put("updateDescription", "\u0646\u0633\u062e\u0647 " + latestVersion);
        return reply;
    }

    private static synchronized FleetApiServer.Reply sendCode(FleetApiServer.Request request) {
        String phone = request.string("phoneNumber");
        if (phone == null || !PHONES.containsKey(phone)) {
            return FleetApiServer.refused("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
        }
        // As many digits as the app's code field (a PinView of 4 items) takes.
        String code = String.format("%04d", new java.util.Random().nextInt(10000));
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

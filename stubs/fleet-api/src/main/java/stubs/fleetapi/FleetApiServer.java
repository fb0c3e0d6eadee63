/*
 * A small stand-in for the fleet's API server, which can't be had here. It answers the paths the
 * operator app calls (under /api/operator/v1, /api/operator/v2 and /api/user/v1) in the server's
 * reply shape {"success": bool, "message": String, "data": ...}, computing every reply from what
 * was sent and from the state it holds in memory (users, issued tokens, news). Nothing is stored
 * on disk: each start begins with the seeded state below.
 *
 * The app's tests start it on loopback (FleetApiServer.start(0)) and point the app at it with the
 * system property operator.api.url. To start it by hand (prints its URL; Ctrl-C stops it):
 *   mvn -q -f stubs/fleet-api/pom.xml compile exec:java -Dexec.args=8080
 * Seeded operator: operator / operator123.
 */
package stubs.fleetapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

public final class FleetApiServer {

    /** The operator seeded at every start. */
    public static final String DEFAULT_USERNAME = "operator";
    public static final String DEFAULT_PASSWORD = "operator123";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    // ---- state

    public static final class User {
        public final int id;
        public final String username;
        public final String password;
        public final String name;
        public long balance;
        /** The password of the user's SIP line (the config's sipNumber, 1000 + id). */
        public final String sipPassword;
        /** Ids of the news items this user has seen. */
        final Set<Integer> seenNews = new HashSet<>();
        /** The user's last reported position {lat, long} (HomeRoutes' location route), or null. */
        double[] position;

        User(int id, String username, String password, String name, long balance) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.name = name;
            this.balance = balance;
            this.sipPassword = "sip-" + (1000 + id);
        }
    }

    public static final class News {
        public final int id;
        public final String title;
        public final String message;
        public final String sendDate;

        News(int id, String title, String message, String sendDate) {
            this.id = id;
            this.title = title;
            this.message = message;
            this.sendDate = sendDate;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<News> news = new ArrayList<>();
    /** Config flags ("hasAI", ...) sent with another value than 0 (setConfigFlag). */
    private final Map<String, Integer> configFlags = new HashMap<>();
    /** The fleet's about text, which the config sends as "aboutUs" (the About screen's title). */
    private final String aboutUs = "ناوگان تاکسی ما شبانه روز مسافران شهر را با رانندگان خود جابجا می کند.";
    /** The config's lists ("city", "stations", ...) by name, from the areas that hold them (configList). */
    private final Map<String, Supplier<List<Map<String, Object>>>> configLists = new HashMap<>();
    /** Config flags whose value is the user's own state in an area ("activeInQueue", ...; configUserFlag). */
    private final Map<String, ToIntFunction<User>> configUserFlags = new HashMap<>();

    // ---- request and reply

    /** One request as the handlers see it. */
    public static final class Request {
        public final String method;
        /** The full path, e.g. /api/operator/v1/charge. */
        public final String path;
        /** Path segments after the matched route, e.g. {"12"} for /position/12. */
        public final List<String> pathParams;
        /** Query parameters and body fields (form or JSON object), by name. */
        public final Map<String, Object> fields;
        /** The logged-in user from the Authorization or id_token header, or null. */
        public final User user;

        Request(String method, String path, List<String> pathParams, Map<String, Object> fields, User user) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.fields = fields;
            this.user = user;
        }

        public String string(String name) {
            Object value = fields.get(name);
            return value == null ? null : String.valueOf(value);
        }
    }

    /** A reply: HTTP status and the JSON body. */
    public static final class Reply {
        final int status;
        final Map<String, Object> body = new LinkedHashMap<>();

        Reply(int status, boolean success, String message, Object data) {
            this.status = status;
            body.put("success", success);
            body.put("message", message);
            body.put("data", data);
        }
    }

    static Reply ok(String message, Object data) {
        return new Reply(200, true, message, data);
    }

    /** A refusal the app shows to the user (HTTP 200, success false). */
    static Reply refused(String message) {
        return new Reply(200, false, message, null);
    }

    static Reply error(int status, String message) {
        return new Reply(status, false, message, null);
    }

    interface Handler {
        Reply handle(Request request);
    }

    /**
     * The routing table: full path (under /api/operator/v1, /api/operator/v2 or /api/user/v1) ->
     * handler. A route also answers the paths below it, whose segments become pathParams.
     */
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    private HttpServer server;
    private final ChatRoutes.State chat;

    private FleetApiServer() {
        addUser(DEFAULT_USERNAME, DEFAULT_PASSWORD, "اپراتور نمونه", 250000);
        addNews("خوش آمدید", "به سامانه اپراتور خوش آمدید.");

        routes.put("/api/operator/v1/user/login", this::login);
        routes.put("/api/operator/v1/charge", this::charge);
        AuthRoutes.register(this);
        HomeRoutes.register(this);
        chat = ChatRoutes.register(this);
        ComplaintRoutes.register(this);
        DispatchRoutes.register(this);
        SupportRoutes.register(this);
        SurveyRoutes.register(this);
        BookingRoutes.register(this);
        ServiceRoutes.register(this);
        CallRoutes.register(this);
        HireRoutes.register(this);
        FleetLists.register(this);
    }

    /** The news items, for the area routes (read under this server's lock). */
    List<News> newsItems() {
        return news;
    }

    /** Adds a route (the area route classes register theirs through this). */
    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler on a path (AuthRoutes wraps the login's to offer an update). */
    Handler handler(String path) {
        return routes.get(path);
    }

    /** The phone-login code last sent to this number and not yet checked, or null. */
    public String sentCode(String phone) {
        return AuthRoutes.sentCode(phone);
    }

    /** Releases app version versionCode: its APK is held for download and offered to older apps. */
    public void publishApk(int versionCode, boolean force) throws IOException {
        AuthRoutes.publishApk(versionCode, force);
    }

    /**
     * Holds a chat message that support (senderName) wrote to the user, as the fleet holds each
     * message that it pushes (the push itself goes through the push stand-in).
     */
    public void supportMessage(String username, String message, String senderName) {
        User user;
        synchronized (this) {
            user = users.get(username);
        }
        ChatRoutes.fromSupport(chat, user.id, message, senderName);
    }

    /** Sets what a user's config says: blocked, password change required, operator access. */
    public void setUserState(String username, boolean blocked, boolean changePassword, boolean operatorAccess) {
        AuthRoutes.setUserState(username, blocked, changePassword, operatorAccess);
    }

    /** The last position {lat, long} the user reported, or null when none. */
    public synchronized double[] position(String username) {
        User user = users.get(username);
        return user == null || user.position == null ? null : user.position.clone();
    }

    /** Adds a list to the config reply under name; the area route classes add the lists they hold. */
    synchronized void configList(String name, Supplier<List<Map<String, Object>>> rows) {
        configLists.put(name, rows);
    }

    /** Adds a flag to the config reply whose value is the user's state in the area that holds it. */
    synchronized void configUserFlag(String flag, ToIntFunction<User> value) {
        configUserFlags.put(flag, value);
    }

    /** Sets a flag of every user's config, e.g. "hasAI" 1: typed addresses must be exact. */
    public synchronized void setConfigFlag(String flag, int value) {
        configFlags.put(flag, value);
    }

    // ---- handlers

    private Reply login(Request request) {
        String username = request.string("username") != null ? request.string("username") : request.string("userName");
        String password = request.string("password");
        // The device-info POST after a phone login carries no credentials ("0"): its token names the user.
        if (request.user != null && "0".equals(username)) {
            username = request.user.username;
            password = request.user.password;
        }
        User user;
        synchronized (this) {
            user = username == null ? null : users.get(username);
        }
        if (user == null || !user.password.equals(password)) {
            return refused("نام کاربری یا رمز عبور اشتباه است");
        }
        Map<String, Object> data = config(user);
        synchronized (this) {
            for (String kind : new String[]{"access_token", "id_token", "refresh_token"}) {
                String token = kind.substring(0, 1) + "-" + UUID.randomUUID();
                tokens.put(token, user);
                data.put(kind, token);
            }
        }
        return ok("ورود با موفقیت انجام شد", data);
    }

    private Reply charge(Request request) {
        if (request.user == null) {
            return error(401, "لطفا دوباره وارد شوید");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (this) {
            data.put("charge", String.valueOf(request.user.balance));
        }
        return ok("", data);
    }

    /**
     * Issues an access token for these credentials, as a login does, for runs that start with a
     * signed-in session; null when they don't match a user.
     */
    public synchronized String accessToken(String username, String password) {
        User user = users.get(username);
        if (user == null || !user.password.equals(password)) {
            return null;
        }
        String token = "a-" + UUID.randomUUID();
        tokens.put(token, user);
        return token;
    }

    /** The stored password of a user (AuthRoutes issues tokens after a phone code check). */
    synchronized String password(String username) {
        User user = users.get(username);
        return user == null ? null : user.password;
    }

    /** The user's config as the app reads it after login (ResponseTask.onConfigResponse). */
    private synchronized Map<String, Object> config(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        int space = user.name.indexOf(' ');
        data.put("userId", user.id);
        data.put("firstName", space < 0 ? user.name : user.name.substring(0, space));
        data.put("lastName", space < 0 ? "" : user.name.substring(space + 1));
        data.put("charge", String.valueOf(user.balance));
        data.put("countNews", news.size() - user.seenNews.size());
        data.put("isBlock", 0);
        data.put("updateAvialable", 0);
        data.put("forceUpdate", 0);
        data.put("updateUrl", "");
        data.put("updateDescription", "");
        data.put("changePassword", 0);
        data.put("sipNumber", String.valueOf(1000 + user.id));
        // The fleet's PBX on this machine; the Linphone stand-in's registrar takes the line.
        data.put("sipServer", InetAddress.getLoopbackAddress().getHostAddress());
        data.put("sipPassword", user.sipPassword);
        data.put("pushId", user.id);
        data.put("pushToken", "");
        data.put("IBAN", "");
        data.put("bankCardNumber", "");
        data.put("bankAccountNumber", "");
        data.put("exitCallPref", "");
        data.put("driverSupportLine", "");
        data.put("aboutUs", aboutUs);
        data.put("areaCode", "");
        data.put("neshanApiKey", "");
        data.put("neshanSearchApiKey", "");
        data.put("permissions", AuthRoutes.permissions(user));
        for (String flag : new String[]{"stationDeterminant", "genderIsForced", "hasAI",
                "secureSupportPassenger", "secureSupportDriver", "hasRewardPlan", "addressRegistrationMethod",
                "pricingDelivery", "pricingDriver", "pricingTaxi", "companyId"}) {
            data.put(flag, configFlags.getOrDefault(flag, 0));
        }
        configUserFlags.forEach((flag, value) -> data.put(flag, value.applyAsInt(user)));
        for (String list : new String[]{"city", "carClass", "carType", "cargo", "cargoWeight", "cargoCost",
                "checkoutCargoCustomer", "serviceType", "stations", "complaintTypeCustomer", "serviceCancelReason",
                "serviceRegisterfailureReason", "filterPackageNames", "lostObjectType", "hireType",
                "streetSpecificItems"}) {
            Supplier<List<Map<String, Object>>> rows = configLists.get(list);
            data.put(list, rows == null ? new ArrayList<>() : rows.get());
        }
        return data;
    }

    // ---- state set-up (used by the constructor)

    private synchronized User addUser(String username, String password, String name, long balance) {
        User user = new User(users.size() + 1, username, password, name, balance);
        users.put(username, user);
        return user;
    }

    private synchronized News addNews(String title, String message) {
        News item = new News(news.size() + 1, title, message, java.time.LocalDate.now() + " 00:00:00");
        news.add(item);
        return item;
    }

    // ---- HTTP

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static FleetApiServer start(int port) throws IOException {
        FleetApiServer api = new FleetApiServer();
        api.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api.server.createContext("/", api::serve);
        api.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fleet-api");
            t.setDaemon(true);
            return t;
        }));
        api.server.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app as operator.api.url. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = error(400, "bad request: " + e.getMessage());
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // The longest route that is the path or a parent of it; the rest are path parameters.
        String match = null;
        for (String route : routes.keySet()) {
            if ((path.equals(route) || path.startsWith(route + "/")) && (match == null || route.length() > match.length())) {
                match = route;
            }
        }
        if (match == null) {
            return error(404, "not found: " + path);
        }
        List<String> pathParams = new ArrayList<>();
        for (String segment : path.substring(match.length()).split("/")) {
            if (!segment.isEmpty()) {
                pathParams.add(segment);
            }
        }

        Map<String, Object> fields = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json") && !body.isBlank()) {
            JsonElement json = JsonParser.parseString(body);
            for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                fields.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value);
            }
        } else {
            parseForm(body, fields);
        }

        User user = null;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            auth = auth.substring(7);
        }
        synchronized (this) {
            if (auth != null) {
                user = tokens.get(auth.trim());
            }
            String idToken = exchange.getRequestHeaders().getFirst("id_token");
            if (user == null && idToken != null) {
                user = tokens.get(idToken.trim());
            }
        }
        return routes.get(match).handle(new Request(exchange.getRequestMethod(), path, pathParams, fields, user));
    }

    private static void parseForm(String text, Map<String, Object> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    /** Starts the server on the port given as argument (default 8080) and prints its URL. */
    public static void main(String[] args) throws IOException {
        FleetApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(api.url());
        System.out.println("seeded operator: " + DEFAULT_USERNAME + " / " + DEFAULT_PASSWORD);
    }
}

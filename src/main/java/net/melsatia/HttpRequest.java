package net.melsatia;

import net.melsatia.HttpCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import org.json.JSONObject;

/**
 * The app's HTTP client: every request to the fleet's API goes through here.
 *
 * A request is a URL, the path segments appended to it (in call order, joined with '/'), and
 * named body fields. It is sent asynchronously on a background thread. A reply with a 2xx status
 * goes to {@code callback.logEvent(retry, body, extras...)}; a failure (no connection or a
 * non-2xx status) goes to {@code callback.onFailure(retry, e)} and, unless the request is
 * cancelled, to the retry dialog ({@link ErrorDisplayRunnable}). The callback may be called on the
 * worker thread; handlers post their own work to the main handler.
 *
 * The hosts written in the code are placeholders. When the JVM system property
 * {@code operator.api.url} is set (e.g. {@code http://127.0.0.1:8080}), create/forUrl/get
 * replace the scheme and host of every URL with it and keep the path.
 */
public final class HttpRequest {

    /** The most recently created request (read, never used, by badge/MainTask 14). */
    public static HttpRequest instance;

    /**
     * Returns the value of a header from the app preferences, "Authorization"
     * (prefs.authorizationKey) or "id_token" (prefs.idTokenKey), or null/empty when there is none.
     * MyApplication sets this field. While it is null no auth header is sent.
     */
    public static volatile Function<String, String> tokenSource;

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "HttpRequest");
        t.setDaemon(true);
        return t;
    });

    /** The result handler. {@code listener} is the same role under another name. */
    public HttpCallback callback;
    public HttpCallback listener;

    /** Objects handed back to the callback after the body; the four names are one value. */
    public Object[] extras;
    public Object[] args;
    public Object[] arguments;
    public Object[] params;

    /** Send the named fields as a JSON object instead of a form. */
    public boolean jsonBody;
    /**
     * Set by callers that need the auth headers; the headers are sent on every request anyway
     * whenever {@link #tokenSource} has them.
     */
    public boolean authorized;
    /** No retry dialog is shown for a cancelled request. */
    public boolean cancelled;

    private final String url;
    private final List<String> segments = new ArrayList<>();
    private final Map<String, Object> fields = new LinkedHashMap<>();
    /** HTTP method forced by get()/post()/put()/sendBody(); null = POST with fields, else GET. */
    private String method;

    private HttpRequest(String url) {
        this.url = url;
    }

    // ---- factories

    public static HttpRequest create(String url) {
        HttpRequest request = new HttpRequest(rebase(url));
        instance = request;
        return request;
    }

    public static HttpRequest forUrl(String url) {
        return create(url);
    }

    /** A request sent with GET whichever verb sends it. */
    public static HttpRequest get(String url) {
        HttpRequest request = create(url);
        request.method = "GET";
        return request;
    }

    /** Replaces scheme and host of url with the system property operator.api.url, if set. */
    static String rebase(String url) {
        String base = System.getProperty("operator.api.url");
        if (url == null || base == null || base.isEmpty()) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int path = url.indexOf('/', scheme + 3);
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return path < 0 ? base : base + url.substring(path);
    }

    // ---- named body fields

    public void addParam(String key, Object value) {
        fields.put(key, value);
    }

    public void addIntParam(String key, int value) {
        fields.put(key, value);
    }

    public void addInt(String key, int value) {
        fields.put(key, value);
    }

    public void addString(String key, String value) {
        fields.put(key, value);
    }

    public void addField(String key, String value) {
        fields.put(key, value);
    }

    public void addValue(String key, Object value) {
        fields.put(key, value);
    }

    public void put(String key, Object value) {
        fields.put(key, value);
    }

    public void putInt(String key, int value) {
        fields.put(key, value);
    }

    public void putString(String key, String value) {
        fields.put(key, value);
    }

    // ---- positional path segments

    public void addParam(String segment) {
        segments.add(segment);
    }

    public void addPath(String segment) {
        segments.add(segment);
    }

    public void appendPath(String segment) {
        segments.add(segment);
    }

    public void addPathSegment(String segment) {
        segments.add(segment);
    }

    public void addParameter(String segment) {
        segments.add(segment);
    }

    public void addPathParam(String segment) {
        segments.add(segment);
    }

    public void setValue(String segment) {
        segments.add(segment);
    }

    // ---- send verbs (all asynchronous)

    public void send() {
        WORKERS.execute(this::perform);
    }

    public void execute() {
        send();
    }

    public void executeAsync() {
        send();
    }

    public void sendAsync() {
        send();
    }

    public void submit() {
        send();
    }

    public void start() {
        send();
    }

    public void enqueue() {
        send();
    }

    public void executeWithParams() {
        send();
    }

    public void sendParams() {
        send();
    }

    /** POST with the fields as a JSON object. */
    public void sendBody() {
        jsonBody = true;
        method = "POST";
        send();
    }

    public void post() {
        method = "POST";
        send();
    }

    public void get() {
        method = "GET";
        send();
    }

    public void put() {
        method = "PUT";
        send();
    }

    // ---- the exchange

    private void perform() {
        HttpCallback handler = callback != null ? callback : listener;
        String body;
        try {
            body = exchange();
        } catch (Exception e) {
            if (handler != null) {
                handler.onFailure(new CallbackRunnable(this, 0), e);
            }
            if (!cancelled) {
                String message = e instanceof HttpStatusException
                        // "Server error (code N)"
                        ? "\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631 (\u06a9\u062f " + ((HttpStatusException) e).status + ")"
                        // "Error connecting to the server"
                        : "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631";
                // Mode 0 re-posts itself on the main handler, which shows the retry dialog.
                new ErrorDisplayRunnable(this, message, 0).run();
            }
            return;
        }
        if (handler != null) {
            Object[] more = extras != null ? extras : args != null ? args : arguments != null ? arguments : params;
            int n = more == null ? 0 : more.length;
            Object[] data = new Object[1 + n];
            data[0] = body;
            if (n > 0) {
                System.arraycopy(more, 0, data, 1, n);
            }
            handler.logEvent(new CallbackRunnable(this, 0), data);
        }
    }

    /** Sends the request on the calling thread and returns the body of a 2xx reply (ApiCaller uses it too). */
    String exchange() throws Exception {
        if (url == null) {
            throw new IOException("no URL");
        }
        String verb = method != null ? method : fields.isEmpty() ? "GET" : "POST";
        StringBuilder target = new StringBuilder(url);
        for (String segment : segments) {
            if (target.charAt(target.length() - 1) != '/') {
                target.append('/');
            }
            target.append(encode(String.valueOf(segment)));
        }
        byte[] payload = null;
        String contentType = null;
        if (!fields.isEmpty()) {
            if (verb.equals("GET")) {
                target.append(target.indexOf("?") < 0 ? '?' : '&').append(form());
            } else if (jsonBody) {
                JSONObject json = new JSONObject();
                for (Map.Entry<String, Object> field : fields.entrySet()) {
                    json.put(field.getKey(), field.getValue() == null ? JSONObject.NULL : field.getValue());
                }
                payload = json.toString().getBytes(StandardCharsets.UTF_8);
                contentType = "application/json; charset=UTF-8";
            } else {
                payload = form().getBytes(StandardCharsets.UTF_8);
                contentType = "application/x-www-form-urlencoded; charset=UTF-8";
            }
        }

        HttpURLConnection connection = (HttpURLConnection) new URL(target.toString()).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(verb);
            connection.setRequestProperty("Accept", "application/json");
            Function<String, String> tokens = tokenSource;
            if (tokens != null) {
                for (String header : new String[]{"Authorization", "id_token"}) {
                    String value = tokens.apply(header);
                    if (value != null && !value.isEmpty()) {
                        connection.setRequestProperty(header, value);
                    }
                }
            }
            if (payload != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                connection.setFixedLengthStreamingMode(payload.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload);
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                InputStream err = connection.getErrorStream();
                String text = err == null ? "" : read(err);
                throw new HttpStatusException(status, verb + " " + target + " -> " + status + " " + text);
            }
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private String form() throws IOException {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (out.length() > 0) {
                out.append('&');
            }
            Object value = field.getValue();
            out.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(value == null ? "" : URLEncoder.encode(String.valueOf(value), "UTF-8"));
        }
        return out.toString();
    }

    private static String encode(String segment) throws IOException {
        return URLEncoder.encode(segment, "UTF-8").replace("+", "%20");
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** A reply with a non-2xx status. */
    static final class HttpStatusException extends IOException {
        final int status;

        HttpStatusException(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}

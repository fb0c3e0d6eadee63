package stubs.fleetapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in's loopback file host: the files the app downloads by link (update APKs, call and
 * complaint recordings) are held here as bytes by path and served over plain HTTP on a port of
 * their own (the API server only answers JSON). Started with the first file; a path not held is a 404.
 */
final class FileHost {
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final Map<String, String> TYPES = new HashMap<>();
    private static HttpServer host;

    private FileHost() {
    }

    /** Holds bytes under path (e.g. /voice/mistake-203.mp3) and returns the link to them. */
    static synchronized String hold(String path, byte[] bytes, String contentType) {
        FILES.put(path, bytes);
        TYPES.put(path, contentType);
        return url(path);
    }

    /** Whether a file is held under path. */
    static synchronized boolean holds(String path) {
        return FILES.containsKey(path);
    }

    /** Drops every held file whose path starts with prefix (each server start seeds its own). */
    static synchronized void dropAll(String prefix) {
        FILES.keySet().removeIf(path -> path.startsWith(prefix));
        TYPES.keySet().removeIf(path -> path.startsWith(prefix));
    }

    /** The link to path on the host, starting the host if it isn't running. */
    static synchronized String url(String path) {
        if (host == null) {
            try {
                host = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            host.createContext("/", FileHost::serve);
            host.start();
        }
        return "http://127.0.0.1:" + host.getAddress().getPort() + path;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] bytes;
        String type;
        synchronized (FileHost.class) {
            bytes = FILES.get(path);
            type = TYPES.get(path);
        }
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }
}

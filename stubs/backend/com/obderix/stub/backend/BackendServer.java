/*
 * Stand-in for the app's REST backend (v3, v1.5 and v1.0 endpoints): a JDK-only HTTP server on this
 * machine's loopback, keeping everything in memory. Each generation's endpoints are installed by its own
 * class (V3Api, V15Api, V10Api); this class only parses requests, routes them and writes the answers.
 */
package com.obderix.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class BackendServer {

    /** Answers one request: the object returned is written as JSON (a byte[] as it is). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with an HTTP error status. */
    public static final class HttpError extends RuntimeException {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Request(String method, String path, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            String v = params.get(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public long longParam(String name, long fallback) {
            String v = params.get(name);
            try {
                return v == null || v.isEmpty() ? fallback : Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            return s.startsWith("{") ? new JsonParser().parse(s).getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Handler> prefixes = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private HttpServer server;

    public BackendServer() {
        V3Api.install(this);
        V15Api.install(this);
        V10Api.install(this);
        ImApi.install(this);
    }

    /** A new id, unique on this server. */
    public long nextId() {
        return ids.incrementAndGet();
    }

    /** method "GET", "POST" or "*"; path without the leading slash, e.g. "login/login". */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + trim(path), handler);
    }

    /** Every path that starts with prefix (e.g. "files/"). */
    public void routePrefix(String prefix, Handler handler) {
        prefixes.put(trim(prefix), handler);
    }

    /** Starts on a free loopback port (0) or the port given. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private static String trim(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = trim(ex.getRequestURI().getRawPath());
            path = URLDecoder.decode(path, "UTF-8");
            Request req = new Request(ex.getRequestMethod(), path, readAll(ex.getRequestBody()));
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k, v.isEmpty() ? "" : v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            String type = req.header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(req.body, StandardCharsets.UTF_8), req.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(type, req.body, req.params, req.files);
            }
            Handler h = routes.get(req.method + " " + path);
            if (h == null) h = routes.get("* " + path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                    if (path.startsWith(e.getKey())) h = e.getValue();
                }
            }
            if (h == null) {
                send(ex, 404, "text/plain", ("no route " + req.method + " /" + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object result = h.handle(req);
            if (result instanceof byte[]) {
                send(ex, 200, "application/octet-stream", (byte[]) result);
            } else {
                String json = result instanceof JsonElement ? result.toString() : GSON.toJson(result);
                send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (HttpError e) {
            send(ex, e.status, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}

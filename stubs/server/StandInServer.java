// Stand-in for the app's remote server, for running and testing the app here.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves the app's endpoints under BASE_PATH on 127.0.0.1. The data lives in memory, seeded from
 * data.json (classpath resource /server/data.json, else the file stubs/server/data.json). Each
 * endpoint is one handler method registered in a *Endpoints class; the answer is wrapped in the
 * app's envelope {"status","message","data"}.
 */
public final class StandInServer {

    /** The app's base URL is http://127.0.0.1:<port> + BASE_PATH. */
    public static final String BASE_PATH = "/api/";

    public static final String OK = "ok";
    public static final String UNAUTHORIZED = "unauthorized";
    public static final String ERROR = "error";

    public interface Handler {
        /** Returns the envelope's data (may be null); throws ApiError for a failure status. */
        JsonElement handle(Call call);
    }

    /** A failure answered as {"status": status, "message": message}. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final String status;

        public ApiError(String status, String message) {
            super(message);
            this.status = status;
        }

        public ApiError(String message) {
            this(ERROR, message);
        }
    }

    /** One request: the query, the JSON body, its "data" object and the caller's account. */
    public static final class Call {
        public final String path;
        public final Map<String, String> query;
        public final byte[] raw;
        public final JsonObject body;
        public final JsonObject data;
        public String ticket;
        public JsonObject account;

        Call(String path, Map<String, String> query, byte[] raw, JsonObject body) {
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.body = body;
            JsonElement d = body.get("data");
            this.data = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        }

        /** A value from "data", else from the query; "" when absent. */
        public String str(String key) {
            JsonElement e = data.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String q = query.get(key);
            return q == null ? "" : q;
        }

        /** Like str, but answers an error when the value is empty. */
        public String need(String key) {
            String v = str(key).trim();
            if (v.isEmpty()) {
                throw new ApiError("缺少参数 " + key);
            }
            return v;
        }
    }

    private static final class Route {
        final String method;
        final boolean open;
        final Handler handler;

        Route(String method, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
        }
    }

    public final Gson gson = new Gson();
    /** The whole data set, as loaded from data.json and changed by the calls. */
    public final JsonObject db;
    /** ticket -> account key */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private final FileEndpoints files;

    public StandInServer(JsonObject db) {
        this.db = db;
        AccountEndpoints.register(this);
        MessageEndpoints messages = MessageEndpoints.register(this);
        MineEndpoints.register(this);
        LogisticsEndpoints.register(this);
        PurchaseEndpoints.register(this);
        QuoteEndpoints.register(this);
        TrendEndpoints.register(this);
        QuoteDetailEndpoints.register(this);
        files = FileEndpoints.register(this, OrderEndpoints.register(this), messages);
    }

    public static StandInServer start(int port) {
        StandInServer server = new StandInServer(loadData());
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        server.http.createContext("/", server::exchange);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = start(port);
        System.out.println("stand-in server at " + server.baseUrl());
    }

    // ---- routing

    public void post(String path, Handler handler) {
        routes.put(path, new Route("POST", false, handler));
    }

    public void get(String path, Handler handler) {
        routes.put(path, new Route("GET", false, handler));
    }

    /** A route the app calls before login: no ticket needed. */
    public void openPost(String path, Handler handler) {
        routes.put(path, new Route("POST", true, handler));
    }

    public void openGet(String path, Handler handler) {
        routes.put(path, new Route("GET", true, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String full = ex.getRequestURI().getPath();
            if (full.startsWith(FileEndpoints.FILES_PATH) && "GET".equals(ex.getRequestMethod())) {
                files.serve(ex);
                return;
            }
            if (!full.startsWith(BASE_PATH)) {
                send(ex, 404, envelope(ERROR, "not found", null));
                return;
            }
            String path = full.substring(BASE_PATH.length());
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, envelope(ERROR, "no endpoint " + path, null));
                return;
            }
            if (!route.method.equals(ex.getRequestMethod())) {
                send(ex, 405, envelope(ERROR, "use " + route.method, null));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            Call call = new Call(path, parseQuery(ex.getRequestURI().getRawQuery()), raw, parseBody(raw));
            send(ex, 200, dispatch(route, call));
        } catch (RuntimeException e) {
            send(ex, 500, envelope(ERROR, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private synchronized JsonObject dispatch(Route route, Call call) {
        JsonElement t = call.body.get("ticket");
        call.ticket = t != null && t.isJsonPrimitive() ? t.getAsString() : call.query.getOrDefault("ticket", "");
        call.account = accountOf(call.ticket);
        if (!route.open && call.account == null) {
            return envelope(UNAUTHORIZED, "登录已过期，请重新登录", null);
        }
        try {
            return envelope(OK, "", route.handler.handle(call));
        } catch (ApiError e) {
            return envelope(e.status, e.getMessage(), null);
        }
    }

    public static JsonObject envelope(String status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private void send(HttpExchange ex, int code, JsonObject answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The body as a JSON object; an empty object when it is empty or not JSON (file uploads). */
    private static JsonObject parseBody(byte[] raw) {
        try {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // ---- data

    public static JsonObject loadData() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/data.json")) {
            if (in != null) {
                return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try (Reader in = Files.newBufferedReader(Path.of("stubs", "server", "data.json"), StandardCharsets.UTF_8)) {
            return parse(in);
        } catch (IOException e) {
            throw new IllegalStateException("data.json not found on the classpath nor in stubs/server", e);
        }
    }

    private static JsonObject parse(Reader in) {
        return JsonParser.parseReader(in).getAsJsonObject();
    }

    /** The named array of records, created when absent. */
    public JsonArray table(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            db.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The first record of the table whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            JsonElement f = o.get(field);
            if (f != null && f.isJsonPrimitive() && f.getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public String newKey() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    public static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * One page of items as the app's list envelope data {count, list, total}. The page is taken
     * from "page" (from 1) and "size" in the data or query; without them the whole list is given.
     */
    public static JsonObject page(JsonArray items, Call call) {
        int total = items.size();
        int size = toInt(call.str("size"), total);
        if (size <= 0) {
            size = total;
        }
        int from = Math.max(0, (toInt(call.str("page"), 1) - 1) * size);
        JsonArray list = new JsonArray();
        for (int i = from; i < total && i < from + size; i++) {
            list.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", list.size());
        o.add("list", list);
        o.addProperty("total", total);
        return o;
    }

    private static int toInt(String s, int fallback) {
        try {
            return s.isEmpty() ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- sessions

    public String openSession(JsonObject account) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        String ticket = sb.toString();
        sessions.put(ticket, text(account, "key"));
        return ticket;
    }

    public void closeSession(String ticket) {
        sessions.remove(ticket);
    }

    /** The account the ticket was handed out for, or null. */
    public JsonObject accountOf(String ticket) {
        String key = ticket == null ? null : sessions.get(ticket);
        return key == null ? null : find("accounts", "key", key);
    }
}

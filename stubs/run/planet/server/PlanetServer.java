// Stand-in for the app's backend (it can't be had): a small HTTP server on loopback, in process,
// that the JVM's proxy setting puts in front of every address the code names (203.0.113.x,
// *.example). Replies use the backend's envelope {code, message, data}, 200 = success; /sys/login
// sets the session cookie. State lives in memory and each endpoint really reads and changes it.
package planet.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PlanetServer {

    /** One endpoint: answers the request with the envelope's data, or throws Failure. */
    public interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    /** A refusal the envelope carries as {code, message}, with HTTP status 200 unless one is given. */
    public static class Failure extends RuntimeException {
        final int code;
        final int status;

        public Failure(int code, String message) {
            this(code, message, 200);
        }

        /** A refusal with an HTTP error status too, for a client that reads the reply bare. */
        public Failure(int code, String message, int status) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    /** One request: its parameters (query, form or JSON body) and the session's user. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final byte[] body;
        public final String contentType;
        JsonElement json;
        String session;
        Map<String, String> setCookies = new LinkedHashMap<>();

        Call(String method, String path, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.contentType = contentType == null ? "" : contentType;
            this.body = body;
        }

        /** The parameter, from the query, the form or the JSON body. */
        public String param(String name) {
            String value = params.get(name);
            if (value == null && json != null && json.isJsonObject()) {
                JsonElement element = json.getAsJsonObject().get(name);
                value = element == null || element.isJsonNull() ? null
                        : element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
            return value;
        }

        public JsonElement json() {
            return json;
        }

        /** The user id of the session cookie; a request without a session is refused. */
        public String user() {
            String user = session == null ? null : SESSIONS.get(session);
            if (user == null) {
                throw new Failure(401, "请先登录");
            }
            return user;
        }

        public void endSession() {
            SESSIONS.remove(session);
        }

        public void startSession(String userId) {
            String id = UUID.randomUUID().toString();
            SESSIONS.put(id, userId);
            setCookies.put("JSESSIONID", id);
        }
    }

    static final Map<String, String> SESSIONS = new HashMap<>();
    static final Gson GSON = new Gson();
    private static PlanetServer instance;

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer http;
    public final Users users = new Users();
    public final SkyApi sky = new SkyApi(users);
    public final MineApi mine = new MineApi(this);
    public final LanguageApi language = new LanguageApi(users);
    public final ForceApi force = new ForceApi(this);
    public final WalletApi wallet = new WalletApi();
    public final MatchApi match = new MatchApi(users, language);
    public final StarApi star = new StarApi(this);

    private PlanetServer() throws IOException {
        users.install(this);
        language.install(this);
        sky.install(this);
        wallet.install(this);
        match.install(this);
        star.install(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server once per process and points the JVM's HTTP proxy at it, so that no request
     * of the app leaves this machine.
     */
    public static synchronized PlanetServer start() throws IOException {
        if (instance == null) {
            instance = new PlanetServer();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(instance.star.front(instance.http.getAddress().getPort())));
        }
        return instance;
    }

    /** Adds an endpoint for "METHOD /path"; method "*" takes any; path "/*" any path not named. */
    public void on(String method, String path, Endpoint endpoint) {
        endpoints.put(method + " " + normalize(path), endpoint);
    }

    private static String normalize(String path) {
        String p = path.replaceAll("/+", "/");
        return p.startsWith("/") ? p : "/" + p;
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = normalize(uri.getRawPath() == null ? "/" : uri.getRawPath());
        byte[] body = readAll(exchange.getRequestBody());
        Call call = new Call(exchange.getRequestMethod(), path, exchange.getRequestHeaders().getFirst("Content-Type"), body);
        parseForm(uri.getRawQuery(), call.params);
        if (call.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (call.contentType.contains("json") && body.length > 0) {
            call.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("JSESSIONID")) {
                    call.session = pair[1];
                }
            }
        }
        Endpoint endpoint = endpoints.get(call.method + " " + path);
        if (endpoint == null) {
            endpoint = endpoints.get("* " + path);
        }
        if (endpoint == null) {
            endpoint = endpoints.get(call.method + " /*");
        }
        int status = 200;
        JsonObject envelope = new JsonObject();
        byte[] raw = null;
        if (endpoint == null) {
            status = 404;
            envelope.addProperty("code", 404);
            envelope.addProperty("message", "not found: " + call.method + " " + path);
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = endpoint.answer(call);
                }
                if (data instanceof byte[]) {
                    raw = (byte[]) data;
                } else if (data instanceof Bare) {
                    raw = GSON.toJson(((Bare) data).value).getBytes(StandardCharsets.UTF_8);
                } else {
                    envelope.addProperty("code", 200);
                    envelope.addProperty("message", "success");
                    envelope.add("data", GSON.toJsonTree(data));
                }
            } catch (Failure failure) {
                status = failure.status;
                envelope.addProperty("code", failure.code);
                envelope.addProperty("message", failure.getMessage());
            } catch (Exception e) {
                status = 500;
                envelope.addProperty("code", 500);
                envelope.addProperty("message", String.valueOf(e));
            }
        }
        for (Map.Entry<String, String> cookie : call.setCookies.entrySet()) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie.getKey() + "=" + cookie.getValue() + "; Path=/");
        }
        if (raw == null) {
            raw = envelope.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, raw.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw);
        }
    }

    /** A reply sent as the bare JSON of its value, without the envelope. */
    public static class Bare {
        final Object value;

        public Bare(Object value) {
            this.value = value;
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

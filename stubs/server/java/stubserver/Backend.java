// Part of the stand-in backend that replaces the app's server: the HTTP framework (JDK HttpServer on 127.0.0.1,
// envelope, tokens, routes, data files, paging) plus the core and push routes.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Backend {

    public interface Route {
        Object answer(Call call) throws Exception;
    }

    /** A body sent as is, without the {code,msg,data} envelope. */
    public static final class Raw {
        public final JsonElement body;

        public Raw(JsonElement body) {
            this.body = body;
        }
    }

    /** Answered as {"code":code,"msg":msg}. */
    public static final class Failure extends Exception {
        public final String code;

        public Failure(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final class Call {
        public final JsonObject body;
        public final String user;
        public final Backend backend;
        /** The valid token the call came with (null when none). */
        public final String token;
        /** The caller's IP address. */
        public final String remoteAddress;

        Call(JsonObject body, String user, Backend backend, String token, String remoteAddress) {
            this.body = body;
            this.user = user;
            this.backend = backend;
            this.token = token;
            this.remoteAddress = remoteAddress;
        }

        public String str(String key) {
            JsonElement value = body.get(key);
            if (value == null || value.isJsonNull()) {
                return null;
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        public int num(String key, int def) {
            String value = str(key);
            try {
                return value == null ? def : (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public static final String CODE_SUC = "200";
    public static final String CODE_PARAMS_ERR = "400";
    public static final String CODE_USER_NAME_PSW_ERR = "900001";
    public static final String CODE_TOKEN_ERR = "900002";
    public static final String CODE_TOKEN_INVALID = "999999";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private record Session(String user, long expiresAt) {
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> publicPaths = new HashMap<>();
    private final Map<String, JsonObject> data = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    /** When this Backend started: data times given as "minutes ago" count back from here. */
    public final long startMillis = System.currentTimeMillis();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.data("core");
        backend.data("push");
        CoreRoutes.register(backend);
        PushRoutes.register(backend);
        AirRoutes.register(backend);
        MapRoutes.register(backend);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.address());
    }

    public void route(String path, Route route) {
        routes.put(path, route);
        publicPaths.put(path, false);
    }

    public void publicRoute(String path, Route route) {
        routes.put(path, route);
        publicPaths.put(path, true);
    }

    public synchronized JsonObject data(String name) {
        return data.computeIfAbsent(name, key -> {
            File file = new File("stubs/server/data", key + ".json");
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file.getAbsolutePath(), e);
            }
        });
    }

    public static JsonArray page(JsonArray all, int pageNo, int pageSize) {
        JsonArray page = new JsonArray();
        int from = (Math.max(pageNo, 1) - 1) * Math.max(pageSize, 0);
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** A new token for the account, living core.json's tokenLifetimeSeconds from now. */
    public synchronized String issueToken(String user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long lifetime = data("core").get("tokenLifetimeSeconds").getAsLong() * 1000;
        sessions.put(token, new Session(user, System.currentTimeMillis() + lifetime));
        return token;
    }

    /** The account of a token issued and not dropped, expired or not (null when unknown). */
    public synchronized String tokenOwner(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session == null ? null : session.user;
    }

    public synchronized void dropToken(String token) {
        sessions.remove(token);
    }

    private synchronized boolean tokenValid(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session != null && System.currentTimeMillis() < session.expiresAt;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath();
            if (path.equals(CoreRoutes.downloadPath(this))) {
                send(exchange, 200, "application/vnd.android.package-archive", CoreRoutes.downloadFile(this));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, failure("404", "接口不存在: " + path));
                return;
            }
            JsonObject body = new JsonObject();
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
                if (parsed != null && parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // a body that is not JSON counts as {}
            }
            String token = null;
            List<String> headerTokens = exchange.getRequestHeaders().get("token");
            if (headerTokens != null) {
                for (String candidate : headerTokens) {
                    if (tokenValid(candidate)) {
                        token = candidate;
                    }
                }
            }
            if (token == null && body.has("token") && body.get("token").isJsonPrimitive()
                    && tokenValid(body.get("token").getAsString())) {
                token = body.get("token").getAsString();
            }
            if (token == null && !publicPaths.get(path)) {
                send(exchange, 200, failure(CODE_TOKEN_INVALID, "token 失效"));
                return;
            }
            Call call = new Call(body, tokenOwner(token), this, token,
                    exchange.getRemoteAddress().getAddress().getHostAddress());
            JsonElement answer;
            try {
                Object result;
                synchronized (this) {
                    result = route.answer(call);
                }
                if (result instanceof Raw raw) {
                    answer = raw.body;
                } else {
                    JsonObject envelope = new JsonObject();
                    envelope.addProperty("code", CODE_SUC);
                    envelope.addProperty("msg", "成功");
                    envelope.add("data", result instanceof JsonElement element ? element : GSON.toJsonTree(result));
                    answer = envelope;
                }
            } catch (Failure e) {
                answer = failure(e.code, e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                answer = failure("500", "接口异常: " + e);
            }
            send(exchange, 200, answer);
        }
    }

    private static JsonObject failure(String code, String msg) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("msg", msg);
        return object;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

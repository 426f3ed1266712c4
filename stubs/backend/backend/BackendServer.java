// Stand-in for the app's HTTP backend: a small in-memory server on this machine (JDK HttpServer + Gson).
// It serves every path the app's api classes call, keeps real state (accounts, codes, tokens, pets,
// devices, ...) and answers in the app's envelope {"code":1,"msg":"...","data":...}; 401 = logged out.
package backend;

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
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Start with {@code BackendServer.start()}, point the app's stored server address at {@link #baseUrl()},
 * stop with {@link #stop()}. Tests read a sent verification code with {@link #lastCode(String)}.
 */
public final class BackendServer {

    /** A path handler: returns the reply's data, or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Req r);
    }

    /** An answer other than success: envelope code and message. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(String msg) {
            this(0, msg);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final SecureRandom RANDOM = new SecureRandom();

    final Store store = new Store();
    final Map<String, Handler> routes = new HashMap<>();
    final Set<String> publicPaths = new HashSet<>();
    /** Verification codes not yet used, and the last one sent, by phone number or email address. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastSent = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** Refresh token to the access token it renews. */
    final Map<String, String> refreshTokens = new HashMap<>();
    /** Uploaded files by id: name, content type, bytes. */
    final Map<String, Object[]> files = new HashMap<>();
    /** App config a test may change: shop switch, latest app version. */
    boolean shopSwitch = true;
    Map<String, Object> latestVersion;
    /** The newest locator firmware published, or null. */
    String locatorFirmware;
    /** The home tab's activity banner (HomeActivityApi.Bean), or null for none. */
    Map<String, Object> homeActivity;

    private HttpServer server;
    private java.util.concurrent.ExecutorService pool;
    private ServerSocket front;
    private String baseUrl;

    private BackendServer() {
        AccountRoutes.register(this);
        PetRoutes.register(this);
        MemoRoutes.register(this);
        DeviceRoutes.register(this);
        ShareRoutes.register(this);
        MiscRoutes.register(this);
        OssRoutes.register(this);
    }

    /** Starts a new server on 127.0.0.1 with a free port. */
    public static BackendServer start() {
        BackendServer s = new BackendServer();
        try {
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen", e);
        }
        s.server.createContext("/", s::exchange);
        s.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.pool);
        s.server.start();
        try {
            s.front = relay(s.server.getAddress().getPort());
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen", e);
        }
        s.baseUrl = "http://127.0.0.1:" + s.front.getLocalPort();
        return s;
    }

    /**
     * The JDK's server refuses a request target that starts with "//", the form the OSS SDK sends for an
     * IP endpoint. This front hands each connection on to it with the first request's "//" made "/";
     * the OSS replies close their connection, so no second request of the SDK follows on it.
     */
    private static ServerSocket relay(int port) throws IOException {
        ServerSocket front = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            while (!front.isClosed()) {
                try {
                    Socket in = front.accept();
                    Socket out = new Socket("127.0.0.1", port);
                    daemon(() -> pipe(out, in, false));
                    daemon(() -> pipe(in, out, true));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        return front;
    }

    private static void pipe(Socket from, Socket to, boolean firstLine) {
        try (Socket a = from; Socket b = to) {
            InputStream is = a.getInputStream();
            OutputStream os = b.getOutputStream();
            if (firstLine) {
                ByteArrayOutputStream line = new ByteArrayOutputStream();
                for (int c = is.read(); c >= 0; c = c == '\n' ? -1 : is.read()) {
                    line.write(c);
                }
                os.write(line.toString(StandardCharsets.ISO_8859_1).replaceFirst("^(\\S+ )//", "$1/").getBytes(StandardCharsets.ISO_8859_1));
            }
            is.transferTo(os);
        } catch (IOException e) {
            // one side has closed
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "backend-stand-in-relay");
        t.setDaemon(true);
        t.start();
    }

    /** e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            try {
                front.close();
            } catch (IOException e) {
                // already closed
            }
            server = null;
        }
    }

    // ---- what a test may read or change -------------------------------------------------------

    /** The last verification code sent to this phone number or email address, or null. */
    public synchronized String lastCode(String phoneOrEmail) {
        return lastSent.get(phoneOrEmail);
    }

    /** Turns the shop tab's switch in the app config on or off. */
    public synchronized void setShopSwitch(boolean on) {
        shopSwitch = on;
    }

    /** Publishes a newer app version that version checks then offer ("1" = forced update). */
    public synchronized void publishAppVersion(String version, boolean forced, String text) {
        latestVersion = new LinkedHashMap<>();
        latestVersion.put("newversion", version);
        latestVersion.put("enforce", forced ? "1" : "0");
        latestVersion.put("upgradetext", text);
        latestVersion.put("downloadurl", baseUrl + "/download/app-" + version + ".apk");
    }

    /** Publishes a locator firmware version that the locator's firmware checks then offer. */
    public synchronized void publishLocatorFirmware(String version) {
        locatorFirmware = version;
    }

    /** Sets the activity the home tab shows (urlType 1 opens the url in a plain web view), or none when title is null. */
    public synchronized void setHomeActivity(String title, String imageUrl, int width, int height, String url, int urlType, boolean share) {
        homeActivity = title == null ? null : Store.row("title", title, "image_url", imageUrl, "image_width", width,
                "image_height", height, "url", url, "urlType", urlType, "need_share", share ? 1 : 0);
    }

    /** Records a paid cloud-storage plan of this many days for a device (only tests buy). */
    public synchronized void buyCloudStorage(String devId, int days) {
        DeviceRoutes.buyCloudStorage(this, devId, days);
    }

    /** Marks a SIM-data order as paid (only tests pay). */
    public synchronized void paySimOrder(String orderSn) {
        DeviceRoutes.paySimOrder(this, orderSn);
    }

    /** A location that the locator with this device id reports. */
    public synchronized void reportLocation(String devId, double lat, double lon) {
        LocatorRoutes.report(this, devId, lat, lon);
    }

    /** Adds a device or system message for the account with this phone number or email. */
    public synchronized void addMessage(String phoneOrEmail, int type, String title, String content) {
        Map<String, Object> u = AccountRoutes.findUser(this, phoneOrEmail);
        if (u == null) {
            throw new IllegalArgumentException("no account " + phoneOrEmail);
        }
        MiscRoutes.addMessage(this, Store.id(u), type, title, content, null);
    }

    // ---- dispatch ----------------------------------------------------------------------------

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    void open(String path, Handler h) {
        routes.put(path, h);
        publicPaths.add(path);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                serveFile(ex, path);
                return;
            }
            if (OssRoutes.isOss(ex)) {
                OssRoutes.getObject(this, ex);
                return;
            }
            if (path.startsWith("/web/")) {
                // the shop, help and cloud-storage web pages: a plain page each
                String name = path.substring(5).replaceAll("[^A-Za-z0-9_-]", " ");
                send(ex, 200, "text/html; charset=utf-8", ("<html><head><title>" + name + "</title></head><body><h1>"
                        + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = Req.read(this, ex);
            Handler h = routes.get(path);
            Object reply;
            synchronized (this) {
                if (h == null) {
                    reply = envelope(404, "No such path: " + path, null);
                } else {
                    reply = call(path, h, r);
                }
            }
            byte[] out = (reply instanceof String ? (String) reply : GSON.toJson(reply))
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(h == null ? 404 : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            byte[] out = GSON.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private Object call(String path, Handler h, Req r) {
        String token = r.header("token");
        if (token == null || token.isEmpty()) {
            token = r.params.get("token");
        }
        Long uid = token == null ? null : tokens.get(token);
        if (uid != null) {
            r.user = store.get("users", uid);
            r.token = token;
        }
        if (r.user == null && !publicPaths.contains(path)) {
            return envelope(401, "Please log in first", null);
        }
        try {
            Object data = h.handle(r);
            return envelope(1, r.msg, data);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (IllegalArgumentException | IllegalStateException | com.google.gson.JsonParseException e) {
            return envelope(0, "Bad request: " + e.getMessage(), null);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    String saveFile(String name, String type, byte[] bytes) {
        String id = Long.toString(store.nextId());
        String clean = name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(id, new Object[]{clean, type, bytes});
        return "/uploads/" + id + "/" + clean;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        if (parts.length == 4 && parts[2].equals("icon")) {
            send(ex, 200, "image/png", MiscRoutes.png(parts[3]));
            return;
        }
        Object[] f;
        synchronized (this) {
            f = parts.length > 2 ? files.get(parts[2]) : null;
        }
        if (f == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        send(ex, 200, f[1] == null ? "application/octet-stream" : (String) f[1], (byte[]) f[2]);
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    String newToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---- one request ---------------------------------------------------------------------------

    /** A request: its parameters (query, form, JSON or multipart fields), headers, files, user. */
    public static final class Req {
        final BackendServer server;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> headers;
        /** Uploaded file parts: {file name, content type, bytes}. */
        final java.util.ArrayList<Object[]> uploads = new java.util.ArrayList<>();
        Map<String, Object> user;
        String token;
        String msg = "success";

        private Req(BackendServer server, Map<String, List<String>> headers) {
            this.server = server;
            this.headers = headers;
        }

        static Req read(BackendServer s, HttpExchange ex) throws IOException {
            Req r = new Req(s, ex.getRequestHeaders());
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (body.length == 0) {
                return r;
            }
            if (type.startsWith("multipart/")) {
                Multipart.parse(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (type.contains("json") || text.startsWith("{")) {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                            JsonElement v = en.getValue();
                            r.params.put(en.getKey(), v.isJsonNull() ? null
                                    : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                } else {
                    parseForm(text, r.params);
                }
            }
            return r;
        }

        static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bo.write(buf, 0, n);
            }
            return bo.toByteArray();
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** A parameter, or null when absent or empty. */
        String s(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        /** The first of these parameters that is given. */
        String any(String... names) {
            for (String n : names) {
                if (s(n) != null) {
                    return s(n);
                }
            }
            return null;
        }

        String need(String name) {
            String v = s(name);
            if (v == null) {
                throw new ApiError("Parameter " + name + " is required");
            }
            return v;
        }

        long l(String name, long def) {
            String v = s(name);
            if (v == null) {
                return def;
            }
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError("Parameter " + name + " must be a number");
            }
        }

        int i(String name, int def) {
            return (int) l(name, def);
        }

        long uid() {
            return Store.id(user);
        }

        /** Copies the given parameters that are present into the row. */
        Map<String, Object> copy(Map<String, Object> row, String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null) {
                    row.put(n, v.matches("-?(0|[1-9][0-9]{0,17})") ? (Object) Long.parseLong(v) : v);
                }
            }
            return row;
        }
    }
}

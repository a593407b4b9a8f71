/*
 * Stand-in for the app's server (the gateway behind Constants.Url.BaseUrl), which can't be had.
 * A small HTTP server on 127.0.0.1 that answers the paths of the app's Retrofit services from
 * data kept in memory: users sign in with the SMS code it issued, and what is saved, created,
 * liked, joined or reported changes what later calls return. Values no caller can produce
 * (agreement pages, OSS settings, version info, menu rows, the template's accounts and departments) come
 * from stubs/backend/data.json.
 * Every answer is the envelope {"code":1000|0,"message":...,"success":...,"data":...} (paged template
 * lists add top-level "total" and "rows").
 * It also stands in for the Aliyun OSS bucket the app uploads to (see ossEndpoint()).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.IMServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Backend {

    /** One request as the handlers see it. */
    static final class Req {
        String method, path, tail, contentType;
        Map<String, List<String>> query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw = new byte[0];
        JsonObject me;

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** A value from the query or the JSON body. */
        String p(String k) {
            String v = q(k);
            if (v != null) return v;
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long l(String k, long def) {
            try {
                String v = p(k);
                return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(p(k));
            } catch (RuntimeException e) {
                return 0;
            }
        }

        long uid() {
            return me.get("id").getAsLong();
        }
    }

    /** Ends a handler with code 0 and a message the app shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String message) {
            this(0, message);
        }

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A reply that is not the JSON envelope (HTML pages, images). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One page of rows that the app reads from the envelope itself (SlcEntity.total and rows), not from data. */
    static final class Rows {
        final List<JsonObject> all;
        final long page, size;

        Rows(List<JsonObject> all, long page, long size) {
            this.all = all;
            this.page = page;
            this.size = size;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Map<String, Route> ROUTES = new HashMap<>();
    /** Paths answered without a token. */
    static final List<String> OPEN = new ArrayList<>();
    static final Map<String, List<JsonObject>> TABLES = new ConcurrentHashMap<>();
    static final Map<String, Long> TOKENS = new ConcurrentHashMap<>();
    static final Map<String, String> SMS = new ConcurrentHashMap<>();
    static final Random RANDOM = new Random();
    static JsonObject data = new JsonObject();
    static long nextId = 10000;
    static String baseUrl;
    static HttpServer server;
    static ServerSocket oss;

    private Backend() {
    }

    /** Starts the server once, on a free loopback port, and returns the base URL ending in "user/". */
    public static synchronized String start() throws IOException {
        if (server != null) return baseUrl;
        data = loadData();
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", Backend::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/user/";
        for (JsonElement e : data.getAsJsonArray("accounts"))
            insert("users", merge(obj("avatar", baseUrl + "avatar/default.png"), e.getAsJsonObject()));
        oss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket s = oss.accept();
                    server.getExecutor().execute(() -> ossServe(s));
                } catch (IOException e) {
                    return;
                }
            }
        }, "backend-oss");
        accept.setDaemon(true);
        accept.start();
        return baseUrl;
    }

    /**
     * The OSS endpoint for OssConfig.ENDPOINT: an IP address, so the SDK puts the bucket in the path.
     * It has a port of its own because the SDK reads the ETag, x-oss-request-id and Content-Type
     * headers case-sensitively, and com.sun.net.httpserver rewrites header case.
     */
    public static String ossEndpoint() throws IOException {
        start();
        return "http://127.0.0.1:" + oss.getLocalPort();
    }

    /** The last SMS code issued for a phone: this stand-in's outbox, since no message is sent. */
    public static String smsCode(String phone) {
        return SMS.get(phone);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        System.out.println("OSS endpoint: " + ossEndpoint());
        Thread.currentThread().join();
    }

    static JsonObject loadData() throws IOException {
        Path path = Paths.get("stubs/backend/data.json");
        if (Files.exists(path)) return JsonParser.parseString(Files.readString(path)).getAsJsonObject();
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("stubs/backend/data.json not found from " + Paths.get("").toAbsolutePath());
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- transport

    static void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        path = path.replaceFirst("^user/", "");
        r.path = URLDecoder.decode(path, StandardCharsets.UTF_8);
        parseQuery(ex.getRequestURI().getRawQuery(), r.query);
        try (InputStream in = ex.getRequestBody()) {
            r.raw = in.readAllBytes();
        }
        r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (r.raw.length > 0 && !r.contentType.startsWith("multipart")) {
            String text = new String(r.raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            else if (!text.startsWith("[")) parseQuery(text, r.query);
        }
        Route route = ROUTES.get(r.method + " " + r.path);
        if (route == null) {
            int cut = r.path.lastIndexOf('/');
            if (cut > 0) {
                route = ROUTES.get(r.method + " " + r.path.substring(0, cut) + "/*");
                r.tail = r.path.substring(cut + 1);
            }
        }
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        synchronized (Backend.class) {
            Long uid = auth.startsWith("Bearer ") ? TOKENS.get(auth.substring(7).trim()) : null;
            if (uid != null) r.me = find("users", uid);
            if (route == null) {
                status = 404;
                out = envelope(404, "no such path: " + r.path, null);
            } else if (r.me == null && !OPEN.contains(r.path) && !OPEN.contains(r.path.replaceFirst("/[^/]*$", "/*"))) {
                status = 401;
                out = envelope(401, "请先登录", null);
            } else {
                try {
                    Object result = route.handle(r);
                    if (result instanceof Raw) {
                        type = ((Raw) result).type;
                        out = ((Raw) result).bytes;
                    } else if (result instanceof Rows) {
                        Rows rows = (Rows) result;
                        out = GSON.toJson(obj("code", 1000, "message", "操作成功", "success", true, "data", null, "total", rows.all.size(),
                                "rows", arr(page(rows.all, rows.page, rows.size)))).getBytes(StandardCharsets.UTF_8);
                    } else {
                        out = envelope(1000, "操作成功", result);
                    }
                } catch (Fail f) {
                    out = envelope(f.code, f.getMessage(), null);
                } catch (Exception e) {
                    status = 500;
                    out = envelope(500, String.valueOf(e), null);
                }
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static byte[] envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("success", code == 1000);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    static void on(String method, String path, Route route) {
        ROUTES.put(method + " " + path, route);
    }

    static void open(String... paths) {
        OPEN.addAll(List.of(paths));
    }

    // ---------------------------------------------------------------- store

    static List<JsonObject> table(String name) {
        return TABLES.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static JsonObject insert(String name, JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull() || row.get("id").getAsLong() == 0) row.addProperty("id", ++nextId);
        if (!row.has("createTime") || row.get("createTime").isJsonNull()) row.addProperty("createTime", now());
        table(name).add(row);
        return row;
    }

    static JsonObject find(String name, long id) {
        for (JsonObject row : table(name)) if (row.get("id").getAsLong() == id) return row;
        return null;
    }

    static JsonObject need(String name, long id, String what) {
        JsonObject row = find(name, id);
        if (row == null) throw new Fail(what + "不存在");
        return row;
    }

    static List<JsonObject> where(String name, Predicate<JsonObject> test) {
        return table(name).stream().filter(test).collect(Collectors.toList());
    }

    static JsonObject first(String name, Predicate<JsonObject> test) {
        return table(name).stream().filter(test).findFirst().orElse(null);
    }

    static boolean remove(String name, Predicate<JsonObject> test) {
        return table(name).removeIf(test);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long n(JsonObject o, String k) {
        try {
            String v = s(o, k);
            return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean is(JsonObject o, String k, Object v) {
        return String.valueOf(v).equals(s(o, k));
    }

    /** Copies every non-null field of from into to, except the given keys. */
    static JsonObject merge(JsonObject to, JsonObject from, String... keep) {
        List<String> kept = List.of(keep);
        for (Map.Entry<String, JsonElement> e : from.entrySet())
            if (!e.getValue().isJsonNull() && !kept.contains(e.getKey())) to.add(e.getKey(), e.getValue().deepCopy());
        return to;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The items of one page (pages count from 1). */
    static <T> List<T> page(List<T> all, long page, long size) {
        if (size <= 0) size = 10;
        if (page <= 0) page = 1;
        int from = (int) Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, (int) Math.min(all.size(), from + size)));
    }

    static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject o) -> n(o, "id")).reversed();
    }

    static JsonElement conf(String key) {
        JsonElement e = data.get(key);
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    // ---------------------------------------------------------------- routes

    static void routes() {
        authRoutes();
        userRoutes();
        postRoutes();
        activityRoutes();
        placeRoutes();
        imRoutes();
        miscRoutes();
        templateRoutes();
    }

    // ---- sign-in and profile

    static JsonObject userByPhone(String phone) {
        return first("users", u -> phone.equals(s(u, "phone")));
    }

    static JsonObject newUser(String phone, int registerSource) {
        JsonObject u = insert("users", obj("phone", phone, "registerSource", registerSource, "status", 0,
                "realStatus", 1, "logoutStatus", "1", "type", 1, "avatarType", 1, "avatar", baseUrl + "avatar/default.png"));
        u.addProperty("userNo", String.valueOf(n(u, "id")));
        insert("privacy", obj("userId", n(u, "id")));
        IMServer.setProfile(String.valueOf(n(u, "id")), null, s(u, "avatar"));
        return u;
    }

    /** A user as another user sees it: relation fields filled, secrets left out. */
    static JsonObject userView(JsonObject u, JsonObject viewer) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("salt");
        long id = n(u, "id");
        boolean me = viewer != null && n(viewer, "id") == id;
        v.addProperty("isMe", me ? "0" : "1"); // OtherHomeActivity reads "1" as someone else
        v.remove("qrKey");
        if (!me) for (String k : List.of("phone", "idCard", "realName", "locationTime")) v.remove(k);
        v.addProperty("blackStatus", viewer != null && blocked(n(viewer, "id"), id) ? "1" : "0");
        if (viewer != null && !me) {
            long vid = n(viewer, "id");
            v.addProperty("friendStatus", friendStatus(vid, id));
            if (remarkOf(vid, id) != null) v.addProperty("remark", remarkOf(vid, id));
        }
        return v;
    }

    static boolean blocked(long by, long whom) {
        return first("blacks", b -> n(b, "userId") == by && n(b, "blackUserId") == whom) != null;
    }

    static JsonObject friendRow(long a, long b) {
        return first("friends", f -> n(f, "userId") == a && n(f, "friendId") == b);
    }

    /** 1 a has b as a friend, 2 only b has a, 0 neither (the app shows chat for 1, say hi for 0 and 2). */
    static int friendStatus(long a, long b) {
        return friendRow(a, b) != null ? 1 : friendRow(b, a) != null ? 2 : 0;
    }

    static JsonObject loginResult(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, n(u, "id"));
        u.addProperty("lastLoginTime", now());
        JsonObject r = obj("token", token, "userSig", "sig-" + n(u, "id") + "-" + UUID.randomUUID(),
                "userId", n(u, "id"), "phone", s(u, "phone"));
        r.add("userInfo", userView(u, u));
        r.add("stopInfo", JsonNull.INSTANCE);
        return r;
    }

    /** Moves a user whose deletion was asked for to state 2 (within 7 days) or 3 (past them). */
    static void refreshLogout(JsonObject u) {
        String start = s(u, "logoutStartTime");
        if (start == null || !("2".equals(s(u, "logoutStatus")) || "3".equals(s(u, "logoutStatus")))) return;
        u.addProperty("logoutStatus", System.currentTimeMillis() - millis(start) > 7L * 86400000 ? "3" : "2");
    }

    static String issueCode(Req r) {
        String phone = r.p("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        SMS.put(phone, code);
        System.out.println("backend: SMS code for " + phone + " is " + code);
        return phone;
    }

    static void checkCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(SMS.get(phone))) throw new Fail("验证码错误");
        SMS.remove(phone);
    }

    static void authRoutes() {
        open("system/v1/smsCode", "system/smsCode", "system/checkCaptcha", "userInfo/phoneCodeLogin",
                "userInfo/phoneOneKeyLogin", "agreement/getList", "agreement/getHtml", "appVersion/getAppVersionInfo",
                "box/version/getVersionByLast", "strategyGuide/content/*", "blade-auth/oauth/token", "qrcode/image/*",
                "qrcode/user/*", "box/local_storage/file/*", "avatar/default.png");
        // Every account has an avatar, as the app's non-null avatar fields expect: this one until the user picks one.
        on("GET", "avatar/default.png", r -> {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new java.awt.Color(0xB0BEC5));
            g.fillRect(0, 0, 96, 96);
            g.setColor(new java.awt.Color(0x546E7A));
            g.fillOval(28, 14, 40, 40);
            g.fillOval(14, 60, 68, 60);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return new Raw("image/png", out.toByteArray());
        });
        on("POST", "system/v1/smsCode", r -> {
            String phone = issueCode(r);
            JsonObject u = userByPhone(phone);
            return obj("phone", phone, "isRegister", u == null ? 0 : 1, "status", 1, "userId", u == null ? null : n(u, "id"));
        });
        on("POST", "system/smsCode", r -> {
            issueCode(r);
            return null;
        });
        // No slider captcha here: the SMS code is asked for directly.
        on("GET", "system/checkCaptcha", r -> false);
        on("POST", "userInfo/phoneCodeLogin", r -> {
            String phone = r.p("phone");
            checkCode(phone, r.p("code"));
            JsonObject u = userByPhone(phone);
            if (u == null) u = newUser(phone, (int) r.l("registerSource", 2));
            refreshLogout(u);
            return loginResult(u);
        });
        on("POST", "userInfo/phoneOneKeyLogin", r -> {
            throw new Fail("本机号码一键登录不可用，请使用验证码登录");
        });
        on("POST", "userInfo/cancelLogout", r -> {
            r.me.addProperty("logoutStatus", "1");
            r.me.remove("logoutStartTime");
            r.me.remove("logoutEndTime");
            return null;
        });
        on("POST", "userInfo/doLogout", r -> {
            JsonObject old = r.me;
            String phone = r.p("phone") != null ? r.p("phone") : s(old, "phone");
            JsonObject u = newUser(phone, (int) r.l("registerSource", 2));
            // The app goes on with the session it signed in with: it now holds the new account.
            TOKENS.replaceAll((t, id) -> id == n(old, "id") ? n(u, "id") : id);
            deleteUser(n(old, "id"));
            return loginResult(u);
        });
        on("POST", "userInfo/exit", r -> {
            TOKENS.values().removeIf(v -> v == r.uid());
            return null;
        });
        on("GET", "agreement/getList", r -> conf("agreements"));
        on("GET", "agreement/getHtml", r -> {
            for (JsonElement a : data.getAsJsonArray("agreements"))
                if (is(a.getAsJsonObject(), "id", r.l("id", -1)))
                    return new Raw("text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + s(a.getAsJsonObject(), "title")
                            + "</title></head><body>" + s(a.getAsJsonObject(), "content") + "</body></html>").getBytes(StandardCharsets.UTF_8));
            return new Raw("text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
        });
        on("POST", "tbUserEquipment/saveUserEquipment", r -> {
            remove("equipment", e -> n(e, "userId") == r.uid());
            insert("equipment", merge(obj("userId", r.uid()), r.body, "id", "userId"));
            return null;
        });
        on("POST", "behavior", r -> {
            long dynamicId = r.l("dynamicId", 0);
            remove("browse", b -> n(b, "userId") == r.uid() && n(b, "dynamicId") == dynamicId);
            insert("browse", obj("userId", r.uid(), "dynamicId", dynamicId));
            return null;
        });
        on("GET", "userInfo/getUserInfo", r -> {
            long id = r.l("userId", r.uid());
            return userView(need("users", id, "用户"), r.me);
        });
        on("POST", "userInfo/saveUserInfo", r -> {
            String nick = s(r.body, "nickName");
            if (nick != null && nick.trim().isEmpty()) throw new Fail("昵称不能为空");
            if (nick != null && !nick.equals(s(r.me, "nickName"))) r.me.addProperty("updateNickNameTime", now());
            merge(r.me, r.body, "id", "phone", "userNo", "password", "salt", "status", "realStatus", "logoutStatus",
                    "logoutStartTime", "logoutEndTime", "createTime", "isMe", "friendStatus", "blackStatus", "remark",
                    "registerSource", "updateNickNameTime", "lastLoginTime", "identity", "vipStatus");
            IMServer.setProfile(String.valueOf(r.uid()), s(r.me, "nickName"), s(r.me, "avatar"));
            return null;
        });
    }

    // ---- shared views and paging

    static JsonObject cond(Req r) {
        JsonElement c = r.body.get("condition");
        return c != null && c.isJsonObject() ? c.getAsJsonObject() : new JsonObject();
    }

    /** A value from the request's condition, body or query. */
    static String c(Req r, String k) {
        String v = s(cond(r), k);
        return v != null && !v.isEmpty() ? v : r.p(k);
    }

    static long cl(Req r, String k) {
        try {
            String v = c(r, k);
            return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double cd(Req r, String k) {
        try {
            return Double.parseDouble(c(r, k));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** One page of items under every paging name the app's list beans read. */
    static JsonObject pageOf(List<? extends JsonElement> all, Req r) {
        long page = Math.max(1, r.l("page", r.l("pageNum", r.l("current", 1))));
        long size = r.l("size", r.l("pageSize", r.l("limit", 10)));
        if (size <= 0) size = 10;
        JsonArray list = arr(page(all, page, size));
        long pages = (all.size() + size - 1) / size;
        return obj("list", list, "records", list, "rows", list, "total", all.size(), "page", page, "current", page,
                "size", size, "limit", size, "pages", pages, "pageNums", pages, "isLastPage", page >= pages);
    }

    /** Metres between two points. */
    static double dist(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double dbl(JsonObject o, String k) {
        try {
            String v = s(o, k);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean online(long uid) {
        return TOKENS.containsValue(uid);
    }

    static String remarkOf(long by, long whom) {
        JsonObject row = first("remarks", m -> n(m, "userId") == by && n(m, "friendUserId") == whom);
        return row == null ? null : s(row, "remark");
    }

    /** A user as it shows in lists, cards and member rows. */
    static JsonObject card(JsonObject u, JsonObject viewer) {
        long id = n(u, "id");
        JsonObject c = obj("id", id, "userId", id, "nickName", s(u, "nickName"), "avatar", s(u, "avatar"),
                "userTag", s(u, "userTag"), "sex", n(u, "sex"), "userSex", n(u, "sex"), "birthday", s(u, "birthday"),
                "info", s(u, "info"), "online", online(id) ? 1 : 0, "realStatus", n(u, "realStatus"),
                "longitude", dbl(u, "longitude"), "latitude", dbl(u, "latitude"), "identity", 0);
        if (viewer != null) {
            long vid = n(viewer, "id");
            c.addProperty("isMe", vid == id ? 1 : 0);
            c.addProperty("friendStatus", friendStatus(vid, id));
            c.addProperty("remark", remarkOf(vid, id));
            c.addProperty("remarkName", remarkOf(vid, id));
        }
        return c;
    }

    static boolean hidden(long viewer, long author) {
        return blocked(viewer, author) || blocked(author, viewer);
    }

    static long likes(int type, long dataId) {
        return table("likes").stream().filter(l -> n(l, "type") == type && n(l, "dataId") == dataId).count();
    }

    static boolean liked(long uid, int type, long dataId) {
        return first("likes", l -> n(l, "userId") == uid && n(l, "type") == type && n(l, "dataId") == dataId) != null;
    }

    static boolean reported(long uid, long dataId) {
        return first("reports", x -> n(x, "userId") == uid && n(x, "dataId") == dataId) != null;
    }

    // ---- user settings, blacklist, privacy, real name, identities

    static JsonObject privacy(long uid) {
        JsonObject row = first("privacy", x -> n(x, "userId") == uid);
        if (row == null) row = insert("privacy", obj("userId", uid));
        for (String[] d : new String[][]{{"recommendAuthority", "1"}, {"privateMsgStatus", "1"}, {"privateMsgType", "0"}, {"exploreStatus", "0"}})
            if (!row.has(d[0])) row.addProperty(d[0], Integer.parseInt(d[1]));
        if (!row.has("updateTime")) row.addProperty("updateTime", now());
        return row;
    }

    static JsonObject realInfo(JsonObject u) {
        return obj("realStatus", n(u, "realStatus"), "minorModeFlag", s(u, "minorModeFlag") == null ? "0" : s(u, "minorModeFlag"),
                "realName", s(u, "realName"), "idCard", s(u, "idCard"));
    }

    /** Identity tags a user earns: real name checked, activities organised. */
    static JsonArray identities(JsonObject u) {
        JsonArray list = new JsonArray();
        JsonObject icons = data.getAsJsonObject("identityIcons");
        if (n(u, "realStatus") == 0) list.add(obj("name", "实名认证", "icon", s(icons, "real")));
        if (first("acts", a -> n(a, "userId") == n(u, "id")) != null) list.add(obj("name", "活动发起人", "icon", s(icons, "organiser")));
        return list;
    }

    static void userRoutes() {
        on("GET", "userInfo/getUserReal", r -> realInfo(r.me));
        on("POST", "userInfo/updateReal", r -> {
            String name = r.p("realName"), idCard = r.p("idCard");
            if (name == null || name.trim().isEmpty()) throw new Fail("请输入真实姓名");
            if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) throw new Fail("身份证号格式不正确");
            if (first("users", u -> idCard.equalsIgnoreCase(s(u, "idCard")) && n(u, "id") != r.uid()) != null)
                throw new Fail("该身份证已被其他账号认证");
            int year = Integer.parseInt(idCard.substring(6, 10)), md = Integer.parseInt(idCard.substring(10, 14));
            java.time.LocalDate today = java.time.LocalDate.now();
            int age = today.getYear() - year - (today.getMonthValue() * 100 + today.getDayOfMonth() < md ? 1 : 0);
            r.me.addProperty("realName", name.trim());
            r.me.addProperty("idCard", idCard.toUpperCase());
            r.me.addProperty("realStatus", 0);
            r.me.addProperty("minorModeFlag", age < 18 ? "1" : "0");
            return n(r.me, "minorModeFlag"); // the app reads the minor flag from the answer
        });
        on("GET", "userInfo/getUserQrCode", r -> baseUrl + "qrcode/user/" + r.uid());
        on("GET", "qrcode/user/*", r -> {
            JsonObject u = need("users", Long.parseLong(r.tail), "用户");
            if (!u.has("qrKey")) u.addProperty("qrKey", UUID.randomUUID().toString().substring(0, 8));
            return qr(baseUrl + "pages/peoplePage/peoplePage?userId=" + n(u, "id") + "&key=" + s(u, "qrKey"));
        });
        on("GET", "userPrivacyConfig/getUserPrivacyConfig", r -> privacy(r.l("userId", r.uid())));
        on("POST", "userPrivacyConfig/updateUserPrivacyConfig", r -> {
            JsonObject row = privacy(r.uid());
            merge(row, r.body, "id", "userId", "updateTime");
            row.addProperty("updateTime", now());
            return row;
        });
        on("POST", "userInfo/updatePhone", r -> {
            String phone = r.p("phone");
            checkCode(phone, r.p("code"));
            JsonObject other = userByPhone(phone);
            if (other != null) throw new Fail("该手机号已注册");
            r.me.addProperty("phone", phone);
            return null;
        });
        on("POST", "userInfo/logout/can", r -> {
            String code = r.p("code");
            if (code == null || !code.equals(SMS.get(s(r.me, "phone")))) throw new Fail("验证码错误");
            if (first("acts", a -> n(a, "userId") == r.uid() && actStatus(a) < 4) != null)
                throw new Fail(902, "您有未结束的活动，请结束后再注销");
            if (first("orders", o -> n(o, "userId") == r.uid() && (n(o, "status") == 1 || n(o, "status") == 4)) != null)
                throw new Fail(903, "您有未完成的订单，请处理后再注销");
            return null;
        });
        on("POST", "userInfo/logout", r -> {
            checkCode(s(r.me, "phone"), r.p("code"));
            r.me.addProperty("logoutStatus", "2");
            r.me.addProperty("logoutStartTime", now());
            r.me.addProperty("logoutEndTime", date(System.currentTimeMillis() + 7L * 86400000));
            TOKENS.values().removeIf(v -> v == r.uid());
            return null;
        });
        on("POST", "userBlack/addBlack", r -> {
            long whom = r.l("id", r.l("targetUserId", 0));
            need("users", whom, "用户");
            if (whom == r.uid()) throw new Fail("不能拉黑自己");
            if (!blocked(r.uid(), whom)) insert("blacks", obj("userId", r.uid(), "blackUserId", whom));
            return null;
        });
        on("POST", "userBlack/removeBlack", r -> {
            long whom = r.l("targetUserId", r.l("id", 0));
            remove("blacks", b -> n(b, "userId") == r.uid() && n(b, "blackUserId") == whom);
            return null;
        });
        on("POST", "userBlack/getUserBlackList", r -> pageOf(where("blacks", b -> n(b, "userId") == r.uid()).stream()
                .sorted(newestFirst()).map(b -> find("users", n(b, "blackUserId"))).filter(u -> u != null)
                .map(u -> card(u, r.me)).collect(Collectors.toList()), r));
        on("GET", "userInfo/identity", r -> List.of(obj("userId", r.uid(), "identity", identities(r.me))));
        on("GET", "userInfo/getIdentityByUserIdList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : String.valueOf(r.p("userIdList")).replaceAll("[^0-9,]", "").split(",")) {
                JsonObject u = id.isEmpty() ? null : find("users", Long.parseLong(id));
                if (u != null) out.add(obj("userId", n(u, "id"), "identity", identities(u)));
            }
            return out;
        });
        // The friend list of condition.userId, or, without it, every user matching the keywords.
        Route userList = r -> {
            String kw = c(r, "keywords");
            long of = cl(r, "userId");
            List<JsonObject> users = of != 0
                    ? where("friends", f -> n(f, "userId") == of).stream().map(f -> find("users", n(f, "friendId"))).filter(u -> u != null).collect(Collectors.toList())
                    : where("users", u -> n(u, "id") != r.uid() && kw != null && !kw.isEmpty());
            return pageOf(users.stream().filter(u -> !hidden(r.uid(), n(u, "id")))
                    .filter(u -> kw == null || kw.isEmpty() || String.valueOf(s(u, "nickName")).contains(kw) || kw.equals(s(u, "userNo"))
                            || String.valueOf(remarkOf(r.uid(), n(u, "id"))).contains(kw))
                    .map(u -> card(u, r.me)).collect(Collectors.toList()), r);
        };
        on("POST", "userInfo/getUserList", userList);
        on("POST", "userFriend/saveFriend", r -> {
            long whom = r.l("friendUserId", 0);
            need("users", whom, "用户");
            remove("friends", f -> n(f, "userId") == r.uid() && n(f, "friendId") == whom);
            if (r.l("friendStatus", 1) != 0) {
                if (hidden(r.uid(), whom)) throw new Fail("对方已将你拉黑");
                insert("friends", obj("userId", r.uid(), "friendId", whom));
            }
            return null;
        });
        on("POST", "userFriend/updateFriendRemark", r -> {
            long whom = r.l("friendUserId", 0);
            need("users", whom, "用户");
            remove("remarks", m -> n(m, "userId") == r.uid() && n(m, "friendUserId") == whom);
            String remark = r.p("remark");
            if (remark != null && !remark.isEmpty()) insert("remarks", obj("userId", r.uid(), "friendUserId", whom, "remark", remark));
            return null;
        });
        on("GET", "userInfo/getProhibition", r -> obj("prohibitionStatus", n(r.me, "prohibitionStatus"),
                "prohibitionReason", s(r.me, "prohibitionReason"), "prohibitionStartTime", s(r.me, "prohibitionStartTime"),
                "prohibitionEndTime", s(r.me, "prohibitionEndTime"), "prohibitionDayNum", n(r.me, "prohibitionDayNum")));
        Route location = r -> {
            for (String k : List.of("longitude", "latitude", "pname", "cityname", "adname", "address", "adcode", "citycode"))
                if (r.p(k) != null) r.me.addProperty(k, r.p(k));
            if (r.p("cityname") != null) r.me.addProperty("cityName", r.p("cityname"));
            if (r.p("pname") != null) r.me.addProperty("provinceName", r.p("pname"));
            if (r.p("adname") != null) r.me.addProperty("areaName", r.p("adname"));
            r.me.addProperty("locationTime", now());
            return null;
        };
        on("POST", "location/user", location);
        on("POST", "location/sys", location);
        on("POST", "userBrowseLog/del/all", r -> {
            remove("browse", b -> n(b, "userId") == r.uid());
            return null;
        });
        on("POST", "userBrowseLog/deleteIds", r -> {
            List<Long> ids = new ArrayList<>();
            JsonElement list = r.body.get("idList");
            if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(e -> ids.add(e.getAsLong()));
            remove("browse", b -> n(b, "userId") == r.uid() && ids.contains(n(b, "id")));
            return null;
        });
    }

    // ---- posts, likes, browsing, scenarios, comments

    static boolean visible(JsonObject p, JsonObject viewer) {
        long uid = n(viewer, "id");
        return !hidden(uid, n(p, "userId")) && !reported(uid, n(p, "id")) && !reported(uid, n(p, "userId"));
    }

    static long postActivity(JsonObject p) {
        return n(p, "activityId") != 0 ? n(p, "activityId") : n(p, "shareActivityId");
    }

    /** A post as the app's list item and detail read it (PersonalInfo.ListDTO). */
    static JsonObject postView(JsonObject p, JsonObject viewer, double lat, double lon) {
        JsonObject v = p.deepCopy();
        JsonObject author = find("users", n(p, "userId"));
        if (author != null) merge(v, card(author, viewer), "id", "longitude", "latitude", "sex", "info", "identity");
        v.addProperty("isMe", n(viewer, "id") == n(p, "userId") ? 0 : 1); // a post's own author is 0 (MainExploreFragment's main post)
        long id = n(p, "id");
        v.addProperty("likeNum", likes(1, id));
        v.addProperty("likeStatus", liked(n(viewer, "id"), 1, id) ? 0 : 1); // the app reads 0 as liked
        v.addProperty("commentNum", table("comments").stream().filter(x -> n(x, "dynamicId") == id).count());
        v.addProperty("shareNum", n(p, "shareNum"));
        JsonObject poi = find("pois", n(p, "mapPoiId"));
        v.addProperty("poiBoolean", poi != null);
        if (poi != null) {
            v.add("poi", poiView(poi, viewer, lat, lon));
            v.addProperty("address", s(poi, "name"));
        }
        JsonObject act = find("acts", postActivity(p));
        v.addProperty("activityBoolean", act != null);
        if (act != null) {
            JsonObject a = actView(act, viewer);
            v.addProperty("activityId", n(act, "id"));
            for (String k : List.of("title", "coverImage", "startDate", "endDate", "activityStatus", "peopleMaxNum", "signUpNum",
                    "remainingNum", "friendSignUpNum", "friendAvatar", "friendNickName", "payFlag", "price", "isPublic", "signType", "friendTabs"))
                v.add(k, a.get(k));
            v.add("activitySex", a.get("sex"));
            v.add("signUpList", a.get("signUpList"));
            if (poi == null) v.add("address", a.get("address"));
            v.addProperty("mainDynamicContent", s(act, "content"));
        }
        if (lat != 0 || lon != 0) v.addProperty("distance", Math.round(dist(lat, lon, dbl(p, "latitude"), dbl(p, "longitude"))));
        return v;
    }

    static List<JsonObject> posts(JsonObject viewer, Predicate<JsonObject> test) {
        return table("posts").stream().filter(p -> visible(p, viewer)).filter(test).sorted(newestFirst()).collect(Collectors.toList());
    }

    static JsonObject postPage(Req r, List<JsonObject> list) {
        double lat = cd(r, "latitude"), lon = cd(r, "longitude");
        JsonObject page = pageOf(list.stream().map(p -> postView(p, r.me, lat, lon)).collect(Collectors.toList()), r);
        page.add("searchResult", obj("activityNum", list.stream().filter(p -> find("acts", postActivity(p)) != null).count(),
                "poiNum", list.stream().filter(p -> find("pois", n(p, "mapPoiId")) != null).count()));
        return page;
    }

    static boolean matches(JsonObject p, String kw) {
        if (kw == null || kw.isEmpty()) return true;
        JsonObject author = find("users", n(p, "userId")), act = find("acts", postActivity(p)), poi = find("pois", n(p, "mapPoiId"));
        return String.valueOf(s(p, "content")).contains(kw) || (author != null && String.valueOf(s(author, "nickName")).contains(kw))
                || (act != null && String.valueOf(s(act, "title")).contains(kw)) || (poi != null && String.valueOf(s(poi, "name")).contains(kw));
    }

    /** The rule of a scenario (data.json): 1 posts near the viewer, 2 posts about activities, 3 posts at a place. */
    static Predicate<JsonObject> scenarioRule(JsonObject sc, double lat, double lon) {
        long category = n(sc, "scenarioCategory");
        if (category == 2) return p -> find("acts", postActivity(p)) != null;
        if (category == 3) return p -> find("pois", n(p, "mapPoiId")) != null;
        return p -> (lat == 0 && lon == 0) || dist(lat, lon, dbl(p, "latitude"), dbl(p, "longitude")) <= dbl(sc, "radius");
    }

    static JsonObject comment(JsonObject c, JsonObject viewer) {
        JsonObject v = c.deepCopy();
        JsonObject author = find("users", n(c, "userId"));
        if (author != null) merge(v, card(author, viewer), "id", "longitude", "latitude", "sex", "info", "identity");
        long id = n(c, "id");
        v.addProperty("likeNum", likes(2, id));
        v.addProperty("likeStatus", liked(n(viewer, "id"), 2, id) ? 0 : 1);
        JsonObject target = find("comments", n(c, "targetId"));
        JsonObject targetUser = target == null ? null : find("users", n(target, "userId"));
        if (targetUser != null) {
            v.addProperty("targetUserName", s(targetUser, "nickName"));
            v.addProperty("targetUserId", n(targetUser, "id"));
        }
        return v;
    }

    static List<JsonObject> replies(long commentId, JsonObject viewer) {
        return where("comments", x -> n(x, "parentId") == commentId && !hidden(n(viewer, "id"), n(x, "userId")))
                .stream().map(x -> comment(x, viewer)).collect(Collectors.toList());
    }

    static void deletePost(long id) {
        remove("posts", p -> n(p, "id") == id);
        List<Long> cs = where("comments", x -> n(x, "dynamicId") == id).stream().map(x -> n(x, "id")).collect(Collectors.toList());
        remove("comments", x -> n(x, "dynamicId") == id);
        remove("likes", l -> (n(l, "type") == 1 && n(l, "dataId") == id) || (n(l, "type") == 2 && cs.contains(n(l, "dataId"))));
        remove("browse", b -> n(b, "dynamicId") == id);
    }

    static void postRoutes() {
        on("POST", "dynamic/saveDynamic", r -> {
            String content = s(r.body, "content"), image = s(r.body, "image"), video = s(r.body, "video");
            if ((content == null || content.isEmpty() || content.equals("[]")) && (image == null || image.isEmpty()) && (video == null || video.isEmpty()))
                throw new Fail("请填写内容或添加图片");
            long id = n(r.body, "id");
            JsonObject post = id == 0 ? null : find("posts", id);
            if (post != null && n(post, "userId") != r.uid()) throw new Fail("只能编辑自己的动态");
            if (post == null) post = insert("posts", obj("userId", r.uid()));
            merge(post, r.body, "id", "userId", "createTime", "likeNum", "commentNum", "shareNum", "likeStatus",
                    "nickName", "avatar", "publishUserId", "publishUserNikeName", "publishUserAvatar");
            if (n(post, "mapPoiId") == 0 && s(post, "latitude") == null && r.me.has("latitude")) {
                post.add("latitude", r.me.get("latitude"));
                post.add("longitude", r.me.get("longitude"));
            }
            JsonObject poi = find("pois", n(post, "mapPoiId"));
            if (poi != null) {
                post.add("latitude", poi.get("latitude"));
                post.add("longitude", poi.get("longitude"));
            }
            post.addProperty("updateTime", now());
            return obj("id", n(post, "id"), "dynamicId", n(post, "id"), "activityId", postActivity(post),
                    "latitude", dbl(post, "latitude"), "longitude", dbl(post, "longitude"));
        });
        on("POST", "dynamic/deleteDynamic", r -> {
            JsonObject post = need("posts", r.l("id", 0), "动态");
            if (n(post, "userId") != r.uid()) throw new Fail("只能删除自己的动态");
            deletePost(n(post, "id"));
            return null;
        });
        on("GET", "dynamic/getNewDynamicDetailById", r -> {
            JsonObject post = need("posts", r.l("id", 0), "动态");
            if (hidden(r.uid(), n(post, "userId"))) throw new Fail("无法查看该动态");
            remove("browse", b -> n(b, "userId") == r.uid() && n(b, "dynamicId") == n(post, "id"));
            insert("browse", obj("userId", r.uid(), "dynamicId", n(post, "id")));
            return postView(post, r.me, r.d("latitude"), r.d("longitude"));
        });
        on("POST", "dynamic/getDynamicList", r -> {
            long userId = cl(r, "userId"), mention = cl(r, "mentionActivityId"), share = cl(r, "shareActivityId");
            long actPoi = cl(r, "activityMapPoiId"), poi = cl(r, "mapPoiId");
            return postPage(r, posts(r.me, p -> (userId == 0 || n(p, "userId") == userId)
                    && (mention == 0 || postActivity(p) == mention)
                    && (share == 0 || n(p, "shareActivityId") == share)
                    && (poi == 0 || n(p, "mapPoiId") == poi)
                    && (actPoi == 0 || (find("acts", postActivity(p)) != null && n(find("acts", postActivity(p)), "mapPoiId") == actPoi))
                    && matches(p, c(r, "keywords"))));
        });
        on("POST", "userOperation/doOperation", r -> {
            int type = (int) r.l("type", 1);
            long dataId = r.l("dataId", 0);
            if (type == 1) need("posts", dataId, "动态");
            if (type == 2) need("comments", dataId, "评论");
            if (!remove("likes", l -> n(l, "userId") == r.uid() && n(l, "type") == type && n(l, "dataId") == dataId))
                insert("likes", obj("userId", r.uid(), "type", type, "dataId", dataId));
            return likes(type, dataId); // the lists read the new count; they flip the like state themselves
        });
        on("POST", "dynamic/getBrowseList", r -> {
            double lat = cd(r, "latitude"), lon = cd(r, "longitude");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject b : where("browse", b -> n(b, "userId") == r.uid()).stream().sorted(newestFirst()).collect(Collectors.toList())) {
                JsonObject p = find("posts", n(b, "dynamicId"));
                if (p == null || !visible(p, r.me)) continue;
                JsonObject v = postView(p, r.me, lat, lon);
                v.addProperty("browseId", n(b, "id"));
                v.addProperty("browseTime", s(b, "createTime"));
                items.add(v);
            }
            return pageOf(items, r);
        });
        on("GET", "scenario/getList", r -> {
            double lat = r.d("latitude"), lon = r.d("longitude");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("scenarios")) {
                JsonObject sc = e.getAsJsonObject().deepCopy();
                List<JsonObject> list = posts(r.me, scenarioRule(sc, lat, lon));
                if (list.isEmpty()) continue;
                sc.addProperty("scenarioId", s(sc, "id"));
                sc.add("dynamicList", arr(list.stream().limit(6).map(p -> postView(p, r.me, lat, lon)).collect(Collectors.toList())));
                out.add(sc);
            }
            return page(out, r.l("page", 1), 10);
        });
        on("POST", "scenario/more", r -> {
            double lat = cd(r, "latitude"), lon = cd(r, "longitude");
            long clazz = cl(r, "clazz");
            Predicate<JsonObject> rule = p -> true;
            String scenarioId = c(r, "scenarioId");
            if (scenarioId != null)
                for (JsonElement e : data.getAsJsonArray("scenarios"))
                    if (scenarioId.equals(s(e.getAsJsonObject(), "id"))) rule = scenarioRule(e.getAsJsonObject(), lat, lon);
            String kw = scenarioId != null ? null : c(r, "keywords"); // a scenario's page sends its title as keywords
            List<JsonObject> found = posts(r.me, rule.and(p -> matches(p, kw)));
            JsonObject page = postPage(r, found.stream().filter(p -> clazz == 0
                    || (clazz == 1 && find("acts", postActivity(p)) != null)
                    || (clazz == 2 && find("pois", n(p, "mapPoiId")) != null)).collect(Collectors.toList()));
            page.add("searchResult", postPage(r, found).get("searchResult"));
            return page;
        });
        on("POST", "comment/saveComment", r -> {
            String content = r.p("content"), imgs = r.p("imgs");
            if ((content == null || content.trim().isEmpty()) && (imgs == null || imgs.isEmpty())) throw new Fail("请输入评论内容");
            long targetId = r.l("targetId", r.l("commentId", r.l("replyId", 0)));
            JsonObject target = targetId == 0 ? null : need("comments", targetId, "评论");
            long postId = target != null ? n(target, "dynamicId") : r.l("dynamicId", r.l("dataId", r.l("dynId", 0)));
            JsonObject post = need("posts", postId, "动态");
            if (hidden(r.uid(), n(post, "userId"))) throw new Fail("对方已将你拉黑");
            long parentId = target == null ? 0 : n(target, "parentId") != 0 ? n(target, "parentId") : n(target, "id");
            JsonObject row = merge(obj("dynamicId", postId, "parentId", parentId, "targetId", targetId, "userId", r.uid()),
                    r.body, "id", "userId", "dynamicId", "parentId", "targetId", "createTime", "likeNum", "likeStatus");
            insert("comments", row);
            return obj("id", n(row, "id"));
        });
        on("POST", "comment/deleteComment", r -> {
            JsonObject cm = need("comments", r.l("id", 0), "评论");
            JsonObject post = find("posts", n(cm, "dynamicId"));
            if (n(cm, "userId") != r.uid() && (post == null || n(post, "userId") != r.uid())) throw new Fail("无权删除该评论");
            long id = n(cm, "id");
            remove("comments", x -> n(x, "id") == id || n(x, "parentId") == id);
            return null;
        });
        on("POST", "comment/getCommentList", r -> {
            long postId = cl(r, "id") != 0 ? cl(r, "id") : cl(r, "dynamicId");
            List<JsonObject> top = where("comments", x -> n(x, "dynamicId") == postId && n(x, "parentId") == 0 && !hidden(r.uid(), n(x, "userId")))
                    .stream().sorted(newestFirst()).map(x -> {
                        JsonObject v = comment(x, r.me);
                        List<JsonObject> sons = replies(n(x, "id"), r.me);
                        v.addProperty("commentNum", sons.size());
                        v.add("childrenList", arr(sons.stream().limit(2).collect(Collectors.toList())));
                        return v;
                    }).collect(Collectors.toList());
            return pageOf(top, r);
        });
        on("POST", "comment/getCommentIncludeSon", r -> {
            long id = cl(r, "id") != 0 ? cl(r, "id") : cl(r, "parentId");
            return pageOf(replies(id, r.me), r);
        });
    }

    // ---- activities, sign-ups, check-in, orders

    /** 2 not started, 3 under way, 4 ended, 5 closed. */
    static int actStatus(JsonObject a) {
        if (is(a, "closed", true)) return 5;
        long now = System.currentTimeMillis();
        if (now < millis(s(a, "startDate"))) return 2;
        return now < millis(s(a, "endDate")) ? 3 : 4;
    }

    static List<JsonObject> signups(long actId) {
        return where("signups", x -> n(x, "activityId") == actId);
    }

    static JsonObject signup(long actId, long uid) {
        return first("signups", x -> n(x, "activityId") == actId && n(x, "userId") == uid);
    }

    static boolean needsPay(JsonObject a) {
        return n(a, "payFlag") == 1 && dbl(a, "price") > 0;
    }

    static JsonObject member(JsonObject sg, JsonObject viewer) {
        JsonObject u = find("users", n(sg, "userId"));
        JsonObject m = u == null ? obj("userId", n(sg, "userId")) : card(u, viewer);
        m.addProperty("activityId", n(sg, "activityId"));
        m.addProperty("status", n(sg, "status"));
        m.addProperty("signInStatus", n(sg, "signIn"));
        m.addProperty("completeStatus", n(sg, "signIn"));
        m.addProperty("orderNo", s(sg, "orderNo"));
        m.addProperty("count", 1);
        if (u != null) m.add("identityList", identities(u));
        return m;
    }

    /** An activity under the names its list items and both detail beans read. */
    static JsonObject actView(JsonObject a, JsonObject viewer) {
        JsonObject v = a.deepCopy();
        long id = n(a, "id"), uid = n(viewer, "id");
        int status = actStatus(a);
        List<JsonObject> sg = signups(id).stream().filter(x -> n(x, "status") == 1).collect(Collectors.toList());
        JsonObject mine = signup(id, uid);
        v.addProperty("activityId", id);
        v.addProperty("status", status);
        v.addProperty("activityStatus", status);
        v.addProperty("signUpNum", sg.size());
        v.addProperty("remainingNum", Math.max(0, n(a, "peopleMaxNum") - sg.size()));
        v.addProperty("isFree", needsPay(a) ? "0" : "1");
        v.addProperty("signUpFlag", mine == null ? 0 : 1);
        v.addProperty("signUpStatus", mine == null ? 1 : n(mine, "status") == 1 ? 0 : 2);
        v.addProperty("signType", a.has("signInType") ? n(a, "signInType") : n(a, "signType"));
        v.addProperty("signUpOrderNo", mine == null ? null : s(mine, "orderNo"));
        boolean full = n(a, "peopleMaxNum") > 0 && sg.size() >= n(a, "peopleMaxNum");
        v.addProperty("signUpDisableFlag", status >= 3 ? 3 : full ? 2 : n(a, "sex") != 0 && n(a, "sex") != n(viewer, "sex") ? 1 : 0);
        v.addProperty("sharedFlag", mine != null && n(mine, "signIn") == 1
                && first("posts", p -> n(p, "userId") == uid && n(p, "shareActivityId") == id) == null ? 1 : 0);
        v.addProperty("mainDynamicContent", s(a, "content"));
        if (!a.has("isPublic") || a.get("isPublic").isJsonNull()) v.addProperty("isPublic", 1); // v2 activities are public
        JsonObject mainPost = mainPost(id);
        v.addProperty("mainDynamicDesc", mainPost != null ? s(mainPost, "content") : s(a, "content") != null ? s(a, "content") : s(a, "title"));
        v.add("activitySex", a.get("sex"));
        v.addProperty("meCompleteStatus", mine == null ? 0 : n(mine, "signIn"));
        long start = millis(s(a, "startDate"));
        v.addProperty("remainTime", Math.max(0, (start - System.currentTimeMillis()) / 1000));
        v.add("distanceStartTime", v.get("remainTime"));
        if (start != 0) {
            v.addProperty("signUpCancelEndTime", date(start - n(a, "signUpCancelEndHour") * 3600000));
            v.addProperty("deadlineRefundDate", date(start - n(a, "deadlineRefundHour") * 3600000));
        }
        JsonObject g = group(s(a, "communityId"));
        if (g != null) v.addProperty("communityName", s(g, "name"));
        boolean canSignIn = mine != null && n(mine, "status") == 1 && status <= 3 && System.currentTimeMillis() > start - 3600000;
        v.addProperty("signInStatus", status >= 4 ? 4 : mine != null && n(mine, "signIn") == 1 ? 3 : canSignIn ? 1 : status == 2 ? 0 : 2);
        v.addProperty("identity", n(a, "userId") == uid ? 1 : 0);
        v.addProperty("mentionNum", table("posts").stream().filter(p -> postActivity(p) == id).count());
        JsonObject owner = find("users", n(a, "userId"));
        if (owner != null) {
            JsonObject card = card(owner, viewer);
            v.add("userInfo", card);
            v.addProperty("nickName", s(owner, "nickName"));
            v.addProperty("avatar", s(owner, "avatar"));
        }
        List<JsonObject> members = sg.stream().map(x -> member(x, viewer)).collect(Collectors.toList());
        v.add("signUpList", arr(members));
        v.add("signUpUserList", arr(members));
        List<JsonObject> friends = sg.stream().filter(x -> friendRow(uid, n(x, "userId")) != null)
                .map(x -> find("users", n(x, "userId"))).filter(u -> u != null).collect(Collectors.toList());
        v.addProperty("friendSignUpNum", friends.size());
        JsonObject grp = group(s(a, "communityId"));
        v.add("friendTabs", arr(sg.stream().filter(x -> n(x, "userId") != uid).map(x -> find("users", n(x, "userId"))).filter(u -> u != null
                && (friendRow(uid, n(u, "id")) != null || (grp != null && inGroup(grp, uid) && inGroup(grp, n(u, "id"))))).limit(2)
                .map(u -> obj("frontLabel", friendRow(uid, n(u, "id")) != null ? "好友" : "群友", "name", s(u, "nickName"),
                        "avatar", s(u, "avatar"), "behindLabel", "已报名")).collect(Collectors.toList())));
        v.addProperty("friendAvatar", friends.isEmpty() ? null : s(friends.get(0), "avatar"));
        v.addProperty("friendNickName", friends.isEmpty() ? null : s(friends.get(0), "nickName"));
        JsonObject poi = find("pois", n(a, "mapPoiId"));
        if (poi != null) {
            v.add("poi", poiView(poi, viewer, 0, 0));
            v.addProperty("mapPoiName", s(poi, "name"));
            v.addProperty("poiName", s(poi, "name"));
            v.add("longitude", poi.get("longitude"));
            v.add("latitude", poi.get("latitude"));
            if (s(a, "address") == null) v.add("address", poi.get("address"));
        }
        return v;
    }

    /** The newest post that an activity was published with (its main post), or null. */
    static JsonObject mainPost(long actId) {
        return table("posts").stream().filter(p -> n(p, "activityId") == actId).max(Comparator.comparing(p -> n(p, "id"))).orElse(null);
    }

    /** The activity detail of the first version: the activity, its main post and a shared post. */
    static JsonObject actDetail(JsonObject a, JsonObject viewer, double lat, double lon) {
        JsonObject act = actView(a, viewer);
        long id = n(a, "id");
        JsonObject main = mainPost(id);
        JsonObject shared = table("posts").stream().filter(p -> n(p, "shareActivityId") == id).max(Comparator.comparing(p -> n(p, "id"))).orElse(null);
        List<JsonObject> sg = signups(id);
        long uid = n(viewer, "id");
        return obj("activityInfo", act, "mainDynamicInfo", main == null ? null : postView(main, viewer, lat, lon),
                "shareDynamicInfo", shared == null ? null : postView(shared, viewer, lat, lon), "mentionNum", act.get("mentionNum"),
                "friendCompleteNum", sg.stream().filter(x -> n(x, "signIn") == 1 && friendRow(uid, n(x, "userId")) != null).count(),
                "friendQuietlyNum", sg.stream().filter(x -> n(x, "signIn") == 0 && friendRow(uid, n(x, "userId")) != null).count());
    }

    static JsonObject saveAct(Req r, boolean create) {
        JsonObject a = create ? null : need("acts", n(r.body, "id"), "活动");
        if (a != null && n(a, "userId") != r.uid()) throw new Fail("只能编辑自己发起的活动");
        if (a != null && actStatus(a) >= 4) throw new Fail("活动已结束，不能编辑");
        JsonObject next = merge(a == null ? obj("userId", r.uid()) : a.deepCopy(), r.body, "id", "userId", "createTime", "status", "closed");
        long start = millis(s(next, "startDate")), end = millis(s(next, "endDate"));
        if (start == 0 || end == 0 || end <= start) throw new Fail("请正确选择活动开始和结束时间");
        if (needsPay(next) && n(r.me, "realStatus") != 0) throw new Fail("实名认证后才能发布收费活动");
        if (a == null) a = insert("acts", next);
        else merge(a, next);
        if (s(a, "communityId") != null && !s(a, "communityId").isEmpty()) {
            String gid = s(a, "communityId");
            JsonObject g = first("groups", x -> gid.equals(s(x, "groupId")));
            if (g == null) insert("groups", obj("groupId", gid, "name", s(a, "communityName") != null ? s(a, "communityName") : s(a, "title"),
                    "faceUrl", s(a, "coverImage"), "applyJoinOption", "1", "ownerId", r.uid(), "members", arr(List.of(new JsonPrimitive(r.uid())))));
        }
        return a;
    }

    /** ResponseSaveDynamic of a saved activity: its id and where it takes place. */
    static JsonObject savedAt(JsonObject a, JsonObject viewer) {
        JsonObject v = actView(a, viewer);
        return obj("id", n(a, "id"), "latitude", dbl(v, "latitude"), "longitude", dbl(v, "longitude"));
    }

    static JsonObject doSignUp(JsonObject a, JsonObject me) {
        long id = n(a, "id"), uid = n(me, "id");
        if (n(a, "userId") == uid) throw new Fail("不能报名自己发起的活动");
        if (actStatus(a) >= 4) throw new Fail(actStatus(a) == 5 ? "活动已取消" : "活动已结束");
        if (signup(id, uid) != null) throw new Fail("您已报名该活动");
        if (n(a, "peopleMaxNum") > 0 && signups(id).stream().filter(x -> n(x, "status") == 1).count() >= n(a, "peopleMaxNum"))
            throw new Fail("报名人数已满");
        long sex = n(a, "sex");
        if (sex != 0 && sex != n(me, "sex")) throw new Fail(sex == 1 ? "该活动仅限男生报名" : "该活动仅限女生报名");
        JsonObject sg = insert("signups", obj("activityId", id, "userId", uid, "status", needsPay(a) ? 2 : 1, "signIn", 0));
        if (needsPay(a)) {
            String orderNo = "AH" + System.currentTimeMillis() + (RANDOM.nextInt(900) + 100);
            sg.addProperty("orderNo", orderNo);
            insert("orders", obj("orderNo", orderNo, "userId", uid, "activityId", id, "signUpId", n(sg, "id"), "status", 1,
                    "payStatus", "0", "price", s(a, "price"), "payPrice", s(a, "price"), "type", "1"));
        }
        joinGroup(s(a, "communityId"), uid);
        return sg;
    }

    static void cancelSignUp(JsonObject a, long uid) {
        JsonObject sg = signup(n(a, "id"), uid);
        if (sg == null) throw new Fail("您未报名该活动");
        if (n(sg, "signIn") == 1) throw new Fail("已签到，不能取消报名");
        remove("signups", x -> x == sg);
        closeOrders(sg, "取消报名");
    }

    /** Cancels a sign-up's unpaid order, or refunds its paid one (or one whose refund failed) in full. */
    static void closeOrders(JsonObject sg, String reason) {
        for (JsonObject o : where("orders", o -> is(o, "orderNo", s(sg, "orderNo")))) {
            if (n(o, "status") != 2 && n(o, "status") != 6) {
                o.addProperty("status", 3);
                o.addProperty("cancelTime", now());
                continue;
            }
            o.addProperty("status", 5);
            o.addProperty("refundNo", "RF" + s(o, "orderNo"));
            o.addProperty("refundPrice", s(o, "payPrice"));
            o.addProperty("refundReason", reason);
            o.addProperty("refundApplyTime", now());
            o.addProperty("refundSuccessTime", now());
        }
    }

    static JsonObject orderView(JsonObject o, JsonObject viewer) {
        JsonObject v = o.deepCopy();
        JsonObject a = find("acts", n(o, "activityId"));
        if (a != null) {
            JsonObject av = actView(a, viewer);
            for (String k : List.of("title", "coverImage", "startDate", "endDate", "address", "provinceName", "cityName", "areaName",
                    "poiName", "communityId", "nickName", "avatar", "signUpNum", "peopleMaxNum", "friendSignUpNum", "activityStatus"))
                if (av.has(k)) v.add(k, av.get(k));
            v.addProperty("groupId", s(a, "communityId"));
            v.addProperty("remainderPlaces", n(av, "remainingNum"));
        }
        JsonObject u = find("users", n(o, "userId"));
        if (u != null) {
            v.addProperty("signUpnickName", s(u, "nickName"));
            v.addProperty("signUpAvatar", s(u, "avatar"));
            v.addProperty("phone", s(u, "phone"));
        }
        return v;
    }

    static JsonObject order(Req r, String key) {
        String id = r.p(key);
        JsonObject o = first("orders", x -> String.valueOf(id).equals(s(x, "orderNo")) || String.valueOf(id).equals(s(x, "id")));
        if (o == null || (n(o, "userId") != r.uid() && n(need("acts", n(o, "activityId"), "活动"), "userId") != r.uid()))
            throw new Fail("订单不存在");
        return o;
    }

    static List<JsonElement> actItems(List<JsonObject> acts, JsonObject viewer) {
        return acts.stream().sorted(newestFirst()).map(a -> actView(a, viewer)).collect(Collectors.toList());
    }

    static void activityRoutes() {
        on("POST", "activity/saveActivity", r -> {
            JsonObject a = saveAct(r, true);
            return obj("id", n(a, "id"), "communityId", s(a, "communityId"));
        });
        on("POST", "activity/v2/publish", r -> savedAt(saveAct(r, true), r.me));
        on("POST", "activity/updateActivity", r -> {
            saveAct(r, false);
            return null;
        });
        on("POST", "activity/v2/edit", r -> savedAt(saveAct(r, false), r.me));
        Route detail = r -> actDetail(need("acts", r.l("id", 0), "活动"), r.me, r.d("latitude"), r.d("longitude"));
        on("GET", "activity/getActivityDetail", detail);
        on("GET", "activity/v2/detail/*", r -> actView(need("acts", Long.parseLong(r.tail), "活动"), r.me));
        on("GET", "activity/v2/signUpList/*", r -> pageOf(signups(Long.parseLong(r.tail)).stream().filter(x -> n(x, "status") == 1)
                .map(x -> member(x, r.me)).collect(Collectors.toList()), r));
        on("GET", "activity/v2/checkUserPayableActivity", r -> n(r.me, "realStatus") == 0);
        on("POST", "activitySignUp/doSignUp", r -> {
            doSignUp(need("acts", r.l("activityId", r.l("id", 0)), "活动"), r.me);
            return null;
        });
        on("POST", "activity/v2/signUp/*", r -> {
            JsonObject sg = doSignUp(need("acts", Long.parseLong(r.tail), "活动"), r.me);
            return obj("payFlag", s(sg, "orderNo") == null ? 0 : 1, "orderNo", s(sg, "orderNo"));
        });
        on("POST", "activitySignUp/cancelSignUp", r -> {
            cancelSignUp(need("acts", r.l("activityId", r.l("id", 0)), "活动"), r.uid());
            return null;
        });
        on("POST", "activity/v2/cancelSignUp/*", r -> {
            cancelSignUp(need("acts", Long.parseLong(r.tail), "活动"), r.uid());
            return null;
        });
        on("POST", "activity/v2/signIn/*", r -> {
            JsonObject a = need("acts", Long.parseLong(r.tail), "活动");
            JsonObject v = actView(a, r.me);
            JsonObject sg = signup(n(a, "id"), r.uid());
            if (sg == null || n(sg, "status") != 1) throw new Fail("您未报名该活动");
            if (n(sg, "signIn") == 1) throw new Fail("您已签到");
            if (n(v, "signInStatus") != 1) throw new Fail("当前不在签到时间内");
            if (v.has("latitude") && dist(dbl(v, "latitude"), dbl(v, "longitude"), r.d("latitude"), r.d("longitude")) > 1000)
                throw new Fail("请到活动地点附近签到");
            sg.addProperty("signIn", 1);
            sg.addProperty("signInTime", now());
            return null;
        });
        on("GET", "qrcode/image/*", r -> qr("user/qrcode/inspect/qrcode/voucher?activityId=" + need("acts", Long.parseLong(r.tail), "活动").get("id")));
        // Scan check-in: the organiser shows qrcode/image/{id}; a signed-up user scans it.
        on("GET", "qrcode/inspect/qrcode/voucher", r -> {
            JsonObject a = need("acts", r.l("activityId", 0), "活动");
            JsonObject sg = signup(n(a, "id"), r.uid());
            if (sg == null || n(sg, "status") != 1) throw new Fail("您未报名该活动");
            if (actStatus(a) >= 4) throw new Fail("活动已结束");
            sg.addProperty("signIn", 1);
            sg.addProperty("signInTime", now());
            return null;
        });
        on("POST", "activity/v2/closeActivity/*", r -> {
            JsonObject a = need("acts", Long.parseLong(r.tail), "活动");
            if (n(a, "userId") != r.uid()) throw new Fail("只有发起人可以关闭活动");
            if (actStatus(a) >= 4) throw new Fail("活动已结束");
            a.addProperty("closed", true);
            a.addProperty("closeReason", r.p("closeReason"));
            for (JsonObject sg : signups(n(a, "id"))) closeOrders(sg, "活动已关闭");
            return null;
        });
        on("POST", "activity/getMyList", r -> {
            long uid = cl(r, "userId") != 0 ? cl(r, "userId") : r.uid();
            return pageOf(actItems(where("acts", a -> n(a, "userId") == uid || signup(n(a, "id"), uid) != null), r.me), r);
        });
        on("POST", "activity/getMyPublicList", r -> pageOf(actItems(where("acts", a -> n(a, "userId") == r.uid() && actStatus(a) < 4), r.me), r));
        on("POST", "activity/getHistoryActivity", r -> pageOf(actItems(where("acts", a -> n(a, "userId") == r.uid()), r.me), r));
        on("POST", "activity/getMyCreateList", r -> {
            long uid = r.l("createActivityUserId", r.uid());
            List<String> states = new ArrayList<>();
            JsonElement st = r.body.get("status");
            if (st != null && st.isJsonArray()) st.getAsJsonArray().forEach(e -> states.add(e.getAsString()));
            return where("acts", a -> n(a, "userId") == uid && (states.isEmpty() || states.contains(String.valueOf(actStatus(a)))))
                    .stream().sorted(newestFirst()).map(a -> {
                        JsonObject v = actView(a, r.me);
                        return obj("dataType", 1, "id", n(a, "id"), "latitude", dbl(v, "latitude"), "longitude", dbl(v, "longitude"),
                                "mainDynamicDesc", s(v, "mainDynamicDesc"), "poiName", s(v, "poiName"), "remainingNum", n(v, "remainingNum"),
                                "signUpNum", n(v, "signUpNum"), "startDate", s(a, "startDate"));
                    }).collect(Collectors.toList());
        });
        on("POST", "activity/getCommunityList", r -> {
            String gid = c(r, "communityId") != null ? c(r, "communityId") : c(r, "groupId");
            return pageOf(actItems(where("acts", a -> gid != null && gid.equals(s(a, "communityId"))), r.me), r);
        });
        on("GET", "activity/communityActivityInfo/*", r -> {
            List<JsonObject> acts = where("acts", a -> r.tail.equals(s(a, "communityId")) && actStatus(a) < 4);
            JsonObject last = acts.stream().max(Comparator.comparing(a -> n(a, "id"))).orElse(null);
            return obj("countNum", acts.size(), "activityId", last == null ? null : s(last, "id"), "activityDesc", last == null ? null : s(last, "title"));
        });
        on("POST", "order/list", r -> {
            String status = c(r, "status");
            return pageOf(where("orders", o -> n(o, "userId") == r.uid()
                    && (status == null || status.isEmpty() || ("1".equals(status) ? n(o, "status") == 2 : n(o, "status") >= 3)))
                    .stream().sorted(newestFirst()).map(o -> orderView(o, r.me)).collect(Collectors.toList()), r);
        });
        on("GET", "order/getOrderDetail", r -> orderView(order(r, "id"), r.me));
        on("GET", "customer/getActivityInfo", r -> orderView(order(r, "orderId"), r.me));
    }

    // ---- places, footprints, the map

    static JsonObject poiView(JsonObject poi, JsonObject viewer, double lat, double lon) {
        JsonObject v = poi.deepCopy();
        long id = n(poi, "id");
        v.addProperty("poiId", String.valueOf(id));
        v.addProperty("location", dbl(poi, "longitude") + "," + dbl(poi, "latitude"));
        v.addProperty("clockinCount", table("posts").stream().filter(p -> n(p, "mapPoiId") == id).count());
        v.addProperty("activityCount", table("acts").stream().filter(a -> n(a, "mapPoiId") == id && actStatus(a) < 4).count());
        JsonObject owner = find("users", n(poi, "userId"));
        if (owner != null) {
            long uid = n(viewer, "id");
            v.add("userFriendInfoVo", obj("id", n(owner, "id"), "nickName", s(owner, "nickName"), "avatar", s(owner, "avatar"),
                    "friendCount", table("posts").stream().filter(p -> n(p, "mapPoiId") == id && friendRow(uid, n(p, "userId")) != null)
                            .map(p -> n(p, "userId")).distinct().count()));
        }
        if (lat != 0 || lon != 0) v.addProperty("distance", Math.round(dist(lat, lon, dbl(poi, "latitude"), dbl(poi, "longitude"))));
        return v;
    }

    /** "lng,lat" as {lat, lng}. */
    static double[] latLng(String location) {
        try {
            String[] p = location.split(",");
            return new double[]{Double.parseDouble(p[1]), Double.parseDouble(p[0])};
        } catch (RuntimeException e) {
            return new double[]{0, 0};
        }
    }

    static List<JsonElement> byDistance(List<JsonObject> pois, JsonObject viewer, double[] at) {
        return pois.stream().map(p -> poiView(p, viewer, at[0], at[1]))
                .sorted(Comparator.comparing((JsonObject p) -> at[0] == 0 && at[1] == 0 ? -n(p, "id") : n(p, "distance")))
                .collect(Collectors.toList());
    }

    static void placeRoutes() {
        on("POST", "poi", r -> {
            String name = s(r.body, "name");
            if (name == null || name.trim().isEmpty()) throw new Fail("请填写地点名称");
            double[] at = s(r.body, "location") != null ? latLng(s(r.body, "location")) : new double[]{dbl(r.body, "latitude"), dbl(r.body, "longitude")};
            JsonObject poi = first("pois", x -> name.equals(s(x, "name")) && dist(at[0], at[1], dbl(x, "latitude"), dbl(x, "longitude")) < 50);
            if (poi == null) {
                poi = merge(obj("userId", r.uid()), r.body, "id", "userId", "createTime", "distance", "clockinCount", "activityCount", "select");
                // A new place carries the id of the type chosen for it (PoiSelectVm.onCreatePoiBtnClick).
                for (JsonElement t : data.getAsJsonArray("poiTypes"))
                    if (n(t.getAsJsonObject(), "id") == n(r.body, "id")) merge(poi, t.getAsJsonObject(), "id");
                poi.addProperty("latitude", at[0]);
                poi.addProperty("longitude", at[1]);
                poi = insert("pois", poi);
            }
            long pid = n(poi, "id");
            remove("footmarks", f -> n(f, "userId") == r.uid() && n(f, "poiId") == pid);
            insert("footmarks", obj("userId", r.uid(), "poiId", pid));
            return poiView(poi, r.me, at[0], at[1]);
        });
        on("GET", "poi", r -> {
            String name = r.p("name");
            return pageOf(byDistance(where("pois", p -> name == null || name.isEmpty() || String.valueOf(s(p, "name")).contains(name)
                    || String.valueOf(s(p, "address")).contains(name)), r.me, latLng(r.p("location"))), r);
        });
        on("GET", "poi/*", r -> poiView(need("pois", Long.parseLong(r.tail), "地点"), r.me, 0, 0));
        on("GET", "poi/type", r -> obj("list", conf("poiTypes")));
        on("GET", "poi/footmark", r -> {
            List<Long> ids = new ArrayList<>();
            where("footmarks", f -> n(f, "userId") == r.uid()).forEach(f -> ids.add(n(f, "poiId")));
            where("posts", p -> n(p, "userId") == r.uid()).forEach(p -> ids.add(n(p, "mapPoiId")));
            where("signups", x -> n(x, "userId") == r.uid() && n(x, "signIn") == 1)
                    .forEach(x -> ids.add(n(find("acts", n(x, "activityId")), "mapPoiId")));
            return pageOf(byDistance(where("pois", p -> ids.contains(n(p, "id"))), r.me, latLng(r.p("location"))), r);
        });
        Route map = r -> {
            double lat = r.d("latitude"), lon = r.d("longitude"), radius = r.d("radius") > 0 ? r.d("radius") : 5000;
            Predicate<JsonObject> near = o -> dist(lat, lon, dbl(o, "latitude"), dbl(o, "longitude")) <= radius;
            List<JsonObject> acts = where("acts", a -> actStatus(a) < 4 && !hidden(r.uid(), n(a, "userId"))).stream()
                    .map(a -> actView(a, r.me)).filter(a -> a.has("latitude") && near.test(a)).collect(Collectors.toList());
            List<JsonObject> friends = where("friends", f -> n(f, "userId") == r.uid()).stream().map(f -> find("users", n(f, "friendId")))
                    .filter(u -> u != null && n(privacy(n(u, "id")), "exploreStatus") == 1 && u.has("latitude") && near.test(u))
                    .map(u -> {
                        JsonObject c = card(u, r.me);
                        c.addProperty("onLine", online(n(u, "id")));
                        return c;
                    }).collect(Collectors.toList());
            List<JsonElement> pois = byDistance(where("pois", near), r.me, new double[]{lat, lon});
            // The km the found points reach (the map zooms to it), or the searched radius when none is found.
            double far = 0;
            for (List<? extends JsonElement> l : List.of(pois, friends, acts))
                for (JsonElement e : l) far = Math.max(far, dist(lat, lon, dbl(e.getAsJsonObject(), "latitude"), dbl(e.getAsJsonObject(), "longitude")));
            long km = (long) Math.max(1, Math.ceil((pois.isEmpty() && friends.isEmpty() && acts.isEmpty() ? radius : far) / 1000));
            return obj("poiList", arr(pois), "friendList", arr(friends), "activityList", arr(acts), "distance", km);
        };
        on("GET", "map/search", map);
        on("GET", "map/search/4", map);
    }

    // ---- IM side of the server: groups, reports, sessions

    static JsonObject group(String gid) {
        return gid == null ? null : first("groups", g -> gid.equals(s(g, "groupId")));
    }

    static boolean inGroup(JsonObject g, long uid) {
        for (JsonElement e : g.getAsJsonArray("members")) if (e.getAsLong() == uid) return true;
        return false;
    }

    static void joinGroup(String gid, long uid) {
        JsonObject g = group(gid);
        if (g != null && !inGroup(g, uid)) g.getAsJsonArray("members").add(uid);
        if (g != null) IMServer.addGroupMember(gid, String.valueOf(uid));
    }

    static void imRoutes() {
        on("POST", "im/community/detail", r -> {
            JsonObject g = group(r.p("groupId"));
            if (g == null) throw new Fail("群聊不存在");
            return g;
        });
        on("GET", "im/checkJoinGroup", r -> {
            JsonObject g = group(r.p("groupId"));
            if (g == null) throw new Fail("群聊不存在");
            return inGroup(g, r.l("userId", r.uid())) ? 1 : 0;
        });
        on("POST", "community/addGroupMember", r -> {
            JsonObject g = group(r.p("groupId"));
            if (g == null) throw new Fail("群聊不存在");
            long uid = r.l("userId", r.uid());
            if (hidden(n(g, "ownerId"), uid)) throw new Fail("无法加入该群聊");
            joinGroup(s(g, "groupId"), uid);
            return null;
        });
        on("GET", "im/getShowSafetyInfo", r -> {
            long to = r.l("toUserId", 0);
            return to != 0 && (friendRow(r.uid(), to) == null || friendRow(to, r.uid()) == null);
        });
        on("GET", "im/deleteByTxSessionId", r -> null);
        on("GET", "im/userImSession", r -> where("groups", g -> inGroup(g, r.uid())).stream().map(g -> obj("tagId", s(g, "groupId"),
                "name", s(g, "name"), "avatar", s(g, "faceUrl"), "sessionType", 2, "isActivityGroup", 1, "conversationID", "group_" + s(g, "groupId"),
                "isAdmin", n(g, "ownerId") == r.uid() ? 1 : 0, "unReadNum", 0, "lastUpdateTime", s(g, "createTime"))).collect(Collectors.toList()));
        on("POST", "communityMember/getCommunityMemberGroupList", r -> {
            JsonObject out = obj("communityId", r.p("communityId"));
            String[] buckets = {"weekMemberIdList", "monthMemberIdList", "quarterMemberIdList", "halfYearMemberIdList", "lastMemberIdList"};
            long[] days = {7, 30, 90, 180, Long.MAX_VALUE / 86400000};
            for (String b : buckets) out.add(b, new JsonArray());
            out.add("muteMemberIdList", new JsonArray());
            JsonElement ids = r.body.get("communityMemberIdList");
            if (ids != null && ids.isJsonArray())
                for (JsonElement e : ids.getAsJsonArray()) {
                    JsonObject u = e.getAsString().matches("\\d+") ? find("users", e.getAsLong()) : null;
                    long idle = u == null ? Long.MAX_VALUE / 2 : (System.currentTimeMillis() - millis(s(u, "lastLoginTime"))) / 86400000;
                    for (int i = 0; i < days.length; i++)
                        if (idle >= (i == 0 ? 0 : days[i - 1]) && idle < days[i]) out.getAsJsonArray(buckets[i]).add(e.getAsString());
                    if (u != null && n(u, "prohibitionStatus") == 1) out.getAsJsonArray("muteMemberIdList").add(e.getAsString());
                }
            return out;
        });
        on("GET", "report/getTypeList", r -> conf("reportTypes"));
        on("POST", "report/saveReport", r -> {
            if (r.p("typeId") == null || r.p("typeId").isEmpty()) throw new Fail("请选择举报类型");
            long dataId = r.l("dataId", 0);
            if (first("reports", x -> n(x, "userId") == r.uid() && n(x, "dataId") == dataId && n(x, "dataType") == r.l("dataType", 0)) != null)
                throw new Fail("您已举报过，请等待处理");
            insert("reports", merge(obj("userId", r.uid(), "status", 0), r.body, "id", "userId", "status", "createTime"));
            return null;
        });
    }

    // ---- values only the server has (data.json): versions, menus, agreements to confirm, guides, settings

    static void miscRoutes() {
        Route version = r -> conf("version");
        on("POST", "appVersion/getAppVersionInfo", version);
        on("GET", "box/version/getVersionByLast", version);
        on("GET", "oss", r -> conf("oss"));
        on("GET", "userInfo/functionBar", r -> {
            JsonArray menu = conf("menu").getAsJsonArray();
            for (JsonElement e : menu) {
                String h5 = s(e.getAsJsonObject(), "jumpAddressH5");
                if (h5 != null && !h5.isEmpty() && !h5.startsWith("http")) e.getAsJsonObject().addProperty("jumpAddressH5", baseUrl + h5);
            }
            return menu;
        });
        on("GET", "pay/bindBankWithDrawal", r -> {
            JsonObject bank = conf("bank").getAsJsonObject();
            for (String k : List.of("incomeUrl", "myBankUrl")) bank.addProperty(k, baseUrl + s(bank, k));
            // Paid sign-ups of the user's ended activities.
            double sum = where("orders", o -> n(o, "status") == 2 && find("acts", n(o, "activityId")) != null
                    && n(find("acts", n(o, "activityId")), "userId") == r.uid() && actStatus(find("acts", n(o, "activityId"))) == 4)
                    .stream().mapToDouble(o -> dbl(o, "payPrice")).sum();
            bank.addProperty("withDrawalPrice", String.format("%.2f", sum));
            return bank;
        });
        on("GET", "customer/getCustomerInfo", r -> {
            for (JsonElement e : data.getAsJsonArray("customer"))
                if (is(e.getAsJsonObject(), "code", r.p("code"))) return e;
            throw new Fail("客服信息不存在");
        });
        on("GET", "strategyGuide/content/*", r -> {
            JsonElement g = data.getAsJsonObject("strategyGuides").get(r.tail);
            if (g == null) throw new Fail("暂无攻略");
            return obj("content", g.getAsString(), "type", r.tail);
        });
        on("GET", "userAgreement/getAllNeedConfirmAgreement", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("confirmAgreements")) {
                JsonObject a = e.getAsJsonObject();
                if (first("confirms", x -> n(x, "userId") == r.uid() && is(x, "agreementId", s(a, "agreementId"))) == null)
                    out.add(merge(obj("status", 0), a));
            }
            return out;
        });
        on("POST", "userAgreement/confirmAgreement", r -> {
            for (JsonElement e : data.getAsJsonArray("confirmAgreements"))
                insert("confirms", obj("userId", r.uid(), "agreementId", n(e.getAsJsonObject(), "agreementId")));
            return null;
        });
        on("GET", "userAgreement/getNoTipConfirmAgreement", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("guides"))
                if (first("guideReads", x -> n(x, "userId") == r.uid() && is(x, "guideId", s(e.getAsJsonObject(), "id"))) == null)
                    out.add(e.getAsJsonObject());
            return out;
        });
        on("POST", "userAgreement/confirmNoTipAgreement/*", r -> {
            insert("guideReads", obj("userId", r.uid(), "guideId", r.tail));
            return null;
        });
        // data.json's dict rows: a code's entries hang under parentId "0", their children under their id.
        Route dict = r -> {
            String parent = r.p("parentId") == null ? "0" : r.p("parentId");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("dicts"))
                if (is(e.getAsJsonObject(), "code", r.p("code")) && is(e.getAsJsonObject(), "parentId", parent)) out.add(e);
            return out;
        };
        on("GET", "blade-system/dict/dictionary", dict);
        on("GET", "blade-system/dict/child-list-only", dict);
        on("POST", "box/local_storage/upLoad", r -> {
            Map<String, Object> part = filePart(r);
            if (part == null) throw new Fail("未收到文件");
            JsonObject f = insert("files", obj("name", part.get("name"), "type", part.get("type")));
            FILES.put(n(f, "id"), (byte[]) part.get("bytes"));
            String url = baseUrl + "box/local_storage/file/" + n(f, "id");
            f.addProperty("path", url);
            f.addProperty("netBodyPath", url);
            f.addProperty("netBodyName", (String) part.get("name"));
            f.addProperty("size", ((byte[]) part.get("bytes")).length);
            return f;
        });
        on("GET", "box/local_storage/queryByIds", r -> {
            List<String> ids = r.query.getOrDefault("ids", List.of());
            return where("files", f -> ids.contains(s(f, "id")));
        });
        on("GET", "box/local_storage/file/*", r -> {
            JsonObject f = need("files", Long.parseLong(r.tail), "文件");
            return new Raw(String.valueOf(s(f, "type")), FILES.get(n(f, "id")));
        });
        Route ocr = r -> {
            throw new Fail("暂不支持图片识别，请手动填写");
        };
        on("POST", "userInfo/ocrIdCard", ocr);
        on("POST", "userInfo/ocrBank", ocr);
    }

    // ---- the template's account, user and department API: accounts and departments from data.json

    static List<JsonObject> depts(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("depts")) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> sysUsers(Req r, Predicate<JsonObject> test) {
        return where("users", u -> u.has("deptId") && test.test(u)).stream().map(u -> userView(u, r.me)).collect(Collectors.toList());
    }

    /** Whether a user is in the department or one below it (deptId 0 is the root above all). */
    static boolean inDept(JsonObject u, String deptId) {
        for (String d = s(u, "deptId"); d != null; ) {
            if (d.equals(deptId)) return true;
            String at = d;
            List<JsonObject> up = depts(x -> at.equals(s(x, "deptId")));
            d = up.isEmpty() ? null : s(up.get(0), "parentId");
        }
        return false;
    }

    static void templateRoutes() {
        open("auth/login");
        on("POST", "auth/login", r -> {
            String name = r.p("username"), password = r.p("password");
            JsonObject u = first("users", x -> name != null && name.equals(s(x, "username")) && String.valueOf(password).equals(s(x, "password")));
            if (u == null) throw new Fail("用户名或密码错误");
            return loginResult(u);
        });
        // The API-server search's test login: the refusal names the account, which tells the app a server answered.
        on("POST", "blade-auth/oauth/token", r -> {
            String name = r.p("username"), password = r.p("password");
            JsonObject u = first("users", x -> name != null && name.equals(s(x, "username")) && String.valueOf(password).equals(s(x, "password")));
            if (u == null) throw new Fail("账号" + name + "不存在或密码错误");
            return loginResult(u);
        });
        on("GET", "system/user/*", r -> userView(need("users", Long.parseLong(r.tail), "用户"), r.me));
        on("GET", "system/user/list/dept/*", r -> sysUsers(r, u -> r.tail.equals(s(u, "deptId"))));
        on("GET", "system/user/optionselect", r -> {
            List<String> ids = List.of(String.valueOf(r.p("userIds")).replaceAll("[^0-9,]", "").split(","));
            return sysUsers(r, u -> ids.contains(s(u, "id")) && (r.p("deptId") == null || r.p("deptId").equals(s(u, "deptId"))));
        });
        on("GET", "system/user/list", r -> new Rows(sysUsers(r, u -> r.p("deptId") == null || inDept(u, r.p("deptId"))),
                r.l("pageNum", 1), r.l("pageSize", 10)));
        on("GET", "system/user-ext/selectTargetRoleList", r -> {
            List<String> roles = List.of(String.valueOf(r.p("roleKeys")).split(","));
            return new Rows(sysUsers(r, u -> u.has("roles") && roles.stream().anyMatch(k -> u.getAsJsonArray("roles").contains(new JsonPrimitive(k)))),
                    r.l("pageNum", 1), r.l("pageSize", 10));
        });
        on("GET", "system/dept/list", r -> depts(d -> r.p("parentId") == null || r.p("parentId").equals(s(d, "parentId"))));
        on("GET", "system/dept/*", r -> {
            List<JsonObject> d = depts(x -> r.tail.equals(s(x, "deptId")));
            if (d.isEmpty()) throw new Fail("部门不存在");
            return d.get(0);
        });
    }

    static final Map<Long, byte[]> FILES = new ConcurrentHashMap<>();

    /** The first file of a multipart body: name, type and bytes. */
    static Map<String, Object> filePart(Req r) {
        int at = r.contentType.indexOf("boundary=");
        if (at < 0) return null;
        byte[] boundary = ("--" + r.contentType.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        String b = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(b))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("filename=")) continue;
            String headers = part.substring(0, head);
            String body = part.substring(head + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
            return map("name", name.find() ? new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "file",
                    "type", type.find() ? type.group(1) : "application/octet-stream", "bytes", body.getBytes(StandardCharsets.ISO_8859_1));
        }
        return null;
    }

    /** A QR code image of the text. */
    static Raw qr(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 360, 360);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    // ---------------------------------------------------------------- OSS object storage

    static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();
    static final Map<String, Map<Integer, byte[]>> UPLOADS = new ConcurrentHashMap<>();

    /** One OSS call on one connection: PutObject, GetObject, DeleteObject and the multipart upload calls. */
    static void ossServe(Socket socket) {
        // Requests are served without checking any signature, and any bucket name is taken as
        // existing. Aliyun OSS, unlike this stub, rejects a bad signature on a private bucket with
        // 403 and answers a bucket that does not exist with NoSuchBucket.
        try (socket; InputStream in = new java.io.BufferedInputStream(socket.getInputStream()); OutputStream out = socket.getOutputStream()) {
            String[] line = readLine(in).split(" ");
            Map<String, String> head = new HashMap<>();
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in))
                if (h.indexOf(':') > 0) head.put(h.substring(0, h.indexOf(':')).trim().toLowerCase(), h.substring(h.indexOf(':') + 1).trim());
            if ("100-continue".equalsIgnoreCase(head.get("expect"))) out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if ("chunked".equalsIgnoreCase(head.get("transfer-encoding")))
                for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) body.write(in.readNBytes(size));
            else body.write(in.readNBytes(Integer.parseInt(head.getOrDefault("content-length", "0"))));
            URI uri = URI.create(line[1]);
            Map<String, List<String>> q = new HashMap<>();
            parseQuery(uri.getRawQuery(), q);
            String path = uri.getRawPath().replaceFirst("^/+", "");
            int cut = path.indexOf('/');
            String bucket = cut < 0 ? path : path.substring(0, cut), key = cut < 0 ? "" : URLDecoder.decode(path.substring(cut + 1), StandardCharsets.UTF_8);
            String name = bucket + "/" + key, uploadId = q.containsKey("uploadId") ? q.get("uploadId").get(0) : null;
            byte[] bytes = body.toByteArray();
            // HEAD, and so HeadObject, falls to the 405 default in this stub; Aliyun OSS answers
            // it with the object's metadata. POST is taken only for multipart uploads, so an
            // AppendObject POST gets NoSuchUpload here instead of being appended.
            switch (line[0]) {
                case "PUT":
                    // The request's Content-Type and Content-MD5 headers are neither kept nor
                    // checked in this stub. Aliyun OSS stores the type for later reads and rejects
                    // a body whose MD5 differs with InvalidDigest.
                    if (uploadId == null) OBJECTS.put(name, bytes);
                    else if (UPLOADS.containsKey(uploadId)) UPLOADS.get(uploadId).put(Integer.parseInt(q.get("partNumber").get(0)), bytes);
                    else {
                        ossError(out, 404, "NoSuchUpload", uploadId);
                        return;
                    }
                    ossReply(out, 200, "application/xml", new byte[0], "ETag", etag(bytes));
                    return;
                case "POST":
                    if (q.containsKey("uploads")) {
                        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                        UPLOADS.put(id, new ConcurrentHashMap<>());
                        ossXml(out, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + xml(key) + "</Key><UploadId>" + id
                                + "</UploadId></InitiateMultipartUploadResult>");
                        return;
                    }
                    Map<Integer, byte[]> parts = uploadId == null ? null : UPLOADS.get(uploadId);
                    if (parts == null) {
                        ossError(out, 404, "NoSuchUpload", String.valueOf(uploadId));
                        return;
                    }
                    ByteArrayOutputStream whole = new ByteArrayOutputStream();
                    // Only the part numbers are read from the completion XML; the listed ETags,
                    // their order and the part sizes go unchecked. Aliyun OSS answers a wrong ETag
                    // with InvalidPart, an out-of-order list with InvalidPartOrder and a non-final
                    // part under 100 KB with EntityTooSmall.
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("<PartNumber>\\s*(\\d+)\\s*</PartNumber>").matcher(new String(bytes, StandardCharsets.UTF_8));
                    while (m.find()) {
                        byte[] part = parts.get(Integer.parseInt(m.group(1)));
                        if (part == null) {
                            ossError(out, 400, "InvalidPart", "part " + m.group(1) + " was not uploaded");
                            return;
                        }
                        whole.write(part);
                    }
                    UPLOADS.remove(uploadId);
                    OBJECTS.put(name, whole.toByteArray());
                    // Here the completed object's ETag is the MD5 of its whole content. In Aliyun
                    // OSS, an object built from parts gets an ETag that is not its content MD5.
                    ossXml(out, "<CompleteMultipartUploadResult><Location>http://127.0.0.1:" + oss.getLocalPort() + "/" + name + "</Location><Bucket>" + bucket
                            + "</Bucket><Key>" + xml(key) + "</Key><ETag>" + etag(whole.toByteArray()) + "</ETag></CompleteMultipartUploadResult>");
                    return;
                case "GET":
                    // A Range header is ignored and the whole object comes back with 200 in this
                    // stub; Aliyun OSS answers a valid range with 206 and only those bytes.
                    byte[] object = OBJECTS.get(name);
                    // The type is guessed from the key's extension in this stub. Aliyun OSS
                    // returns the Content-Type stored with the object at upload.
                    String type = URLConnection.guessContentTypeFromName(key);
                    if (object == null) ossError(out, 404, "NoSuchKey", key);
                    else ossReply(out, 200, type == null ? "application/octet-stream" : type, object, "ETag", etag(object));
                    return;
                case "DELETE":
                    // Aborting an upload id that does not exist still gives 204 here; Aliyun OSS
                    // answers NoSuchUpload.
                    if (uploadId != null) UPLOADS.remove(uploadId);
                    else OBJECTS.remove(name);
                    ossReply(out, 204, "application/xml", new byte[0]);
                    return;
                default:
                    ossError(out, 405, "MethodNotAllowed", line[0]);
            }
        } catch (Exception e) {
            System.out.println("backend: OSS call failed: " + e);
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) if (c != '\r') line.write(c);
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    static void ossReply(OutputStream out, int status, String type, byte[] body, String... headers) throws IOException {
        StringBuilder h = new StringBuilder("HTTP/1.1 " + status + (status < 300 ? " OK" : " Error") + "\r\n");
        for (int i = 0; i < headers.length; i += 2) h.append(headers[i]).append(": ").append(headers[i + 1]).append("\r\n");
        h.append("x-oss-request-id: ").append(UUID.randomUUID().toString().replace("-", "").toUpperCase()).append("\r\nContent-Type: ").append(type)
                .append("\r\nContent-Length: ").append(body.length).append("\r\nConnection: close\r\n\r\n");
        out.write(h.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    static void ossXml(OutputStream out, String xml) throws IOException {
        ossReply(out, 200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8));
    }

    static void ossError(OutputStream out, int status, String code, String message) throws IOException {
        // Error bodies carry only Code and Message in this stub; Aliyun OSS's error XML also has
        // RequestId and HostId.
        ossReply(out, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + xml(message) + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
    }

    static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The quoted upper-case MD5 that OSS gives as an object's ETag. */
    static String etag(byte[] bytes) throws Exception {
        return "\"" + String.format("%032X", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes))) + "\"";
    }

    /** Removes a user and what only it owned. */
    static void deleteUser(long id) {
        remove("users", u -> n(u, "id") == id);
        TOKENS.values().removeIf(v -> v == id);
        for (String t : List.of("privacy", "equipment", "browse", "blacks", "friends"))
            remove(t, row -> n(row, "userId") == id);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

package stubserver;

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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;

/**
 * Stands in for the company's server, which cannot be had: a plain HTTP server (JDK
 * com.sun.net.httpserver, Gson) that answers every endpoint of the app's Retrofit interfaces
 * (model/http/api) in the JSON envelope the app parses (respCode, dataCode, respMsg, tokenExpire,
 * accessToken, refreshToken, respData), plus the object PUT/GET that the Aliyun OSS SDK sends
 * (bucket bornforce-resource-prd, path-style or plain key) and the files and pages the app opens.
 * State lives in memory, seeded at start from stubs/server/seed.json; answers are computed from the
 * request and that state. Handlers are grouped by api file: {@link CommonHandlers} (CommonApi,
 * MineApi, ContactApi), {@link WorkHandlers} (WorkApi), {@link AddItemHandlers} (AddItemApi and
 * the approvals of WorkApi), {@link TaskHandlers} (TaskApi).
 * <p>
 * Run alone: {@code mvn -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer
 * [-Dexec.args=PORT]}; tests: {@code StubServer.start(18080)} ... {@code stop()}.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 18080;
    public static final String BUCKET = "bornforce-resource-prd";

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final int port;
    final String base;
    private HttpServer mServer;
    private ExecutorService mExecutor;

    /** Tables of the seed file, each a list of JSON objects; handlers change them in place. */
    final Map<String, List<JsonObject>> db = new ConcurrentHashMap<>();
    /** Single objects of the seed file (enterprise, appInfo, dictionary, statistics). */
    JsonObject seed;
    /** accessToken -> accountId, refreshToken -> accountId. */
    final Map<String, Integer> accessTokens = new ConcurrentHashMap<>();
    final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
    /** When each access token was issued; after mAccessTtl it no longer signs in (the refresh token does). */
    private final Map<String, Long> mAccessIssued = new ConcurrentHashMap<>();
    private volatile long mAccessTtl = 2 * 3600 * 1000L;
    /** authId -> {mobile, code, type}; mobile -> last code sent. */
    final Map<String, String[]> authCodes = new ConcurrentHashMap<>();
    final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    /** qrCodeId -> accountId of the app user who confirmed a back-office sign-in. */
    final Map<String, Integer> qrLogins = new ConcurrentHashMap<>();
    /** Stored objects and files by key (no leading slash, no bucket). */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    final Map<String, String> objectTypes = new ConcurrentHashMap<>();

    /** Image paths the seed names; they are drawn as plain placeholder pictures when asked for. */
    private final java.util.Set<String> mSeededImages = java.util.Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Map<String, Route> mRoutes = new HashMap<>();
    private final Map<String, Integer> mIds = new HashMap<>();

    interface Handler {
        /** Returns respData (a JsonElement, a String, a Number or null). */
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    /** A refusal: answered with dataCode 0 and this message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** One request: its parameters (query, form fields or JSON body) and the signed-in account. */
    static class Req {
        String method;
        String path;
        final Map<String, String> p = new LinkedHashMap<>();
        JsonObject body;
        JsonObject user;
        String accessToken;
        String refreshToken;
        /** The respMsg of a success, when the app shows it (claim, change of appointment). */
        String okMsg = "操作成功";

        boolean has(String name) {
            String v = p.get(name);
            return v != null && !v.isEmpty() && !"null".equals(v);
        }

        String str(String name) {
            return has(name) ? p.get(name) : null;
        }

        String str(String name, String def) {
            return has(name) ? p.get(name) : def;
        }

        String need(String name, String msg) {
            if (!has(name) || p.get(name).trim().isEmpty()) {
                throw new Fail(msg);
            }
            return p.get(name).trim();
        }

        int num(String name, int def) {
            if (!has(name)) {
                return def;
            }
            try {
                return (int) Double.parseDouble(p.get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int pageNum() {
            return Math.max(1, num("pageNum", 1));
        }

        int pageSize() {
            int s = num("pageSize", 10);
            return s <= 0 ? 10 : s;
        }

        int uid() {
            return user == null ? 0 : user.get("accountId").getAsInt();
        }
    }

    public StubServer(int port) {
        this.port = port;
        this.base = "http://127.0.0.1:" + port;
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.load(readSeed());
            s.startHttp();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = start(port);
        System.out.println("server stand-in listening on " + s.base + "/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    public void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mServer = null;
        }
        if (mExecutor != null) {
            mExecutor.shutdownNow();
        }
    }

    public int getPort() {
        return port;
    }

    /** The last captcha code sent to this phone (the stand-in's SMS inbox), or null. */
    public String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** A stored object or file by key or URL path ("/img/x.jpg", "img/x.jpg"), or null. */
    public byte[] object(String key) {
        return objects.get(objectKey(key));
    }

    /** A table of the in-memory state (accounts, customers, tasks, applications, ...), for tests. */
    public List<JsonObject> table(String name) {
        return t(name);
    }

    /**
     * How long an access token holds (default two hours). A request with an expired access token
     * and a known refresh token gets a new pair (tokenExpire 1); with neither, tokenExpire 2.
     */
    public void setAccessTokenLifetime(long millis) {
        mAccessTtl = millis;
    }

    /** A new sign-in code of the back office's QR page, which the app can then confirm. */
    public String newBackOfficeLoginCode() {
        JsonObject code = new JsonObject();
        code.addProperty("qrCodeId", "BO-LOGIN-" + UUID.randomUUID().toString().substring(0, 8));
        code.addProperty("accountId", 0);
        t("qrCodes").add(code);
        return code.get("qrCodeId").getAsString();
    }

    /** Whether a back-office sign-in code was confirmed from the app, and by which account (0: no). */
    public int qrLoginBy(String qrCodeId) {
        Integer id = qrLogins.get(qrCodeId);
        return id == null ? 0 : id;
    }

    // ------------------------------------------------------------------ seed and state

    private static JsonObject readSeed() throws IOException {
        String path = System.getProperty("stubserver.seed");
        List<File> candidates = new ArrayList<>();
        if (path != null) {
            candidates.add(new File(path));
        }
        candidates.add(new File("stubs/server/seed.json"));
        try {
            File classes = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            candidates.add(new File(classes, "../../stubs/server/seed.json"));
            candidates.add(new File(classes, "seed.json"));
        } catch (Exception ignored) {
            // no code source: only the working directory is looked at
        }
        for (File f : candidates) {
            if (f.isFile()) {
                try (Reader r = new InputStreamReader(new java.io.FileInputStream(f), StandardCharsets.UTF_8)) {
                    return new JsonParser().parse(r).getAsJsonObject();
                }
            }
        }
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json not found (stubs/server/seed.json from the project folder)");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    private void load(JsonObject seedJson) {
        this.seed = seedJson;
        for (Map.Entry<String, JsonElement> e : seedJson.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = Collections.synchronizedList(new ArrayList<JsonObject>());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(expand(row.getAsJsonObject()));
                }
                db.put(e.getKey(), rows);
            }
        }
        // Files the seed names (task attachments, the update package) are made here and held like
        // uploaded objects.
        if (seedJson.has("files")) {
            for (Map.Entry<String, JsonElement> e : seedJson.getAsJsonObject("files").entrySet()) {
                putObject(e.getKey(), expandText(e.getValue().getAsString()).getBytes(StandardCharsets.UTF_8), null);
            }
        }
        new CommonHandlers(this).register();
        new WorkHandlers(this).register();
        new AddItemHandlers(this).register();
        new TaskHandlers(this).register();
    }

    /**
     * Replaces "{base}" in seeded strings by this server's address and "{today}", "{today+N}",
     * "{today-N}" by dates counted from the day the server starts, so seeded times stay recent.
     */
    private JsonObject expand(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                e.setValue(new JsonPrimitive(expandText(v.getAsString())));
            } else if (v.isJsonObject()) {
                expand(v.getAsJsonObject());
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) {
                    if (x.isJsonObject()) {
                        expand(x.getAsJsonObject());
                    }
                }
            }
        }
        return o;
    }

    private String expandText(String text) {
        if (text.startsWith("/img/")) {
            mSeededImages.add(objectKey(text));
        }
        String res = text.replace("{base}", base);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{today([+-]\\d+)?\\}").matcher(res);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            if (m.group(1) != null) {
                c.add(java.util.Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1).replace("+", "")));
            }
            m.appendReplacement(sb, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    List<JsonObject> t(String table) {
        List<JsonObject> rows = db.get(table);
        if (rows == null) {
            rows = Collections.synchronizedList(new ArrayList<JsonObject>());
            db.put(table, rows);
        }
        return rows;
    }

    /** The row of the table whose field equals id, or null. */
    JsonObject find(String table, String field, Object id) {
        if (id == null) {
            return null;
        }
        String want = String.valueOf(id);
        synchronized (t(table)) {
            for (JsonObject row : t(table)) {
                JsonElement v = row.get(field);
                if (v != null && !v.isJsonNull() && v.isJsonPrimitive() && sameValue(v.getAsString(), want)) {
                    return row;
                }
            }
        }
        return null;
    }

    JsonObject need(String table, String field, Object id, String msg) {
        JsonObject row = find(table, field, id);
        if (row == null) {
            throw new Fail(msg);
        }
        return row;
    }

    private static boolean sameValue(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> res = new ArrayList<>();
        synchronized (t(table)) {
            for (JsonObject row : t(table)) {
                if (test.test(row)) {
                    res.add(row);
                }
            }
        }
        return res;
    }

    /** Next free id of a table's id field. */
    synchronized int nextId(String table, String field) {
        Integer last = mIds.get(table);
        if (last == null) {
            last = 0;
            for (JsonObject row : t(table)) {
                if (row.has(field) && row.get(field).isJsonPrimitive()) {
                    last = Math.max(last, row.get(field).getAsInt());
                }
            }
        }
        mIds.put(table, last + 1);
        return last + 1;
    }

    JsonObject insert(String table, String idField, JsonObject row) {
        row.addProperty(idField, nextId(table, idField));
        t(table).add(row);
        return row;
    }

    JsonObject account(int accountId) {
        return find("accounts", "accountId", accountId);
    }

    String accountName(int accountId) {
        JsonObject a = account(accountId);
        return a == null ? "" : s(a, "realName");
    }

    // ------------------------------------------------------------------ small JSON helpers

    static String s(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int i(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        if (v == null || v.isJsonNull() || !v.isJsonPrimitive()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(v.getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** A copy of o with only the given fields (missing ones left out). */
    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject res = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                res.add(f, o.get(f).deepCopy());
            }
        }
        return res;
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(row);
        }
        return a;
    }

    /** A comma list or a JSON/Java list text ("[a, b]", "a,b") as strings. */
    static List<String> list(String text) {
        List<String> res = new ArrayList<>();
        if (text == null) {
            return res;
        }
        String v = text.trim();
        if (v.startsWith("[") && v.endsWith("]")) {
            try {
                for (JsonElement e : new JsonParser().parse(v).getAsJsonArray()) {
                    if (!e.isJsonNull()) {
                        res.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
                    }
                }
                return res;
            } catch (RuntimeException notJson) {
                v = v.substring(1, v.length() - 1);
            }
        }
        for (String part : v.split(",")) {
            if (!part.trim().isEmpty()) {
                res.add(part.trim());
            }
        }
        return res;
    }

    static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** One page (pageNum from 1) of rows. */
    static List<JsonObject> page(List<JsonObject> rows, int pageNum, int pageSize) {
        int from = (pageNum - 1) * pageSize;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    /** The paged list body that ArrayResp reads: {resultList, count, pageNum, pageSize}. */
    static JsonObject pageBody(List<JsonObject> rows, Req r) {
        JsonObject res = new JsonObject();
        res.add("resultList", arr(page(rows, r.pageNum(), r.pageSize())));
        res.addProperty("count", rows.size());
        res.addProperty("total", rows.size());
        res.addProperty("pageNum", r.pageNum());
        res.addProperty("pageSize", r.pageSize());
        return res;
    }

    static boolean contains(String value, String keyword) {
        return keyword == null || keyword.isEmpty() || (value != null && value.contains(keyword));
    }

    // ------------------------------------------------------------------ tokens

    String[] issueTokens(int accountId) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, accountId);
        mAccessIssued.put(access, System.currentTimeMillis());
        refreshTokens.put(refresh, accountId);
        return new String[]{access, refresh};
    }

    void dropTokens(int accountId) {
        accessTokens.values().removeIf(v -> v == accountId);
        refreshTokens.values().removeIf(v -> v == accountId);
    }

    /** Ends the signed-in sessions of this token pair only. */
    void dropTokens(String access, String refresh) {
        if (access != null) {
            accessTokens.remove(access);
        }
        if (refresh != null) {
            refreshTokens.remove(refresh);
        }
    }

    // ------------------------------------------------------------------ routing

    void get(String path, Handler h) {
        mRoutes.put("GET " + norm(path), new Route(false, h));
    }

    void post(String path, Handler h) {
        mRoutes.put("POST " + norm(path), new Route(false, h));
    }

    /** Routes that need no sign-in (start-up, login, register, captcha, password retrieval). */
    void openGet(String path, Handler h) {
        mRoutes.put("GET " + norm(path), new Route(true, h));
    }

    void openPost(String path, Handler h) {
        mRoutes.put("POST " + norm(path), new Route(true, h));
    }

    private static String norm(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void startHttp() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mExecutor = Executors.newFixedThreadPool(8);
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::serve);
        mServer.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.US);
            String rawPath = ex.getRequestURI().getRawPath();
            String path = norm(URLDecoder.decode(rawPath, "UTF-8"));
            byte[] bodyBytes = readAll(ex.getRequestBody());
            Route route = mRoutes.get(method + " " + path);
            if (route == null && ("GET".equals(method) || "POST".equals(method))) {
                // a wrong method on a known path
                Route other = mRoutes.get(("GET".equals(method) ? "POST " : "GET ") + path);
                if (other != null) {
                    send(ex, 405, "text/plain", ("method " + method + " not allowed here").getBytes(StandardCharsets.UTF_8), null);
                    return;
                }
            }
            if (route == null) {
                serveObject(ex, method, path, bodyBytes);
                return;
            }
            Req r = new Req();
            r.method = method;
            r.path = path;
            parseParams(ex.getRequestURI().getRawQuery(), r.p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (bodyBytes.length > 0) {
                String text = new String(bodyBytes, StandardCharsets.UTF_8);
                if (type != null && type.contains("json")) {
                    JsonElement body = new JsonParser().parse(text);
                    if (body.isJsonObject()) {
                        r.body = body.getAsJsonObject();
                        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                            JsonElement v = e.getValue();
                            r.p.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                } else {
                    parseParams(text, r.p);
                }
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("respCode", 1);
            envelope.addProperty("tokenExpire", 0);
            envelope.addProperty("accessToken", "");
            envelope.addProperty("refreshToken", "");
            r.accessToken = header(ex, "accessToken", "token", "Authorization");
            r.refreshToken = header(ex, "refreshToken");
            if (r.accessToken != null && r.accessToken.startsWith("Bearer ")) {
                r.accessToken = r.accessToken.substring(7);
            }
            Integer uid = r.accessToken == null ? null : accessTokens.get(r.accessToken);
            Long issued = r.accessToken == null ? null : mAccessIssued.get(r.accessToken);
            if (uid != null && (issued == null || System.currentTimeMillis() - issued > mAccessTtl)) {
                accessTokens.remove(r.accessToken);
                mAccessIssued.remove(r.accessToken);
                uid = null;
            }
            if (uid == null && r.refreshToken != null && refreshTokens.containsKey(r.refreshToken)) {
                // The access token is unknown but the refresh token still holds: new pair, tokenExpire 1.
                int id = refreshTokens.remove(r.refreshToken);
                String[] pair = issueTokens(id);
                uid = id;
                r.accessToken = pair[0];
                r.refreshToken = pair[1];
                envelope.addProperty("tokenExpire", 1);
                envelope.addProperty("accessToken", pair[0]);
                envelope.addProperty("refreshToken", pair[1]);
            }
            if (uid != null) {
                r.user = account(uid);
            }
            Object data = null;
            if (!route.open && r.user == null) {
                envelope.addProperty("dataCode", 0);
                envelope.addProperty("tokenExpire", 2);
                envelope.addProperty("respMsg", "用户登录状态超时，请重新登录");
            } else if (!route.open && i(r.user, "isForbidLogin") == 1) {
                dropTokens(r.uid());
                envelope.addProperty("dataCode", 0);
                envelope.addProperty("tokenExpire", 2);
                envelope.addProperty("respMsg", "该账号已被禁止登录");
            } else {
                try {
                    synchronized (this) {
                        data = route.handler.handle(r);
                    }
                    envelope.addProperty("dataCode", 1);
                    envelope.addProperty("respMsg", r.okMsg);
                } catch (Fail f) {
                    envelope.addProperty("dataCode", 0);
                    envelope.addProperty("respMsg", f.getMessage());
                } catch (RuntimeException e) {
                    // a fault of the server itself (e.g. missing start-up data): respCode 0
                    e.printStackTrace();
                    envelope.addProperty("respCode", 0);
                    envelope.addProperty("dataCode", 0);
                    envelope.addProperty("respMsg", "系统异常");
                }
            }
            if (data instanceof JsonElement) {
                envelope.add("respData", (JsonElement) data);
            } else if (data instanceof Number) {
                envelope.addProperty("respData", (Number) data);
            } else if (data != null) {
                envelope.addProperty("respData", String.valueOf(data));
            } else {
                envelope.add("respData", JsonNull.INSTANCE);
            }
            byte[] out = new GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(envelope)
                    .getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json;charset=UTF-8", out, null);
        } catch (Exception e) {
            e.printStackTrace();
            byte[] out = ("stand-in error: " + e).getBytes(StandardCharsets.UTF_8);
            send(ex, 500, "text/plain;charset=UTF-8", out, null);
        }
    }

    private static String header(HttpExchange ex, String... names) {
        for (String n : names) {
            String v = ex.getRequestHeaders().getFirst(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static void parseParams(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, Map<String, String> headers)
            throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
        }
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) {
                os.write(body);
            }
        }
    }

    // ------------------------------------------------------------------ objects, files and pages

    static String objectKey(String path) {
        String k = path == null ? "" : path;
        int q = k.indexOf('?');
        if (q >= 0) {
            k = k.substring(0, q);
        }
        if (k.startsWith("http://") || k.startsWith("https://")) {
            int slash = k.indexOf('/', k.indexOf("//") + 2);
            k = slash < 0 ? "" : k.substring(slash);
        }
        k = norm(k);
        if (k.startsWith(BUCKET + "/")) {
            k = k.substring(BUCKET.length() + 1);
        }
        return k;
    }

    void putObject(String key, byte[] data, String type) {
        String k = objectKey(key);
        objects.put(k, data);
        objectTypes.put(k, type != null ? type : guessType(k));
    }

    private static String guessType(String key) {
        String k = key.toLowerCase(Locale.US);
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (k.endsWith(".png")) {
            return "image/png";
        } else if (k.endsWith(".html")) {
            return "text/html;charset=UTF-8";
        } else if (k.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        } else if (k.endsWith(".txt")) {
            return "text/plain;charset=UTF-8";
        } else if (k.endsWith(".amr") || k.contains("audio/")) {
            return "audio/amr";
        }
        return "application/octet-stream";
    }

    /** OSS PUT (path-style /bucket/key or virtual-host /key), GET/HEAD of objects, files and pages. */
    private void serveObject(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        String key = objectKey(path);
        if ("PUT".equals(method) || "POST".equals(method) && ex.getRequestURI().getRawQuery() != null
                && ex.getRequestURI().getRawQuery().contains("append")) {
            if (key.isEmpty()) {
                send(ex, 400, "application/xml", ossError("InvalidObjectName", key), null);
                return;
            }
            putObject(key, body, ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> headers = new HashMap<>();
            headers.put("ETag", "\"" + md5(body) + "\"");
            headers.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
            headers.put("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            send(ex, 200, null, new byte[0], headers);
            return;
        }
        if ("GET".equals(method) || "HEAD".equals(method)) {
            if (key.startsWith("pages/")) {
                byte[] page = Pages.render(this, key.substring("pages/".length()), ex.getRequestURI().getRawQuery());
                if (page != null) {
                    send(ex, 200, "text/html;charset=UTF-8", page, null);
                    return;
                }
            }
            byte[] data = objects.get(key);
            if (data == null && mSeededImages.contains(key)) {
                data = placeholder(key);
                putObject(key, data, "image/png");
            }
            if (data != null) {
                Map<String, String> headers = new HashMap<>();
                headers.put("ETag", "\"" + md5(data) + "\"");
                send(ex, 200, objectTypes.get(key), data, headers);
                return;
            }
        }
        send(ex, 404, "application/xml", ossError("NoSuchKey", key), null);
    }

    /** A small single-colour PNG, its colour taken from the key. */
    private static byte[] placeholder(String key) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (key.hashCode() & 0x7F7F7F);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] ossError(String code, String key) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message><Key>" + key + "</Key></Error>").getBytes(StandardCharsets.UTF_8);
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "0";
        }
    }

    /** CRC-64/XZ (ECMA-182, reflected), the checksum OSS answers in x-oss-hash-crc64ecma. */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}

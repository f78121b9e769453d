// Stand-in for the app's backend server (not available here): an in-process HTTP server on the
// JDK's com.sun.net.httpserver, bound to a free loopback port. It answers every endpoint named in
// com.lansavik.dzwh.base.C with the envelope {code, msg, data[, total]} (code 200 = ok), keeps
// its state in memory while it runs, seeded from /backend.json (stubs/data), and computes each
// answer from that state and the request. Uploaded files (and the object-storage uploads) are
// kept in memory and served back by their URL.
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    private final SimpleDateFormat numberFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    private final Map<String, Function<Req, JSONObject>> routes = new HashMap<>();

    // state
    private JSONObject config;
    private final List<JSONObject> users = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();       // token → user id
    private final Map<String, String> codes = new HashMap<>();        // phone → last SMS code
    private final Map<String, byte[]> files = new HashMap<>();        // path → bytes
    private final Map<String, Set<String>> readNotices = new HashMap<>(); // user id → notice ids
    private final Map<String, JSONObject> sessions = new HashMap<>(); // carNo → play session
    private final Map<String, Long> gifts = new HashMap<>();          // carNo#type → end (ms)
    private final Map<String, String> ossPolicies = new HashMap<>();  // policy → signature
    private List<JSONObject> prefectures, places, cars, shares, banners, menus, notices, messages,
            packages, highlights, incomes, withdraws, orders, versions;
    private JSONObject articles, rankings, invite;
    private int seq = 100;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        load();
        routes();
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** "http://127.0.0.1:PORT/", the value for the setting dzwh.base.url. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The last SMS code issued to phone (null when none is pending). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Logs phone in (creating the user when new) and returns a token, as a login would. */
    public synchronized String tokenFor(String phone) {
        return login(userFor(phone, "")).getString("token");
    }

    /** A copy of the user with that phone, or null. */
    public synchronized JSONObject user(String phone) {
        JSONObject user = userByPhone(phone);
        return user == null ? null : (JSONObject) user.clone();
    }

    /** The stored car with that number (live: a test may change its values and put them back). */
    public synchronized JSONObject carByNo(String carNo) {
        return find(cars, "carNo", carNo);
    }

    /** Whether a play session is open on the car. */
    public synchronized boolean playing(String carNo) {
        return sessions.containsKey(carNo);
    }

    /** Drops the car's play session, if any, without a record (a test's start: the car is free). */
    public synchronized void free(String carNo) {
        if (sessions.remove(carNo) != null) {
            find(cars, "carNo", carNo).put("status", 1);
        }
    }

    /** The stored user with that phone (live: a test may change its values and put them back). */
    public synchronized JSONObject liveUser(String phone) {
        return userByPhone(phone);
    }

    /** Seconds left of the paid gift time of type 1..3 on the car (0 when none). */
    public synchronized int timeToLive(String carNo, int type) {
        Long end = gifts.get(carNo + "#" + type);
        return end == null ? 0 : (int) Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    // ------------------------------------------------------------------ seed

    private void load() throws IOException {
        JSONObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend.json")) {
            if (in == null) {
                throw new IOException("/backend.json not on the class path");
            }
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        seed = (JSONObject) resolve(seed);
        config = seed.getJSONObject("config");
        users.addAll(list(seed, "users"));
        prefectures = list(seed, "prefectures");
        places = list(seed, "places");
        cars = list(seed, "cars");
        shares = list(seed, "shares");
        banners = list(seed, "banners");
        menus = list(seed, "menus");
        notices = list(seed, "notices");
        messages = list(seed, "messages");
        packages = list(seed, "packages");
        highlights = list(seed, "highlights");
        incomes = list(seed, "incomes");
        withdraws = list(seed, "withdraws");
        orders = list(seed, "orders");
        versions = list(seed, "versions");
        articles = seed.getJSONObject("articles");
        rankings = seed.getJSONObject("rankings");
        invite = seed.getJSONObject("invite");
        JSONObject defaults = seed.getJSONObject("carConfigDefaults");
        for (JSONObject car : cars) {
            JSONObject carConfig = (JSONObject) defaults.clone();
            carConfig.putAll(car.getJSONObject("carConfig"));
            carConfig.put("carNo", car.getString("carNo"));
            carConfig.put("carId", car.getString("id"));
            car.put("carConfig", carConfig);
        }
    }

    /** The objects of the array under key (none when there is no such array). */
    private static List<JSONObject> list(JSONObject in, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray array = in.getJSONArray(key);
        if (array != null) {
            for (Object o : array) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /**
     * Seed strings "files/..." become URLs of this server (and the file is made), "today ..." and
     * "yesterday ..." get the date of the run.
     */
    private Object resolve(Object value) {
        if (value instanceof JSONObject) {
            JSONObject in = (JSONObject) value;
            for (Map.Entry<String, Object> e : in.entrySet()) {
                e.setValue(resolve(e.getValue()));
            }
        } else if (value instanceof JSONArray) {
            JSONArray in = (JSONArray) value;
            for (int i = 0; i < in.size(); i++) {
                in.set(i, resolve(in.get(i)));
            }
        } else if (value instanceof String) {
            String s = (String) value;
            if (s.startsWith("files/")) {
                if (!files.containsKey(s)) {
                    files.put(s, makeFile(s));
                }
                return baseUrl + s;
            }
            if (s.startsWith("today ")) {
                return dayFormat.format(new Date()) + s.substring(5);
            }
            if (s.startsWith("yesterday ")) {
                return dayFormat.format(new Date(System.currentTimeMillis() - 86400000L)) + s.substring(9);
            }
        }
        return value;
    }

    /** Content for a seeded file: a picture, a video header, else its name, by extension. */
    private byte[] makeFile(String name) {
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            return png(name.hashCode());
        }
        if (name.endsWith(".mp4")) {
            return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                    'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        }
        return name.getBytes(StandardCharsets.UTF_8);
    }

    /** A 64x64 PNG in a colour taken from seed, with a lighter band. */
    private static byte[] png(int seed) {
        int size = 64;
        int r = (seed >> 16) & 0xff, g = (seed >> 8) & 0xff, b = seed & 0xff;
        byte[] raw = new byte[size * (1 + size * 3)];
        int i = 0;
        for (int y = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                boolean band = y > size / 3 && y < size * 2 / 3;
                raw[i++] = (byte) (band ? 255 - r / 2 : r);
                raw[i++] = (byte) (band ? 255 - g / 2 : g);
                raw[i++] = (byte) (band ? 255 - b / 2 : b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ------------------------------------------------------------------ HTTP

    /** One request: its parameters (query, JSON body or multipart fields), the user, the file part. */
    private static class Req {
        String method;
        String path;
        JSONObject p = new JSONObject();
        JSONObject user;
        byte[] file;
        String fileName;
    }

    /** A not-ok answer. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().substring(1);
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            // The app posts JSON or, for uploads, multipart form data.
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, r);
            } else if (body.length > 0 && type.contains("json")) {
                r.p.putAll(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            }
            if ("GET".equals(r.method) && (r.path.startsWith("files/") || r.path.startsWith("oss/"))) {
                byte[] bytes;
                synchronized (this) {
                    bytes = files.get(r.path);
                }
                send(ex, bytes == null ? 404 : 200, contentType(r.path), bytes == null ? new byte[0] : bytes);
                return;
            }
            int status;
            byte[] bytes;
            synchronized (this) {
                String auth = ex.getRequestHeaders().getFirst("Authorization"); // "Bearer <token>"
                if (auth != null) {
                    r.user = userById(tokens.get(auth.substring("Bearer ".length())));
                }
                JSONObject answer;
                Function<Req, JSONObject> route = routes.get(r.path);
                if (route == null) {
                    answer = envelope(404, "接口不存在: " + r.path, null);
                } else {
                    try {
                        answer = route.apply(r);
                    } catch (Fail f) {
                        answer = envelope(f.code, f.getMessage(), null);
                    }
                }
                // Answers go out as HTTP 200 with the code in the envelope; an unknown path is a 404,
                // and the object storage answers a refused upload with its HTTP status. An answer
                // may hold stored objects, so it is written out before the lock is let go.
                int code = answer.getIntValue("code");
                status = code == 404 || ("oss".equals(r.path) && code != 200) ? code : 200;
                bytes = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            }
            send(ex, status, "application/json;charset=utf-8", bytes);
        } catch (RuntimeException e) {
            send(ex, 500, "application/json;charset=utf-8",
                    JSON.toJSONString(envelope(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void parseQuery(String query, JSONObject into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Fields go to p; the part with a file name (the "file" part) to file/fileName. */
    private static void parseMultipart(byte[] body, String type, Req r) {
        String delimiter = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            start += 2; // CRLF
            int headerEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf(delimiter, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                r.file = content;
                r.fileName = fileName;
            } else if (name != null) {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    // ------------------------------------------------------------------ answers

    private static JSONObject envelope(int code, String msg, Object data) {
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        out.put("code", code);
        out.put("msg", msg);
        if (data != null) {
            out.put("data", data);
        }
        return out;
    }

    private static JSONObject ok(Object data) {
        return envelope(200, "操作成功", data);
    }

    private static JSONObject ok(String msg, Object data) {
        return envelope(200, msg, data);
    }

    /** A page cut by pageNum (from 1) and pageSize, with the total count. */
    private static JSONObject page(List<JSONObject> all, Req r) {
        int pageNum = Math.max(1, intOf(r.p, "pageNum", 1));
        int pageSize = Math.max(1, intOf(r.p, "pageSize", 10));
        JSONArray data = new JSONArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            data.add(all.get(i));
        }
        JSONObject out = ok(data);
        out.put("total", all.size());
        return out;
    }

    private static int intOf(JSONObject p, String key, int fallback) {
        String v = p.getString(key);
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String str(JSONObject p, String key) {
        String v = p.getString(key);
        return v == null ? "" : v.trim();
    }

    private static BigDecimal money(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static String text(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static List<JSONObject> filter(List<JSONObject> in, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : in) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> in) {
        List<JSONObject> out = new ArrayList<>(in);
        out.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return out;
    }

    private static JSONObject find(List<JSONObject> in, String key, String value) {
        for (JSONObject o : in) {
            if (value != null && value.equals(o.getString(key))) {
                return o;
            }
        }
        return null;
    }

    private String now() {
        return timeFormat.format(new Date());
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    private static String mask(String phone) {
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private JSONObject userById(String id) {
        return find(users, "id", id);
    }

    private JSONObject userByPhone(String phone) {
        return find(users, "phone", phone);
    }

    /** The logged-in user; 401 when the token is missing or unknown. */
    private static JSONObject me(Req r) {
        if (r.user == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        return r.user;
    }

    private static void phoneOk(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(400, "请输入正确的手机号");
        }
    }

    private void useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            throw new Fail(400, "验证码错误");
        }
        codes.remove(phone);
    }

    private void routes() {
        // account
        routes.put("app/sms/code", this::getCode);
        routes.put("app/sms/check", r -> {
            useCode(str(r.p, "phone"), str(r.p, "code"));
            return ok("验证成功", null);
        });
        routes.put("app/login/phone", this::phoneLogin);
        routes.put("app/login/password", this::passwordLogin);
        routes.put("app/login/fuse", this::fuseLogin);
        routes.put("app/user/info", r -> ok(userVo(me(r))));
        routes.put("app/user/edit", this::editUser);
        routes.put("app/user/password", this::setPassword);
        routes.put("app/user/unsubscribe", this::unsubscribe);
        routes.put("app/file/upload", this::upload);
        routes.put("app/oss/config", this::ossConfig);
        routes.put("oss", this::ossUpload);
        // square, places, articles
        routes.put("app/banner/list", r -> ok(banners));
        routes.put("app/menu/list", r -> ok(menus));
        routes.put("app/prefecture/list", r -> page(prefectures, r));
        routes.put("app/place/list", this::placeList);
        routes.put("app/prefecture/ranking", this::prefectureRanking);
        routes.put("app/ranking/list", r -> page(list(rankings, str(r.p, "type")), r));
        routes.put("app/place/detail", r -> ok(zoneVo(place(str(r.p, "id")))));
        routes.put("app/place/cars", this::placeCars);
        routes.put("app/place/rule", this::placeRule);
        routes.put("app/article/type", this::article);
        routes.put("app/notice/list", this::noticeList);
        routes.put("app/notice/read", this::readNotice);
        routes.put("app/message/list", r -> {
            String id = me(r).getString("id");
            return page(newestFirst(filter(messages, m -> str(m, "userId").isEmpty() || id.equals(m.getString("userId")))), r);
        });
        routes.put("app/version/latest", this::version);
        routes.put("app/cooperate/add", this::cooperate);
        // highlights and invites
        routes.put("app/highlight/list", r -> page(newestFirst(highlights), r));
        routes.put("app/highlight/add", this::highlightAdd);
        routes.put("app/invite/config", this::inviteConfig);
        routes.put("app/invite/list", this::inviteList);
        // money
        routes.put("app/income/summary", this::income);
        routes.put("app/income/records", this::balanceRecords);
        routes.put("app/withdraw/setting", this::withdrawSetting);
        routes.put("app/withdraw/add", this::withdrawAdd);
        routes.put("app/withdraw/account", this::withdrawAccount);
        routes.put("app/recharge/setting", r -> {
            JSONObject data = new JSONObject();
            data.put("list", packages);
            data.put("electricNum", me(r).getString("electricNum"));
            return ok(data);
        });
        routes.put("app/recharge/order", this::recharge);
        routes.put("app/order/list", r -> {
            String id = me(r).getString("id");
            return page(newestFirst(filter(orders, o -> id.equals(o.getString("userId")))), r);
        });
        // cars and play
        routes.put("app/car/byNo", r -> ok(carVo(car("carNo", str(r.p, "carNo")), r.user)));
        routes.put("app/car/detail", r -> ok(carVo(car("id", str(r.p, "id")), r.user)));
        routes.put("app/car/edit", this::carEdit);
        routes.put("app/car/delete", this::carDelete);
        routes.put("app/car/mine", this::carList);
        routes.put("app/car/bind", this::carAdd);
        routes.put("app/share/list", this::shareList);
        routes.put("app/share/detail", this::shareDetail);
        routes.put("app/share/save", this::shareSave);
        routes.put("app/share/check", this::shareCheck);
        routes.put("app/play/start", this::playStart);
        routes.put("app/play/end", this::playEnd);
        routes.put("app/play/charge", this::playCharge);
    }

    // ---- account

    private JSONObject getCode(Req r) {
        String phone = str(r.p, "phone");
        phoneOk(phone);
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return ok("验证码已发送", null);
    }

    private JSONObject phoneLogin(Req r) {
        String phone = str(r.p, "phone");
        phoneOk(phone);
        String inviteCode = str(r.p, "inviteCode");
        JSONObject inviter = find(users, "inviteCode", inviteCode);
        if (!inviteCode.isEmpty() && inviter == null) {
            throw new Fail(400, "邀请码不存在");
        }
        useCode(phone, str(r.p, "code"));
        return ok("登录成功", login(userFor(phone, inviter == null ? "" : inviter.getString("id"))));
    }

    private JSONObject passwordLogin(Req r) {
        JSONObject user = userByPhone(str(r.p, "phone"));
        if (user == null || user.getString("password") == null
                || !user.getString("password").equals(r.p.getString("password"))) {
            throw new Fail(400, "手机号或密码错误");
        }
        return ok("登录成功", login(user));
    }

    /** The carrier stand-in's token is "AUTH-" + phone number. */
    private JSONObject fuseLogin(Req r) {
        String token = str(r.p, "verifyToken");
        String phone = token.startsWith("AUTH-") ? token.substring(5) : "";
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(400, "一键登录校验失败");
        }
        return ok("登录成功", login(userFor(phone, "")));
    }

    /** The user with that phone, else a new one invited by the user id invitedBy (or ""). */
    private JSONObject userFor(String phone, String invitedBy) {
        JSONObject user = userByPhone(phone);
        if (user != null) {
            return user;
        }
        user = new JSONObject();
        String id = nextId();
        user.put("id", id);
        user.put("phone", phone);
        user.put("userName", "用户" + phone.substring(7));
        user.put("avatar", "");
        user.put("electricNum", "0");
        user.put("giftElectricNum", "0");
        user.put("inviteCode", "JX" + id);
        user.put("userType", 0);
        user.put("invitedBy", invitedBy);
        user.put("balance", "0");
        user.put("wxType", 0);
        user.put("aliType", 0);
        user.put("firstLoginTime", now());
        users.add(user);
        return user;
    }

    private JSONObject login(JSONObject user) {
        String token = opaque();
        tokens.put(token, user.getString("id"));
        JSONObject data = new JSONObject();
        data.put("token", token);
        data.put("clientId", "cid-" + user.getString("id"));
        return data;
    }

    /** A random value for tokens and for what only the real services would check. */
    private static String opaque() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JSONObject userVo(JSONObject user) {
        JSONObject vo = new JSONObject();
        for (String key : new String[]{"id", "phone", "userName", "avatar", "electricNum",
                "giftElectricNum", "inviteCode", "userType"}) {
            vo.put(key, user.get(key));
        }
        return vo;
    }

    private JSONObject editUser(Req r) {
        JSONObject user = me(r);
        if (r.p.containsKey("userName")) {
            String name = str(r.p, "userName");
            if (name.isEmpty()) {
                throw new Fail(400, "昵称不能为空");
            }
            user.put("userName", name);
        }
        if (r.p.containsKey("avatar")) {
            user.put("avatar", str(r.p, "avatar"));
        }
        return ok("修改成功", null);
    }

    private JSONObject setPassword(Req r) {
        JSONObject user = me(r);
        if (!"POST".equals(r.method)) {
            throw new Fail(405, "请求方式错误");
        }
        String password = str(r.p, "password");
        if (password.length() < 8) {
            throw new Fail(400, "密码至少8位");
        }
        user.put("password", password);
        return ok("密码已修改", null);
    }

    private JSONObject unsubscribe(Req r) {
        String id = me(r).getString("id");
        users.remove(r.user);
        tokens.values().removeIf(id::equals);
        shares.removeIf(s -> id.equals(s.getString("ownerId")));
        for (JSONObject car : cars) {
            if (id.equals(car.getString("ownerId"))) {
                car.put("ownerId", "");
                car.put("isPublic", 0);
            }
        }
        return ok("注销成功", null);
    }

    private JSONObject upload(Req r) {
        me(r);
        if (r.file == null) {
            throw new Fail(400, "请选择文件");
        }
        String name = r.fileName == null ? "" : r.fileName;
        String path = "files/up" + nextId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        files.put(path, r.file);
        JSONObject data = new JSONObject();
        data.put("url", baseUrl + path);
        return ok("上传成功", data);
    }

    /** An upload policy for the object storage at {baseUrl}oss (see ossUpload), with opaque values. */
    private JSONObject ossConfig(Req r) {
        me(r);
        // Real OSS expects the policy to be a Base64 JSON document with an expiry and conditions,
        // and the signature to be a Base64 HMAC-SHA1 of it under the key secret; here both are
        // random strings, and the pair is only remembered in ossPolicies for ossUpload to match.
        String policy = opaque();
        String signature = opaque();
        ossPolicies.put(policy, signature);
        JSONObject data = new JSONObject();
        data.put("host", baseUrl + "oss");
        data.put("dir", config.getString("ossDir"));
        data.put("policy", policy);
        data.put("accessId", config.getString("ossAccessId"));
        data.put("signature", signature);
        return ok(data);
    }

    /** Object storage form upload: key, policy, OSSAccessKeyId, signature and the file part. */
    private JSONObject ossUpload(Req r) {
        String policy = str(r.p, "policy");
        String key = str(r.p, "key");
        // OSS itself recomputes the signature from the policy and enforces the policy's expiry and
        // conditions; this check only compares the access id, the signature remembered for that
        // policy and the key prefix.
        if (!config.getString("ossAccessId").equals(str(r.p, "OSSAccessKeyId"))
                || !str(r.p, "signature").equals(ossPolicies.get(policy))
                || !key.startsWith(config.getString("ossDir")) || r.file == null) {
            throw new Fail(403, "签名校验失败");
        }
        // A real OSS form upload answers 204 with no body unless success_action_status asks for
        // another status, and it reports errors as XML; this one answers with the JSON envelope
        // holding the object's URL, and handle sends a refusal with its code as the HTTP status.
        files.put("oss/" + key, r.file);
        JSONObject data = new JSONObject();
        data.put("url", baseUrl + "oss/" + key);
        return ok(data);
    }

    // ---- square, places, articles

    private JSONObject place(String id) {
        JSONObject place = find(places, "id", id);
        if (place == null) {
            throw new Fail(400, "场地不存在");
        }
        return place;
    }

    /** A place with its car counts: online = free or driving, driving = in use. */
    private JSONObject zoneVo(JSONObject place) {
        JSONObject vo = (JSONObject) place.clone();
        List<JSONObject> own = filter(cars, c -> place.getString("id").equals(c.getString("placeId")));
        vo.put("onlineCar", filter(own, c -> c.getIntValue("status") == 1 || c.getIntValue("status") == 2).size());
        vo.put("drivingCar", filter(own, c -> c.getIntValue("status") == 2).size());
        vo.put("picture", place.getString("avatar"));
        return vo;
    }

    private JSONObject placeList(Req r) {
        String id = str(r.p, "id");
        String name = str(r.p, "placeName");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject place : places) {
            if ((id.isEmpty() || id.equals(place.getString("prefectureId")))
                    && (name.isEmpty() || place.getString("name").contains(name))) {
                out.add(zoneVo(place));
            }
        }
        return page(out, r);
    }

    /** The prefecture's places by popularity, in the ranking entry's fields; userId carries the place id. */
    private JSONObject prefectureRanking(Req r) {
        String id = str(r.p, "id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject place : places) {
            if (id.equals(place.getString("prefectureId"))) {
                JSONObject entry = new JSONObject();
                entry.put("userId", place.getString("id"));
                entry.put("name", place.getString("name"));
                entry.put("avatar", place.getString("avatar"));
                entry.put("number", place.getLongValue("popularity"));
                out.add(entry);
            }
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("number"), a.getLongValue("number")));
        return ok(out);
    }

    private JSONObject placeCars(Req r) {
        String id = place(str(r.p, "id")).getString("id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject car : cars) {
            if (id.equals(car.getString("placeId")) && car.getIntValue("isPublic") == 1) {
                out.add(carVo(car, r.user));
            }
        }
        return page(out, r);
    }

    private JSONObject placeRule(Req r) {
        JSONObject place = place(str(r.p, "placeId"));
        JSONObject vo = new JSONObject();
        vo.put("id", place.getString("id"));
        vo.put("name", place.getString("ruleTitle"));
        vo.put("content", place.getString("rule"));
        return ok(vo);
    }

    private JSONObject article(Req r) {
        String type = str(r.p, "type");
        JSONObject article = articles.getJSONObject(type);
        if (article == null) {
            throw new Fail(400, "内容不存在");
        }
        JSONObject vo = (JSONObject) article.clone();
        vo.put("id", type);
        return ok(vo);
    }

    private JSONObject noticeList(Req r) {
        Set<String> read = readNotices.getOrDefault(me(r).getString("id"), new HashSet<>());
        return ok(newestFirst(filter(notices, n -> !read.contains(n.getString("id")))));
    }

    private JSONObject readNotice(Req r) {
        String id = str(r.p, "id");
        if (find(notices, "id", id) == null) {
            throw new Fail(400, "公告不存在");
        }
        readNotices.computeIfAbsent(me(r).getString("id"), k -> new HashSet<>()).add(id);
        return ok(null);
    }

    private JSONObject version(Req r) {
        JSONObject version = find(versions, "osType", String.valueOf(intOf(r.p, "osType", 1)));
        if (version == null) {
            throw new Fail(400, "暂无版本信息");
        }
        return ok(version);
    }

    private JSONObject cooperate(Req r) {
        phoneOk(str(r.p, "phone"));
        return ok("提交成功", null);
    }

    // ---- highlights and invites

    private JSONObject highlightAdd(Req r) {
        me(r);
        String title = str(r.p, "title");
        String video = str(r.p, "video");
        if (title.isEmpty()) {
            throw new Fail(400, "请输入标题");
        }
        if (video.isEmpty()) {
            throw new Fail(400, "请上传视频");
        }
        String id = "h" + nextId();
        String frame = "files/frame-" + id + ".png";
        files.put(frame, png(video.hashCode()));
        JSONObject highlight = new JSONObject();
        highlight.put("id", id);
        highlight.put("title", title);
        highlight.put("video", video);
        highlight.put("firstFrameByVideo", baseUrl + frame);
        highlight.put("createTime", now());
        highlights.add(highlight);
        return ok("发布成功", null);
    }

    private JSONObject inviteConfig(Req r) {
        JSONObject vo = (JSONObject) invite.clone();
        if (r.user != null) {
            vo.put("shareUrl", invite.getString("shareUrl") + "?inviteCode=" + r.user.getString("inviteCode"));
        }
        return ok(vo);
    }

    private JSONObject inviteList(Req r) {
        String id = me(r).getString("id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject user : users) {
            if (id.equals(user.getString("invitedBy"))) {
                JSONObject vo = new JSONObject();
                vo.put("avatar", user.getString("avatar"));
                vo.put("phone", mask(user.getString("phone")));
                vo.put("firstLoginTime", user.getString("firstLoginTime"));
                out.add(vo);
            }
        }
        return page(newestFirst(out), r);
    }

    // ---- money

    private JSONObject income(Req r) {
        JSONObject user = me(r);
        String today = dayFormat.format(new Date());
        String yesterday = dayFormat.format(new Date(System.currentTimeMillis() - 86400000L));
        BigDecimal total = BigDecimal.ZERO, todays = BigDecimal.ZERO, yesterdays = BigDecimal.ZERO;
        Map<String, BigDecimal> byDay = new HashMap<>();
        for (JSONObject income : filter(incomes, i -> user.getString("id").equals(i.getString("userId")))) {
            BigDecimal money = money(income, "money");
            String day = str(income, "createTime").substring(0, 10);
            total = total.add(money);
            byDay.merge(day, money, BigDecimal::add);
        }
        todays = byDay.getOrDefault(today, todays);
        yesterdays = byDay.getOrDefault(yesterday, yesterdays);
        BigDecimal max = BigDecimal.ZERO;
        for (BigDecimal day : byDay.values()) {
            max = max.max(day);
        }
        JSONObject vo = new JSONObject();
        vo.put("totalIncome", text(total));
        vo.put("todayIncome", text(todays));
        vo.put("yesterdayIncome", text(yesterdays));
        vo.put("maxIncome", text(max));
        vo.put("balance", text(money(user, "balance")));
        return ok(vo);
    }

    private JSONObject balanceRecords(Req r) {
        String id = me(r).getString("id");
        String day = str(r.p, "chooseTime");
        List<JSONObject> source = intOf(r.p, "type", 1) == 2 ? withdraws : incomes;
        return page(newestFirst(filter(source, o -> id.equals(o.getString("userId"))
                && str(o, "createTime").startsWith(day))), r);
    }

    private JSONObject withdrawSetting(Req r) {
        JSONObject user = me(r);
        JSONObject vo = new JSONObject();
        vo.put("balance", text(money(user, "balance")));
        vo.put("withdrawLowMoney", config.getString("withdrawLowMoney"));
        vo.put("withdrawRate", config.getString("withdrawRate"));
        vo.put("withdrawExplain", config.getString("withdrawExplain"));
        vo.put("phone", user.getString("phone"));
        vo.put("wxType", user.getIntValue("wxType"));
        vo.put("aliType", user.getIntValue("aliType"));
        return ok(vo);
    }

    private JSONObject withdrawAdd(Req r) {
        JSONObject user = me(r);
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(r.p, "money"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "请输入正确的提现金额");
        }
        int type = withdrawType(r);
        if (user.getIntValue(type == 1 ? "wxType" : "aliType") != 1) {
            throw new Fail(400, type == 1 ? "请配置微信二维码！" : "请配置支付宝二维码！");
        }
        if (amount.compareTo(money(config, "withdrawLowMoney")) < 0) {
            throw new Fail(400, "最低提现金额为" + config.getString("withdrawLowMoney") + "元");
        }
        if (amount.compareTo(money(user, "balance")) > 0) {
            throw new Fail(400, "可提现余额不足");
        }
        user.put("balance", text(money(user, "balance").subtract(amount)));
        JSONObject record = new JSONObject();
        record.put("userId", user.getString("id"));
        record.put("content", type == 1 ? "提现到微信" : "提现到支付宝");
        record.put("money", text(amount));
        record.put("createTime", now());
        withdraws.add(record);
        return ok("提交成功", null);
    }

    /** The request's withdrawType: 1 WeChat, 2 Alipay. */
    private static int withdrawType(Req r) {
        int type = intOf(r.p, "withdrawType", 0);
        if (type != 1 && type != 2) {
            throw new Fail(400, "请选择收款方式！");
        }
        return type;
    }

    private JSONObject withdrawAccount(Req r) {
        JSONObject user = me(r);
        int type = withdrawType(r);
        if (str(r.p, "withdrawQrcode").isEmpty()) {
            throw new Fail(400, "请上传提现二维码！");
        }
        if (str(r.p, "withdrawName").isEmpty()) {
            throw new Fail(400, "请输入真实姓名！");
        }
        useCode(user.getString("phone"), str(r.p, "code"));
        String prefix = type == 1 ? "wx" : "ali";
        user.put(prefix + "Type", 1);
        user.put(prefix + "Qrcode", str(r.p, "withdrawQrcode"));
        user.put(prefix + "Name", str(r.p, "withdrawName"));
        return ok("绑定成功", null);
    }

    /**
     * The data the pay SDKs need for a recharge: placeholder ids and opaque values, as the pay
     * stand-ins check none of them.
     */
    private JSONObject recharge(Req r) {
        me(r);
        if (find(packages, "id", str(r.p, "settingId")) == null) {
            throw new Fail(400, "充值套餐不存在");
        }
        int payType = intOf(r.p, "payType", 0);
        if (payType != 1 && payType != 2) {
            throw new Fail(400, "请选择支付方式");
        }
        JSONObject pay = new JSONObject();
        if (payType == 1) {
            pay.put("appid", "YOUR_WECHAT_APP_ID");
            pay.put("partnerid", "YOUR_WECHAT_MCH_ID");
            pay.put("prepayid", "wx" + opaque());
            pay.put("noncestr", opaque());
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("sign", opaque());
        } else {
            pay.put("alipay", opaque());
        }
        return ok(pay);
    }

    // ---- cars and play

    /** The car whose key equals value; 201 (the app closes the screen) when there is none. */
    private JSONObject car(String key, String value) {
        JSONObject car = find(cars, key, value);
        if (car == null) {
            throw new Fail(201, "车辆不存在");
        }
        return car;
    }

    private JSONObject ownCar(JSONObject user, String key, String value) {
        JSONObject car = find(cars, key, value);
        if (car == null || !user.getString("id").equals(car.getString("ownerId"))) {
            throw new Fail(201, "车辆不存在或不属于您");
        }
        return car;
    }

    /** The car as CarVo: owner's user type, share password flag, driver shown on the play page. */
    private JSONObject carVo(JSONObject car, JSONObject viewer) {
        JSONObject vo = (JSONObject) car.clone();
        JSONObject owner = userById(car.getString("ownerId"));
        vo.put("userType", owner == null ? 0 : owner.getIntValue("userType"));
        JSONObject share = find(shares, "carNo", car.getString("carNo"));
        vo.put("isPassword", share != null && !str(share, "password").isEmpty() ? 1 : 0);
        JSONObject session = sessions.get(car.getString("carNo"));
        JSONObject driver = session == null ? null : userById(session.getString("userId"));
        vo.put("playUserName", driver == null ? "" : driver.getString("userName"));
        JSONObject shown = viewer != null ? viewer : owner;
        vo.put("userName", shown == null ? "" : shown.getString("userName"));
        vo.put("avatar", shown == null ? "" : shown.getString("avatar"));
        return vo;
    }

    /** Keys of carConfig that the config screen does not edit; a save keeps the stored values. */
    private static final String[] KEPT_CONFIG = {"id", "carId", "carNo", "frontCount", "backCount",
            "leftCount", "rightCount", "isAutoClose"};

    private JSONObject carEdit(Req r) {
        JSONObject car = ownCar(me(r), "id", str(r.p, "id"));
        if (r.p.containsKey("carName")) {
            if (str(r.p, "carName").isEmpty()) {
                throw new Fail(400, "请输入车辆名称");
            }
            car.put("carName", str(r.p, "carName"));
        }
        for (String key : new String[]{"carImage", "wifiName", "firmwareVersion"}) {
            if (r.p.getString(key) != null) {
                car.put(key, r.p.getString(key));
            }
        }
        if (r.p.containsKey("isPublic")) {
            car.put("isPublic", intOf(r.p, "isPublic", 0));
        }
        JSONObject incoming = r.p.getJSONObject("carConfig");
        if (incoming != null) {
            JSONObject stored = car.getJSONObject("carConfig");
            for (Map.Entry<String, Object> e : incoming.entrySet()) {
                if (!Arrays.asList(KEPT_CONFIG).contains(e.getKey())) {
                    stored.put(e.getKey(), e.getValue());
                }
            }
        }
        return ok("保存成功", null);
    }

    private JSONObject carDelete(Req r) {
        JSONObject car = ownCar(me(r), "id", str(r.p, "id"));
        car.put("ownerId", "");
        car.put("isPublic", 0);
        shares.removeIf(s -> car.getString("carNo").equals(s.getString("carNo")));
        return ok("删除成功", null);
    }

    private JSONObject carList(Req r) {
        JSONObject user = me(r);
        String keyword = str(r.p, "keyword");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject car : cars) {
            if (user.getString("id").equals(car.getString("ownerId"))
                    && (car.getString("carNo").contains(keyword) || str(car, "carName").contains(keyword))) {
                out.add(carVo(car, user));
            }
        }
        return page(out, r);
    }

    private JSONObject carAdd(Req r) {
        JSONObject user = me(r);
        String carNo = str(r.p, "carNo");
        if (carNo.length() != 12) {
            throw new Fail(400, "请输入12位车辆识别码");
        }
        JSONObject car = find(cars, "carNo", carNo);
        if (car == null) {
            throw new Fail(400, "车辆不存在");
        }
        if (user.getString("id").equals(car.getString("ownerId"))) {
            throw new Fail(400, "该车辆已在您的车库中");
        }
        if (!str(car, "ownerId").isEmpty()) {
            throw new Fail(400, "该车辆已被其他用户绑定");
        }
        car.put("ownerId", user.getString("id"));
        return ok("添加成功", carVo(car, user));
    }

    /** Cars others share with everyone or with my phone; id is the share id. */
    private JSONObject shareList(Req r) {
        JSONObject user = me(r);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject share : shares) {
            JSONObject car = find(cars, "carNo", share.getString("carNo"));
            if (car != null && !user.getString("id").equals(share.getString("ownerId"))
                    && (str(share, "shareUserId").isEmpty() || user.getString("phone").equals(share.getString("shareUserId")))) {
                JSONObject vo = carVo(car, user);
                vo.put("id", share.getString("id"));
                vo.put("introduce", share.getString("introduce"));
                out.add(vo);
            }
        }
        return page(out, r);
    }

    private static final String[] SHARE_FIELDS = {"password", "shareUserId", "introduce", "openTime",
            "closeTime", "payModel"};

    private JSONObject shareDetail(Req r) {
        JSONObject car = ownCar(me(r), "carNo", str(r.p, "carNo"));
        JSONObject share = find(shares, "carNo", car.getString("carNo"));
        if (share == null) {
            share = new JSONObject();
            share.put("carNo", car.getString("carNo"));
            for (String key : SHARE_FIELDS) {
                share.put(key, "");
            }
            share.put("isAutoClose", 0);
        }
        return ok(share);
    }

    private JSONObject shareSave(Req r) {
        JSONObject user = me(r);
        JSONObject car = ownCar(user, "carNo", str(r.p, "carNo"));
        String shareUser = str(r.p, "shareUserId");
        if (!shareUser.isEmpty()) {
            phoneOk(shareUser);
        }
        JSONObject share = find(shares, "carNo", car.getString("carNo"));
        if (share == null) {
            share = new JSONObject();
            share.put("id", "s" + nextId());
            share.put("carNo", car.getString("carNo"));
            share.put("ownerId", user.getString("id"));
            shares.add(share);
        }
        for (String key : SHARE_FIELDS) {
            share.put(key, str(r.p, key));
        }
        share.put("isAutoClose", intOf(r.p, "isAutoClose", 0));
        return ok("分享成功", share);
    }

    /** Checks the share password and starts the session on the shared car (no charge). */
    private JSONObject shareCheck(Req r) {
        JSONObject user = me(r);
        JSONObject share = find(shares, "id", str(r.p, "id"));
        if (share == null) {
            throw new Fail(400, "分享已失效");
        }
        if (!str(share, "password").isEmpty() && !share.getString("password").equals(r.p.getString("password"))) {
            throw new Fail(400, "密码错误");
        }
        JSONObject car = find(cars, "carNo", share.getString("carNo"));
        if (car == null) {
            throw new Fail(400, "分享已失效");
        }
        startSession(user, car, 0);
        return ok(null);
    }

    /** 201 (the app opens the recharge screen) when power and gift power together are below cost. */
    private static void mayPay(JSONObject user, BigDecimal cost) {
        if (money(user, "electricNum").add(money(user, "giftElectricNum")).compareTo(cost) < 0) {
            throw new Fail(201, "余额不足，请充值");
        }
    }

    /** Takes cost from the user's gift power first, then from the power (not below 0). */
    private static void pay(JSONObject user, BigDecimal cost) {
        BigDecimal gift = money(user, "giftElectricNum");
        BigDecimal fromGift = gift.min(cost);
        user.put("giftElectricNum", gift.subtract(fromGift).toPlainString());
        user.put("electricNum", money(user, "electricNum").subtract(cost.subtract(fromGift)).max(BigDecimal.ZERO).toPlainString());
    }

    private JSONObject playStart(Req r) {
        JSONObject user = me(r);
        JSONObject car = find(cars, "carNo", str(r.p, "carNo"));
        if (car == null) {
            throw new Fail(400, "车辆不存在");
        }
        int price = user.getString("id").equals(car.getString("ownerId")) ? 0 : car.getIntValue("price");
        mayPay(user, BigDecimal.valueOf(price));
        startSession(user, car, price);
        return ok("开始驾驶", null);
    }

    private void startSession(JSONObject user, JSONObject car, int price) {
        JSONObject session = sessions.get(car.getString("carNo"));
        if (session != null && session.getString("userId").equals(user.getString("id"))) {
            return;
        }
        if (session != null) {
            throw new Fail(400, "车辆正在被其他用户驾驶");
        }
        if (car.getIntValue("status") != 1) {
            throw new Fail(400, "车辆不在线");
        }
        session = new JSONObject();
        session.put("userId", user.getString("id"));
        session.put("price", price);
        session.put("start", System.currentTimeMillis());
        session.put("orderNumber", "DD" + numberFormat.format(new Date()) + nextId());
        session.put("createTime", now());
        sessions.put(car.getString("carNo"), session);
        car.put("status", 2);
        JSONObject place = find(places, "id", car.getString("placeId"));
        if (place != null) {
            place.put("popularity", place.getIntValue("popularity") + 1);
        }
    }

    /**
     * Ends my session on the car: charges whole minutes (gift power first), writes the driving
     * record and the owner's income. Without a session there is nothing to end.
     */
    private JSONObject playEnd(Req r) {
        JSONObject user = me(r);
        String carNo = str(r.p, "carNo");
        JSONObject session = sessions.get(carNo);
        if (session == null || !session.getString("userId").equals(user.getString("id"))) {
            return ok("没有进行中的驾驶", null);
        }
        sessions.remove(carNo);
        JSONObject car = find(cars, "carNo", carNo);
        car.put("status", 1);
        long minutes = Math.max(1, (System.currentTimeMillis() - session.getLongValue("start") + 59999) / 60000);
        BigDecimal cost = BigDecimal.valueOf(minutes * session.getIntValue("price"));
        pay(user, cost);
        JSONObject place = find(places, "id", car.getString("placeId"));
        JSONObject order = new JSONObject();
        order.put("userId", user.getString("id"));
        order.put("orderNumber", session.getString("orderNumber"));
        order.put("carId", carNo);
        order.put("carName", car.getString("carName"));
        order.put("placeName", place == null ? "" : place.getString("name"));
        order.put("createTime", session.getString("createTime"));
        order.put("endTime", now());
        orders.add(order);
        JSONObject owner = userById(car.getString("ownerId"));
        if (owner != null && cost.signum() > 0) {
            BigDecimal earned = cost.multiply(money(config, "incomeRate"));
            owner.put("balance", text(money(owner, "balance").add(earned)));
            JSONObject income = new JSONObject();
            income.put("userId", owner.getString("id"));
            income.put("playUserPhone", mask(user.getString("phone")));
            income.put("content", car.getString("carName") + " 驾驶收益");
            income.put("money", text(earned));
            income.put("createTime", now());
            incomes.add(income);
        }
        return ok("驾驶已结束", order);
    }

    /** A paid gift: electricNum{timeType} power buys chargeTime{timeType} seconds of gift type. */
    private JSONObject playCharge(Req r) {
        JSONObject user = me(r);
        JSONObject car = car("carNo", str(r.p, "carNo"));
        JSONObject charge = car.getJSONObject("carChargeConfig");
        if (car.getIntValue("isOpenChargeConfig") != 1 || charge == null) {
            throw new Fail(400, "该车辆未开启互动");
        }
        int type = intOf(r.p, "type", 0);
        int timeType = intOf(r.p, "timeType", 0);
        if (type < 1 || type > 3 || timeType < 1 || timeType > 3) {
            throw new Fail(400, "互动类型错误");
        }
        BigDecimal cost = money(charge, "electricNum" + timeType);
        mayPay(user, cost);
        pay(user, cost);
        String key = car.getString("carNo") + "#" + type;
        long from = Math.max(System.currentTimeMillis(), gifts.getOrDefault(key, 0L));
        gifts.put(key, from + charge.getIntValue("chargeTime" + timeType) * 1000L);
        return ok("互动成功", null);
    }
}

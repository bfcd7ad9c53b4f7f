/*
 * Stands in for the app's own server (api.service.example, its -china/-europe/-india hosts and the other
 * hosts the code names), which cannot be had. A small HTTP/1.1 server (JDK sockets + Gson) over
 * data it keeps in memory, answering the WebApi endpoints the app's jobs call in the shapes the beans parse:
 * {"code":200,"msg":"...","data":...}, lists as data.list/page/pageSize/total. Any other code is an error
 * whose msg the app shows; 401 means the token is missing or invalid. The game platform's lists answer in
 * that platform's envelope (code 0), the AI service as an event stream ("data:" lines), the AI dial's pictures as
 * PNG bytes, and the offline-voice licence server always refuses.
 * Start alone:  java -cp <classes>:<gson.jar> com.lw.backend.Backend [port]   (prints the base URL)
 * and point the app at it with -Dtorrevik.server=<base URL> (read by RemoteDataStore).
 * Captcha codes are not sent anywhere: they are written to this server's log (logger "com.lw.backend").
 */
package com.lw.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class Backend {
    public static final Logger LOG = Logger.getLogger("com.lw.backend");
    /** The issuer MainActivity compares; a token from any other issuer makes the app log in again. */
    static final String ISSUER = "torrevikV2";
    static final int OK = 200, UNAUTHORIZED = 401, REFUSED = 10001, NOT_FOUND = 404;
    private static final Gson GSON = new Gson();

    private final String base;
    private final byte[] secret = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final Map<String, Function<Req, String>> events = new HashMap<>(); // answered as a server-sent event stream
    private final Map<String, Function<Req, byte[]>> pictures = new HashMap<>(); // answered as the picture's bytes
    // accounts: userId -> user (with its password), account name or "third:type:id" -> userId
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private final Map<String, String[]> captchas = new ConcurrentHashMap<>(); // username -> {code, msgType, expiry ms}
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> boundMacs = new ConcurrentHashMap<>(); // mac -> userId
    private final Map<String, Long> firstSeen = new ConcurrentHashMap<>();   // mac -> seconds
    private final Map<String, List<JsonObject>> perUser = new ConcurrentHashMap<>(); // "kind:userId" -> rows
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> customDials = new ConcurrentHashMap<>();
    private final Map<String, String> dialModels = new ConcurrentHashMap<>(); // "userId:dialId" -> the adapter number of the model it was served for
    private final Map<String, JsonObject> aiJobs = new ConcurrentHashMap<>();
    // catalogue, built at start
    private final List<JsonObject> models = new ArrayList<>(), dials = new ArrayList<>(), apps = new ArrayList<>(),
            bells = new ArrayList<>(), sports = new ArrayList<>(), medals = new ArrayList<>(), ads = new ArrayList<>(),
            faq = new ArrayList<>(), backgrounds = new ArrayList<>();
    private final Map<Integer, String> dialClasses = new LinkedHashMap<>(), sportClasses = new LinkedHashMap<>();
    // the newest release of each model's firmware ("1001:firmware"), of the type-2 watch's UI ("1001:ui") and of the app ("app")
    private final Map<String, JsonObject> releases = new HashMap<>();

    public static void main(String[] args) throws IOException, InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join(); // the server's threads are daemons
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one) and returns its base URL, e.g. http://127.0.0.1:40123/ */
    public static String start(int port) throws IOException {
        ServerSocket socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Backend backend = new Backend("http://127.0.0.1:" + socket.getLocalPort() + "/");
        ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    pool.execute(() -> backend.serve(client));
                } catch (IOException e) {
                    LOG.warning("accept failed: " + e);
                }
            }
        });
        LOG.info("server at " + backend.base);
        return backend.base;
    }

    private Backend(String base) {
        this.base = base;
        random.nextBytes(secret);
        seed();
        accountRoutes();
        deviceRoutes();
        dialRoutes();
        otherRoutes();
        meetingAndGameRoutes();
    }

    // ---------------------------------------------------------------- accounts

    private void accountRoutes() {
        routes.put("/api/v2/user/sendCaptcha", r -> {
            String username = r.str("username"), code = String.format("%06d", random.nextInt(1_000_000));
            captchas.put(username, new String[]{code, r.str("msgType"), String.valueOf(System.currentTimeMillis() + 600_000)});
            LOG.info("captcha for " + username + " (msgType " + r.str("msgType") + "): " + code);
            return ok(obj("username", username, "expiresIn", 600));
        });
        routes.put("/api/v2/user/checkCaptcha", r -> captchaOk(r.str("username"), r.str("captcha"), r.str("msgType"), false)
                ? ok(obj("username", r.str("username"))) : fail(REFUSED, "The verification code is wrong or has expired"));
        routes.put("/api/v2/user/register", r -> register(r, false));
        routes.put("/api/v2/user/registerExt", r -> register(r, true));
        routes.put("/api/v2/user/login", r -> {
            String username = r.str("username");
            JsonObject user = account(username);
            if (r.num("userType", 1) == 2) { // the password field holds the code sent with msgType 3
                if (!captchaOk(username, r.str("password"), "3", true)) return fail(REFUSED, "The verification code is wrong or has expired");
                if (user == null) user = newUser(username, username, null, r.num("countryId", 999));
            } else if (user == null) {
                return fail(REFUSED, "This account does not exist");
            } else if (!hash(r.str("password")).equals(user.get("password").getAsString())) {
                return fail(REFUSED, "Incorrect account or password");
            }
            return ok(session(user));
        });
        routes.put("/api/v2/user/thirdLogin", r -> { // 1 guest by device uuid, 3 WeChat, 5 Google
            String key = "third:" + r.num("thirdType", 1) + ":" + r.str("userIdentify");
            JsonObject user = account(key);
            if (user == null) {
                user = newUser(key, null, null, r.num("countryId", 999));
                if (!r.str("nickname").isEmpty()) user.addProperty("nickname", r.str("nickname"));
                if (!r.str("avatar").isEmpty()) user.addProperty("avatar", r.str("avatar"));
            }
            return ok(session(user));
        });
        routes.put("/api/v2/user/forgetPwd", r -> {
            JsonObject user = account(r.str("username"));
            if (user == null) return fail(REFUSED, "This account does not exist");
            if (!captchaOk(r.str("username"), r.str("captcha"), "1", true)) return fail(REFUSED, "The verification code is wrong or has expired");
            user.addProperty("password", hash(r.str("password")));
            return ok(obj("username", r.str("username")));
        });
        routes.put("/api/v2/user/checkPwd", r -> {
            JsonObject user = r.user != null ? r.user : account(r.str("username"));
            return user != null && hash(r.str("password")).equals(user.get("password").getAsString())
                    ? ok(obj("userId", user.get("userId").getAsString())) : fail(REFUSED, "Incorrect account or password");
        });
        routes.put("/api/v2/token/refresh", r -> r.user == null ? fail(UNAUTHORIZED, "Please log in again") : ok(session(r.user)));
        routes.put("/api/v2/user/account/delete", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            String userId = r.user.get("userId").getAsString(), name = r.user.get("username").getAsString();
            if (r.json.has("password") && !hash(r.str("password")).equals(r.user.get("password").getAsString()))
                return fail(REFUSED, "Incorrect account or password");
            if (r.json.has("captcha") && !captchaOk(name, r.str("captcha"), null, true))
                return fail(REFUSED, "The verification code is wrong or has expired");
            users.remove(userId);
            accounts.values().removeIf(userId::equals);
            boundMacs.values().removeIf(userId::equals);
            perUser.keySet().removeIf(k -> k.endsWith(":" + userId));
            return ok(obj("list", new JsonArray()));
        });
        routes.put("/api/v2/user/profile", r -> r.user == null ? fail(UNAUTHORIZED, "Please log in again") : ok(view(r.user, r.token)));
        routes.put("/api/v2/user/profile/update", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            for (String k : new String[]{"avatar", "nickname"}) if (!r.str(k).isEmpty()) r.user.addProperty(k, r.str(k));
            for (String k : new String[]{"birthday", "sex", "stature", "weight"}) if (r.json.has(k)) r.user.add(k, r.json.get(k));
            r.user.addProperty("isGuide", 0); // the profile is filled in
            return ok(view(r.user, r.token));
        });
        routes.put("/api/v2/user/profile/avatar", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            String url = store("avatar-" + r.user.get("userId").getAsString() + ".jpg", r.upload());
            r.user.addProperty("avatar", url);
            return ok(obj("avatar", url));
        });
    }

    private JsonObject register(Req r, boolean withCode) {
        String username = r.str("username");
        if (username.isEmpty() || r.str("password").isEmpty()) return fail(REFUSED, "Please enter the account and password");
        if (accounts.containsKey(username)) return fail(REFUSED, "This account is already registered");
        if (withCode && !captchaOk(username, r.str("captcha"), "4", true)) return fail(REFUSED, "The verification code is wrong or has expired");
        return ok(session(newUser(username, username, r.str("password"), r.num("countryId", 999))));
    }

    private boolean captchaOk(String username, String code, String msgType, boolean use) {
        String[] c = captchas.get(username);
        boolean ok = c != null && c[0].equals(code) && Long.parseLong(c[2]) > System.currentTimeMillis()
                && (msgType == null || msgType.isEmpty() || msgType.equals(c[1]));
        if (ok && use) captchas.remove(username);
        return ok;
    }

    private JsonObject newUser(String key, String username, String password, int countryId) {
        String userId = String.valueOf(ids.incrementAndGet());
        JsonObject u = obj("userId", userId, "username", username == null ? "" : username, "nickname", "User" + userId,
                "avatar", "", "birthday", 0, "stature", 0, "weight", 0, "sex", 0, "isGuide", 1, "countryId", countryId,
                "password", hash(password == null ? "" : password));
        users.put(userId, u);
        accounts.put(key, userId);
        return u;
    }

    private JsonObject account(String key) {
        String id = key == null ? null : accounts.get(key);
        return id == null ? null : users.get(id);
    }

    private JsonObject session(JsonObject user) {
        long now = System.currentTimeMillis() / 1000;
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64(GSON.toJson(obj("iss", ISSUER, "sub", user.get("userId").getAsString(), "iat", now, "exp", now + 30L * 86400)).getBytes(StandardCharsets.UTF_8));
        return view(user, head + "." + body + "." + b64(hmac(head + "." + body)));
    }

    private JsonObject view(JsonObject user, String token) {
        JsonObject v = user.deepCopy();
        v.remove("password");
        v.addProperty("token", token);
        return v;
    }

    /** The user whose valid token (signature, issuer, expiry) the request carries, else null. */
    private JsonObject userOf(String token) {
        String[] p = token == null ? new String[0] : token.split("\\.");
        if (p.length != 3 || !MessageDigest.isEqual(b64(hmac(p[0] + "." + p[1])).getBytes(), p[2].getBytes())) return null;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!ISSUER.equals(claims.get("iss").getAsString()) || claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) return null;
        return users.get(claims.get("sub").getAsString()); // signed by this server, so well formed
    }

    // ---------------------------------------------------------------- devices, config, firmware

    private void deviceRoutes() {
        String config = store("funcConfig.json", GSON.toJson(models).getBytes(StandardCharsets.UTF_8));
        routes.put("/watch/funcConfigFile", r -> ok(obj("processStatus", 2, "dataFileUrl", config))); // 2: the file is ready
        routes.put("/btConfig", r -> page(map(models, m -> obj("btName", m.get("bleName").getAsString())), r));
        routes.put("/watch/classify/list", r -> page(map(models, m -> obj("btName", m.get("bleName").getAsString(), "imageUrl", m.get("url").getAsString())), r));
        routes.put("/api/v2/config/macWhiteList", r -> { // a watch is bound to one account at a time
            String mac = r.str("btMac").toUpperCase(), owner = boundMacs.get(mac), me = r.user == null ? null : r.user.get("userId").getAsString();
            boolean allow = owner == null || owner.equals(me);
            if (allow && me != null) boundMacs.put(mac, me);
            return ok(obj("bindAllow", allow));
        });
        routes.put("/api/v2/config/macInfo", r -> ok(obj("authChannel", 0, "activationTime",
                firstSeen.computeIfAbsent(r.str("btMac").toUpperCase(), k -> System.currentTimeMillis() / 1000))));
        routes.put("/api/v2/behavior/report", r -> {
            JsonObject report = obj("behaviorType", r.num("behaviorType", 0), "behaviorContent", r.str("behaviorContent"));
            rows("behavior", r).add(report);
            return ok(report);
        });
        // firmware: the model's newest release when it is newer than the version the watch reports (no otaName: no update)
        routes.put("/api/v2/ota", r -> {
            JsonObject fw = newerRelease(r.str("btAdapterNum") + ":firmware", r.str("otaVersion"));
            return ok(fw == null ? obj("otaVersion", r.str("otaVersion"), "outerOtaVersion", r.str("otaVersion"), "otaUrl", "", "isForce", 0, "updateInfo", "")
                    : obj("otaName", fw.get("otaName"), "otaVersion", fw.get("version"), "outerOtaVersion", fw.get("version"), "otaUrl", fw.get("url"),
                    "isForce", 0, "updateInfo", fw.get("updateInfo")));
        });
        // Fission: its firmware (otaType 1) and its UI (otaType 4), each when newer than the watch's, the firmware first
        routes.put("/api/v2/ota/fission", r -> {
            JsonArray list = new JsonArray();
            JsonObject fw = newerRelease(r.str("btAdapterNum") + ":firmware", r.str("firmwareVersion")), ui = newerRelease(r.str("btAdapterNum") + ":ui", r.str("uiVersion"));
            if (fw != null) list.add(obj("priority", 1, "otaType", 1, "version", fw.get("version"), "fileSize", fw.get("fileSize"), "otaName", fw.get("otaName"), "url", fw.get("url")));
            if (ui != null) list.add(obj("priority", 2, "otaType", 4, "version", ui.get("version"), "fileSize", ui.get("fileSize"), "otaName", ui.get("otaName"), "url", ui.get("url")));
            return ok(obj("isForce", 0, "updateInfo", list.isEmpty() ? "" : "Stand-in update", "upgradeList", list));
        });
        // AGPS: a placeholder ephemeris file for today, and the more-day package the app unzips (one folder a day: 2 tomorrow, 3 the day after)
        byte[] ephemeris = "stand-in AGPS data".getBytes(StandardCharsets.UTF_8);
        String today = store("agps.dat", ephemeris), moreDays = store("more_day_agps_data.zip", zip(Map.of(
                "androidPgnssandroidPgnss/2/agps.dat", ephemeris, "androidPgnssandroidPgnss/3/agps.dat", ephemeris)));
        routes.put("/api/v2/ota/agps", r -> {
            long now = System.currentTimeMillis() / 1000;
            return ok(obj("dataFileUrl", today, "filename", "agps.dat", "syncTime", now, "extFileList", GSON.toJsonTree(List.of(
                    obj("dataFileUrl", moreDays, "elpoType", 0, "filename", "more_day_agps_data.zip", "syncTime", now)))));
        });
        // the offline-voice licence server (the host of WebApi.OFFLINE_VOICE_AUTH): it always refuses
        routes.put("/word/dev_auth/aReportDevice.php", r -> fail(REFUSED, "This device is not licensed"));
        // the app's newest release when it is newer than the one that asks, else the one that asks, in the "V1.0" form the app compares
        routes.put("/api/v2/app/version/new", r -> {
            String running = "V" + (!r.str("appVersion").isEmpty() ? r.str("appVersion") : r.str("version"));
            JsonObject app = newerRelease("app", running);
            return ok(app == null ? obj("appVersion", running, "updateInfo", "", "isForce", 0, "downloadUrl", "")
                    : obj("appVersion", app.get("version"), "updateInfo", app.get("updateInfo"), "isForce", 0, "downloadUrl", app.get("url")));
        });
        // the account's watch data in the cloud: uploads keep one row per record time, downloads return them
        String[] kinds = {"step", "sport", "sportsTarget", "sleep", "weight", "pressure", "heartRate", "bp", "bo", "periodCycle"};
        for (String kind : kinds) {
            routes.put("/api/v2/watch/data/upload/" + kind, r -> {
                if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
                List<JsonObject> rows = rows("data-" + kind, r);
                JsonArray in = r.json.has("list") ? r.json.getAsJsonArray("list") : new JsonArray();
                if (!r.json.has("list")) { rows.clear(); in.add(r.json); } // the sport target is one row
                for (JsonElement e : in) {
                    JsonObject row = e.getAsJsonObject();
                    String time = timeOf(row);
                    rows.removeIf(x -> !time.isEmpty() && time.equals(timeOf(x)));
                    if (!row.has("op") || row.get("op").getAsInt() != 3) {
                        if (!row.has("id") || row.get("id").isJsonNull()) row.addProperty("id", ids.incrementAndGet());
                        rows.add(row);
                    }
                }
                return page(rows, r);
            });
            routes.put("/api/v2/watch/data/download/" + kind, r -> r.user == null ? fail(UNAUTHORIZED, "Please log in again") : page(rows("data-" + kind, r), r));
            routes.put("/api/v2/watch/data/delete/" + kind, r -> {
                if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
                boolean gone = rows("data-" + kind, r).removeIf(x -> r.json.has("id") ? x.has("id") && x.get("id").getAsLong() == r.json.get("id").getAsLong()
                        : r.str("time").equals(timeOf(x)) && r.num("sportType", -1) == (x.has("sportType") ? x.get("sportType").getAsInt() : -1));
                return gone ? ok(obj("deleted", 1)) : fail(NOT_FOUND, "No such record");
            });
        }
        routes.put("/api/v2/watch/data/download/watchData", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            boolean any = false;
            for (String kind : kinds) any |= !rows("data-" + kind, r).isEmpty();
            return ok(obj("hasData", any ? 1 : 0));
        });
        routes.put("/upload/logfile", r -> ok(obj("url", store("upload-" + r.query.getOrDefault("uploadType", "0") + ".bin", r.upload()))));
    }

    // ---------------------------------------------------------------- dials

    private void dialRoutes() {
        routes.put("/api/v2/plate/classifyTotal", r -> {
            List<JsonObject> out = new ArrayList<>();
            dialClasses.forEach((id, name) -> out.add(obj("plateClassify", id, "plateClassifyName", name,
                    "plateList", GSON.toJsonTree(dialsOf(r, id)))));
            return page(out, r);
        });
        routes.put("/api/v2/plate/classify", r -> page(dialsOf(r, r.num("classifyType", 0)), r));
        routes.put("/api/v2/plate/detail", r -> {
            JsonObject d = find(dials, "id", r.num("plateId", -1));
            return d == null ? fail(NOT_FOUND, "This dial does not exist") : ok(dialFor(r, d));
        });
        routes.put("/api/v2/plate/recommend/list", r -> {
            JsonObject d = find(dials, "id", r.num("plateId", -1));
            List<JsonObject> same = new ArrayList<>();
            for (JsonObject x : dialsOf(r, d == null ? -1 : d.get("plateClassify").getAsInt()))
                if (x.get("id").getAsInt() != r.num("plateId", -1)) same.add(x);
            return page(same, r);
        });
        for (String kind : new String[]{"myPlate", "dialcollection"}) {
            routes.put("/api/v2/plate/" + kind + "/create", r -> {
                if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
                List<JsonObject> mine = rows(kind, r);
                for (JsonElement id : r.json.getAsJsonArray("plateIds"))
                    if (find(mine, "id", id.getAsInt()) == null && find(dials, "id", id.getAsInt()) != null) mine.add(0, obj("id", id.getAsInt()));
                return ok(obj("total", mine.size()));
            });
            routes.put("/api/v2/plate/" + kind + "/delete", r -> {
                if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
                for (JsonElement id : r.json.getAsJsonArray("plateIds")) rows(kind, r).removeIf(x -> x.get("id").getAsInt() == id.getAsInt());
                return ok(obj("total", rows(kind, r).size()));
            });
            routes.put("/api/v2/plate/" + kind + "/list", r -> r.user == null ? fail(UNAUTHORIZED, "Please log in again")
                    : page(map(rows(kind, r), x -> dialFor(r, find(dials, "id", x.get("id").getAsInt()))), r));
        }
        Function<Req, JsonObject> custom = r -> { // custom-dial backgrounds made for the watch's screen
            String w = r.query.getOrDefault("dpiWidth", r.query.getOrDefault("lcd", "240")), h = r.query.getOrDefault("dpiHeight", w);
            String key = r.query.getOrDefault("sdkType", "0") + "-" + w + "x" + h;
            return page(customDials.computeIfAbsent(key, k -> {
                List<JsonObject> out = new ArrayList<>();
                for (int s = 1; s <= 2; s++) {
                    byte[] png = png(num(w, 240), num(h, 240), new Color(40 * s, 90, 160));
                    out.add(obj("styleName", "style" + s, "binUrl", store("custom-" + k + "-" + s + ".bin", png),
                            "zipUrl", store("custom-" + k + "-" + s + ".zip", zip("style" + s + ".png", png))));
                }
                return out;
            }), r);
        };
        routes.put("/dial/custom", custom);
        // The AI dial's drawing service has no model here: a job keeps the prompt and its style (channel, sourceType), is
        // done when asked about, and its pictures (four, one on channel 4) are plain placeholders coloured from the job.
        routes.put("/api/v2/aigc/createJob", r -> {
            String jobId = "job" + ids.incrementAndGet();
            JsonArray images = new JsonArray();
            for (int i = 0; i < (r.num("channel", 1) == 4 ? 1 : 4); i++) {
                int rgb = (r.str("content") + "/" + r.num("channel", 1) + "/" + r.num("sourceType", 0) + "/" + i).hashCode();
                images.add(store(jobId + "-" + i + ".png", png(480, 480, new Color(rgb & 0xFFFFFF))));
            }
            JsonObject job = obj("jobId", jobId, "waitTime", 1, "queue", 0, "processStatus", 2, "imgSign", "", "imgUrl", images.get(0),
                    "imageList", images, "content", r.str("content"), "channel", r.num("channel", 1), "sourceType", r.num("sourceType", 0));
            aiJobs.put(jobId, job);
            JsonObject queued = job.deepCopy();
            queued.addProperty("processStatus", 1);
            queued.add("imageList", new JsonArray());
            return ok(queued);
        });
        routes.put("/api/v2/aigc/jobDetail", r -> aiJobs.containsKey(r.str("jobId")) ? ok(aiJobs.get(r.str("jobId"))) : fail(NOT_FOUND, "No such job"));
        pictures.put("/api/v2/aigc/getImg", r -> files.getOrDefault(r.str("imgUrl").replace(base + "files/", ""), new byte[0]));
        routes.put("/api/v2/dial/custom", r -> { // the watch's custom-dial package: one zip the dial editors unzip
            int w = num(r.query.get("dpiWidth"), 240), h = num(r.query.get("dpiHeight"), w);
            return page(customDials.computeIfAbsent("package-" + w + "x" + h, k ->
                    List.of(obj("styleName", "custom", "zipUrl", store("custom-" + k + ".zip", customDialPackage(w, h))))), r);
        });
    }

    /**
     * info_png.json (the lists CustomDialContract.getData reads: per list an image name and its index on the watch,
     * the Bluetooth icons with their colour) and the solid placeholder images it names: two of each, the backgrounds
     * at the screen's size.
     */
    static byte[] customDialPackage(int w, int h) {
        String[][] lists = {{"defaultBgImageList", "Background"}, {"timeStyleList", "TimeStyle"}, {"pointerBgList", "PointerSet"},
                {"scaleBgList", "Graduation"}, {"batteryStyleList", "BatteryStyle"}, {"BLEIconList", "ble"}, {"BTIconList", "bt"},
                {"stepcountIconList", "stepcount"}, {"caroliIconList", "caroli"}, {"distanceIconList", "distance"},
                {"HeartrateIconList", "Heartrate"}, {"bloodoxygenIconList", "bloodoxygen"}, {"stressIconList", "stress"}};
        Map<String, byte[]> entries = new LinkedHashMap<>();
        JsonObject info = new JsonObject();
        for (int l = 0; l < lists.length; l++) {
            JsonArray list = new JsonArray();
            for (int i = 0; i < 2; i++) {
                String name = lists[l][1] + "_" + (i + 1) + ".png";
                Color color = new Color(20 * l, 90 + 60 * i, 160);
                entries.put(name, l == 0 ? png(w, h, color) : png(64, 64, color));
                JsonObject entry = obj(lists[l][1] + "_Name", name, lists[l][1] + "_Type", i);
                if (lists[l][1].equals("ble") || lists[l][1].equals("bt")) entry.addProperty("icon_color", color.getRGB() & 0xFFFFFF);
                list.add(entry);
            }
            info.add(lists[l][0], list);
        }
        entries.put("info_png.json", GSON.toJson(info).getBytes(StandardCharsets.UTF_8));
        return zip(entries);
    }

    /**
     * Dials of a class; paid ones only where the watch can pay (enablePay 2), except in the custom row (class 0),
     * whose places DialAdapter reads (50, 55, 56).
     */
    private List<JsonObject> dialsOf(Req r, int classify) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : dials)
            if (d.get("plateClassify").getAsInt() == classify && (d.get("isFree").getAsInt() <= 1 || classify == 0 || r.num("enablePay", 2) == 2))
                out.add(dialFor(r, d));
        return out;
    }

    private JsonObject dialFor(Req r, JsonObject d) { // isCollection: 2 collected, 1 not
        JsonObject v = d.deepCopy();
        if (r.user != null && !r.str("adaptNum").isEmpty()) dialModels.put(r.user.get("userId").getAsString() + ":" + d.get("id"), r.str("adaptNum"));
        v.addProperty("isCollection", r.user != null && find(rows("dialcollection", r), "id", d.get("id").getAsInt()) != null ? 2 : 1);
        v.addProperty("isPaid", 0); // no payment is ever confirmed
        JsonObject open = r.user == null ? null : openOrder(r, 1, d.get("id").getAsInt());
        v.addProperty("orderNo", open == null ? "" : open.get("orderNo").getAsString());
        return v;
    }

    // ---------------------------------------------------------------- store, support, orders

    private void otherRoutes() {
        // the app asks for its whole store (apps, ringtones) with classifyType 99
        routes.put("/api/v2/jsAppStore/classify", r -> page(filter(apps, "classifyType", r.num("classifyType", 0) % 99), r));
        routes.put("/api/v2/jsAppStore/detail", r -> {
            JsonObject a = find(apps, "jsAppId", r.num("jsAppId", -1));
            if (a == null) return fail(NOT_FOUND, "This app does not exist");
            JsonObject v = a.deepCopy();
            v.addProperty("remarks", "");
            v.addProperty("isPaid", 0);
            v.addProperty("isCollection", 0);
            v.addProperty("timestampId", (int) (System.currentTimeMillis() / 1000));
            return ok(v);
        });
        routes.put("/api/v2/watchBellsStore/classify", r -> page(filter(filter(bells, "bellsType", r.num("bellsType", 0)), "classifyType", r.num("classifyType", 0) % 99), r));
        routes.put("/api/v2/sportPush/classify/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            sportClasses.forEach((id, name) -> out.add(obj("sportClassifyType", id, "sportClassifyName", name, "sportList", GSON.toJsonTree(filter(sports, "classifyType", id)))));
            return page(out, r);
        });
        routes.put("/api/v2/sportPush/classify/download", r -> { // one zip of the chosen sports' files
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (JsonElement id : r.json.getAsJsonArray("sportIds")) {
                    JsonObject s = find(sports, "sportId", id.getAsInt());
                    if (s == null) return fail(NOT_FOUND, "No sport " + id);
                    zip.putNextEntry(new ZipEntry(s.get("sportType").getAsInt() + ".bin"));
                    zip.write(files.get(s.get("binUrl").getAsString().substring(base.length() + 6)));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return ok(obj("processStatus", 1, "dataFileUrl", store("sports_push.zip", bytes.toByteArray())));
        });
        routes.put("/api/v2/app/resourceFile", r -> {
            JsonObject p = page(filter(backgrounds, "sportType", r.num("sportType", 0)), r);
            p.getAsJsonObject("data").add("picList", p.getAsJsonObject("data").get("list"));
            p.getAsJsonObject("data").add("fontList", new JsonArray());
            return p;
        });
        routes.put("/weather/forecast", r -> ok(weather(num(r.query.get("lat"), 0.0), num(r.query.get("lng"), 0.0))));
        routes.put("/api/v3/faq", r -> page(faq, r));
        routes.put("/person/feedback", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            rows("feedback", r).add(0, obj("content", r.str("content"), "contact", r.str("contact"), "logFile", r.str("logFile"), "images", r.json.get("images"),
                    "adminReply", "", "updatedAt", System.currentTimeMillis() / 1000));
            return ok(obj("total", rows("feedback", r).size()));
        });
        routes.put("/person/feedback/list", r -> r.user == null ? fail(UNAUTHORIZED, "Please log in again") : page(rows("feedback", r), r));
        routes.put("/api/v2/user/medalFile/list", r -> {
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject m : medals) {
                JsonObject v = m.deepCopy();
                v.addProperty("isOwn", r.user != null && find(rows("medal", r), "medalType", m.get("medalType").getAsInt()) != null ? 1 : 0);
                groups.computeIfAbsent(m.get("group").getAsString(), g -> new ArrayList<>()).add(v);
            }
            List<JsonObject> out = new ArrayList<>();
            groups.forEach((name, list) -> out.add(obj("name", name, "medalList", GSON.toJsonTree(list))));
            return page(out, r);
        });
        routes.put("/api/v2/user/medalFile/current", r -> r.user == null ? fail(UNAUTHORIZED, "Please log in again") : page(rows("medal", r), r));
        routes.put("/api/v2/user/medalFile/create", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            JsonArray types = r.json.getAsJsonArray("medalTypes"), times = r.json.getAsJsonArray("recordTimes");
            for (int i = 0; i < types.size(); i++) {
                JsonObject m = find(medals, "medalType", types.get(i).getAsInt());
                if (m == null || find(rows("medal", r), "medalType", m.get("medalType").getAsInt()) != null) continue;
                JsonObject own = m.deepCopy();
                own.addProperty("isOwn", 1);
                own.addProperty("createdAt", times != null && i < times.size() ? times.get(i).getAsLong() : System.currentTimeMillis() / 1000);
                rows("medal", r).add(own);
            }
            return ok(obj("total", rows("medal", r).size()));
        });
        routes.put("/api/v3/ad/innerAd", r -> {
            Map<Integer, List<JsonObject>> byPosition = new LinkedHashMap<>();
            for (JsonObject a : ads)
                if (r.num("adPosition", 0) == 0 || a.get("adPosition").getAsInt() == r.num("adPosition", 0))
                    byPosition.computeIfAbsent(a.get("adPosition").getAsInt(), p -> new ArrayList<>()).add(a);
            List<JsonObject> out = new ArrayList<>();
            byPosition.forEach((p, list) -> out.add(obj("adPosition", p, "adList", GSON.toJsonTree(list))));
            return page(out, r);
        });
        // orders: created unpaid (orderStatus 1) and never paid here; 2 = cancelled (3 completed, 4 abnormal)
        routes.put("/api/v2/watch/order/takeOrder", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            String no = String.valueOf(System.currentTimeMillis()) + ids.incrementAndGet();
            JsonArray goods = new JsonArray();
            String model = ""; // a dial's order is for the model the dial was served for
            for (JsonElement g : r.json.getAsJsonArray("goods")) {
                JsonObject item = g.getAsJsonObject().deepCopy(), dial = find(dials, "id", item.has("goodsId") && r.num("goodsType", 0) == 1 ? item.get("goodsId").getAsInt() : -1);
                item.addProperty("goodsUrl", dial == null ? "" : dial.get("plateUrl").getAsString());
                item.addProperty("shape", dial == null ? 0 : dial.get("shape").getAsInt());
                if (dial != null) model = dialModels.getOrDefault(r.user.get("userId").getAsString() + ":" + dial.get("id"), "");
                goods.add(item);
            }
            JsonObject order = obj("orderNo", no, "userId", r.user.get("userId").getAsString(), "orderStatus", 1, "platformType", 1,
                    "payChannel", r.num("payChannel", 0), "currencyType", r.num("currencyType", 0), "totalPrice", r.num("totalPrice", 0),
                    "goodsType", r.num("goodsType", 0), "orderValidPerid", 1800, "takeTime", System.currentTimeMillis() / 1000,
                    "payTime", 0, "cancelTime", 0, "btAdapterNum", model, "goods", goods,
                    "extData", obj("partnerid", "", "prepayid", "", "noncestr", "", "timestamp", "", "sign", ""));
            orders.put(no, order);
            return ok(order);
        });
        routes.put("/api/v2/watch/order/orderDetail", r -> {
            JsonObject o = myOrder(r);
            return o == null ? fail(NOT_FOUND, "This order does not exist") : ok(o);
        });
        routes.put("/api/v2/watch/order/orderList", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : orders.values())
                if (o.get("userId").getAsString().equals(r.user.get("userId").getAsString())
                        && (r.num("orderStatus", 0) == 0 || o.get("orderStatus").getAsInt() == r.num("orderStatus", 0))
                        && (r.num("goodsType", 0) == 0 || o.get("goodsType").getAsInt() == r.num("goodsType", 0))) mine.add(o);
            mine.sort((a, b) -> Long.compare(b.get("takeTime").getAsLong(), a.get("takeTime").getAsLong()));
            return page(mine, r);
        });
        routes.put("/api/v2/watch/order/op", r -> { // op 4 cancels an unpaid order, 3 removes it from the list
            JsonObject o = myOrder(r);
            if (o == null) return fail(NOT_FOUND, "This order does not exist");
            if (r.num("op", 0) == 3) orders.remove(o.get("orderNo").getAsString());
            else if (r.num("op", 0) == 4 && o.get("orderStatus").getAsInt() == 1) { o.addProperty("orderStatus", 2); o.addProperty("cancelTime", System.currentTimeMillis() / 1000); }
            else return fail(REFUSED, "This order cannot be changed");
            return ok(obj("orderNo", o.get("orderNo").getAsString()));
        });
        routes.put("/api/v2/watch/order/confirmOrder", r -> myOrder(r) == null ? fail(NOT_FOUND, "This order does not exist")
                : fail(REFUSED, "The payment has not been received"));
    }

    // ---------------------------------------------------------------- meeting minutes, rights cards, games

    private final List<JsonObject> rightsCards = new ArrayList<>(), games = new ArrayList<>();

    /**
     * Meeting uploads are kept per user as tasks waiting for transcription (taskStatus 1): this server
     * transcribes nothing, and transcription time comes only from paid rights cards, which stay unpaid
     * here. Rights cards (goodsType 6) and paid games (goodsType 5) are sold through the orders above.
     */
    private void meetingAndGameRoutes() {
        rightsCards.add(obj("cardId", 1, "cardPayId", 1, "cardName", "60 minutes", "validType", 1, "validTypeName", "30 days", "validAt", 0,
                "totalDuration", 3_600_000, "usedDuration", 0, "originAmountCny", 900, "originAmountUsd", 199, "originAmountIOSCny", 900,
                "amountIOSCny", 900, "amountCny", 900, "amountUsd", 199, "discount", 100, "cardStatus", 1, "coid", "meeting_card_60",
                "status", 1, "orderStatus", 0, "orderNo", "", "errorMsg", ""));
        rightsCards.add(obj("cardId", 2, "cardPayId", 2, "cardName", "600 minutes", "validType", 2, "validTypeName", "365 days", "validAt", 0,
                "totalDuration", 36_000_000, "usedDuration", 0, "originAmountCny", 6800, "originAmountUsd", 999, "originAmountIOSCny", 6800,
                "amountIOSCny", 6800, "amountCny", 6800, "amountUsd", 999, "discount", 100, "cardStatus", 1, "coid", "meeting_card_600",
                "status", 1, "orderStatus", 0, "orderNo", "", "errorMsg", ""));
        String[] gameNames = {"Tap Runner", "Block Drop", "Space Tilt"};
        String[] gameIntros = {"Run and jump with one tap", "Stack the falling blocks", "Tilt your wrist to steer"};
        for (int i = 1; i <= gameNames.length; i++) {
            int price = i == 1 ? 0 : 300 * i;
            games.add(obj("gameId", i, "gameName", gameNames[i - 1], "convUrl", store("game-" + i + ".png", png(160, 160, new Color(40 * i, 90, 160))),
                    "isFree", price == 0 ? 1 : 0, "status", 2, "amountCny", price, "amountIOSCny", price, "amountUsd", price / 6,
                    "originAmountCny", price, "originAmountIOSCny", price, "originAmountUsd", price / 6, "discount", 100,
                    "coid", "game_" + i, "goodsName", gameNames[i - 1], "goodsIntro", gameIntros[i - 1]));
        }

        // The game platform (SMGameClient's game-api.example): the same games in its own form and envelope
        // (code 0); each game's page is a plain stand-in page.
        List<JsonObject> platformGames = map(games, g -> obj("gid", g.get("gameId"), "gname", g.get("gameName"), "title", g.get("goodsIntro"),
                "details", g.get("goodsIntro"), "background", g.get("convUrl"), "vertical", 1, "tagId", g.get("gameId").getAsInt() <= 2 ? 1 : 2,
                "resourceUrl", store("game-" + g.get("gameId") + ".html", ("<html><body>" + g.get("gameName").getAsString()
                        + " (stand-in page)</body></html>").getBytes(StandardCharsets.UTF_8))));
        List<JsonObject> banners = map(platformGames, g -> obj("bannerType", 1, "redirectUrl", "", "showNewUserGuide", 0,
                "bannerImage", store("game-banner-" + g.get("gid") + ".png", png(320, 120, new Color(40 * g.get("gid").getAsInt(), 90, 160))), "game", g));
        routes.put("/api/game/list", r -> obj("code", 0, "msg", "success", "data", GSON.toJsonTree(platformGames)));
        routes.put("/api/game/banner", r -> obj("code", 0, "msg", "success", "data", GSON.toJsonTree(banners)));
        routes.put("/api/game/tagList", r -> {
            JsonArray tags = new JsonArray();
            String[] tagNames = {"Casual", "Arcade"};
            for (int t = 1; t <= tagNames.length; t++)
                tags.add(obj("tagId", t, "tagName", tagNames[t - 1], "gameList", GSON.toJsonTree(filter(platformGames, "tagId", t))));
            return obj("code", 0, "msg", "success", "data", tags);
        });
        // The AI service has no model here: its streamed answers ("data:" lines, the last one ended) say so and echo what they got.
        events.put("/ai/asr/speech2text60s", r -> "data:" + GSON.toJson(obj("content", "AI stand-in: " + r.upload().length + " bytes of audio received",
                "ended", true)) + "\n\n");
        events.put("/ai/chat/text", r -> "data:" + GSON.toJson(obj("content", "AI stand-in (no AI service here). You asked: " + r.str("content"),
                "ended", true)) + "\n\n");

        routes.put("/ai/agent/meeting/create", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            byte[] audio = r.upload();
            if (audio.length == 0) return fail(REFUSED, "The recording is empty");
            long now = System.currentTimeMillis() / 1000;
            // a meeting is dated by its recording's start, as the app dates one it creates itself (CreateMeetingTask)
            int start = r.num("startTime", (int) now);
            LOG.info("meeting/create: " + audio.length + " bytes of " + r.query.getOrDefault("fileType", "mp3") + ", recorded at "
                    + start + ", " + r.num("duration", 0) + " ms");
            String taskId = Long.toHexString(now) + Long.toHexString(ids.incrementAndGet());
            JsonObject task = obj("taskId", taskId, "createTime", start, "recordTime", start,
                    "recordDuration", r.num("duration", 0), "completeTime", 0, "taskStatus", 1, "meetingTitle", "", "meetingSummary", "",
                    "meetingOriginFile", store(taskId + "." + r.query.getOrDefault("fileType", "mp3"), audio), "meetingZipFile", "",
                    "wss", "", "keyWords", new JsonArray());
            rows("meeting", r).add(task);
            return ok(task);
        });
        routes.put("/ai/agent/meeting/list", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            List<JsonObject> mine = new ArrayList<>(rows("meeting", r));
            mine.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            return page(mine, r);
        });
        routes.put("/api/v2/rightsCard/list", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            JsonObject answer = page(rightsCards, r);
            long total = 0, used = 0;
            for (JsonObject o : paidOrders(r, 6)) {
                JsonObject card = find(rightsCards, "cardId", goodsIdOf(o));
                if (card != null) total += card.get("totalDuration").getAsLong();
            }
            for (JsonObject task : rows("meeting", r))
                if (task.get("taskStatus").getAsInt() == 2) used += task.get("recordDuration").getAsLong();
            answer.getAsJsonObject("data").add("cardPayInfo", obj("totalDuration", total, "usedDuration", used));
            answer.getAsJsonObject("data").add("discountCard", new JsonArray());
            return answer;
        });
        routes.put("/api/v2/rightsCard/detail", r -> {
            if (r.user == null) return fail(UNAUTHORIZED, "Please log in again");
            JsonObject card = find(rightsCards, "cardId", r.num("cardId", 0));
            if (card == null) return fail(NOT_FOUND, "This card does not exist");
            JsonObject open = openOrder(r, 6, r.num("cardId", 0));
            card = card.deepCopy();
            card.addProperty("orderNo", open == null ? "" : open.get("orderNo").getAsString());
            card.addProperty("orderStatus", open == null ? 0 : 1);
            return ok(card);
        });
        routes.put("/api/v2/game/classify", r -> page(map(games, g -> obj("gameId", g.get("gameId"), "gameName", g.get("gameName"),
                "convUrl", g.get("convUrl"), "isFree", g.get("isFree"), "status", g.get("status"))), r));
        routes.put("/api/v2/game/detail", r -> {
            JsonObject game = find(games, "gameId", r.num("gameId", 0));
            if (game == null) return fail(NOT_FOUND, "This game does not exist");
            game = game.deepCopy();
            boolean paid = false;
            if (r.user != null) for (JsonObject o : paidOrders(r, 5)) paid |= goodsIdOf(o) == r.num("gameId", 0);
            JsonObject open = r.user == null ? null : openOrder(r, 5, r.num("gameId", 0));
            game.addProperty("isPaid", paid ? 2 : 1); // 1 not paid, 2 paid
            game.addProperty("orderNo", open == null ? "" : open.get("orderNo").getAsString());
            return ok(game);
        });
    }

    /** The user's orders of one goods type that were paid (orderStatus 3, completed). */
    private List<JsonObject> paidOrders(Req r, int goodsType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.values())
            if (o.get("userId").getAsString().equals(r.user.get("userId").getAsString()) && o.get("goodsType").getAsInt() == goodsType
                    && o.get("orderStatus").getAsInt() == 3) out.add(o);
        return out;
    }

    /** The user's newest unpaid order (orderStatus 1) for these goods, or null. */
    private JsonObject openOrder(Req r, int goodsType, int goodsId) {
        JsonObject newest = null;
        for (JsonObject o : orders.values())
            if (o.get("userId").getAsString().equals(r.user.get("userId").getAsString()) && o.get("goodsType").getAsInt() == goodsType
                    && o.get("orderStatus").getAsInt() == 1 && goodsIdOf(o) == goodsId
                    && (newest == null || o.get("takeTime").getAsLong() > newest.get("takeTime").getAsLong())) newest = o;
        return newest;
    }

    private static int goodsIdOf(JsonObject order) {
        JsonArray goods = order.getAsJsonArray("goods");
        return goods.size() > 0 && goods.get(0).getAsJsonObject().has("goodsId") ? goods.get(0).getAsJsonObject().get("goodsId").getAsInt() : -1;
    }

    private JsonObject myOrder(Req r) {
        JsonObject o = orders.get(r.str("orderNo"));
        return r.user != null && o != null && o.get("userId").getAsString().equals(r.user.get("userId").getAsString()) ? o : null;
    }

    /** A seasonal estimate for the place: mean by latitude, the hemisphere's season, a daily spread. */
    private JsonObject weather(double lat, double lng) {
        int day = java.time.LocalDate.now().getDayOfYear();
        JsonArray forecast = new JsonArray();
        JsonObject today = null;
        String[] texts = {"Sunny", "Cloudy", "Overcast", "Light rain"};
        for (int i = 0; i < 7; i++) {
            double season = Math.cos(2 * Math.PI * ((day + i) % 365 - (lat >= 0 ? 196 : 14)) / 365.0);
            double mean = 29 - 0.4 * Math.abs(lat) + 0.2 * Math.abs(lat) * season;
            int code = (int) ((long) (Math.abs(lat * 31 + lng * 17) + (day + i) * 7) % 4);
            JsonObject d = obj("code", code, "temp_high", (int) Math.round(mean + 5), "temp_low", (int) Math.round(mean - 5), "text", texts[code]);
            if (today == null) today = obj("code", code, "temperature", (int) Math.round(mean), "temp_high", (int) Math.round(mean + 5),
                    "temp_low", (int) Math.round(mean - 5), "pressure", 1013, "text", texts[code], "icon", String.valueOf(code),
                    "city_name", String.format("%.2f,%.2f", lat, lng), "location_name", String.format("%.2f,%.2f", lat, lng));
            forecast.add(d);
        }
        today.add("forecast", forecast);
        return today;
    }

    // ---------------------------------------------------------------- catalogue

    private void seed() {
        // each model: adapter number, name, SDK type, and beside the functions all have, those its SDK's code and its
        // stand-in watch handle: the Fission watch women health, the DND period and stress; the Veepoo watch the health
        // measurements it reads, women health and the DND period; the HTSmart band the QR codes setQRCode sends
        String[][] watch = {{"1001", "Watch S1", "2", "isSupportMenstrual isSupportDndTime isSupportMentalStress"},
                {"1002", "Watch R2", "11", "isSupportMenstrual isSupportDndTime isSupportTemperature isSupportBloodGlucose isSupportBloodComposition isSupportBodyComposition"},
                {"1003", "Band B3", "1", "isSupportBusinessCard isSupportPaymentCode"}};
        for (String[] w : watch) {
            JsonObject model = obj("adapterNum", w[0], "bleName", w[1], "sdkType", Integer.parseInt(w[2]), "watchType", 1, "alarmCount", 5,
                    "url", store("model-" + w[0] + ".png", png(120, 120, Color.DARK_GRAY)), "isSupportBp", 1, "isSupportSpo", 1,
                    "isSupportAlarmClock", 1, "isSupportDnd", 1, "isSupportWater", 1, "isSupportWristLighting", 1, "isSupportSportPush", 1);
            for (String flag : w[3].split(" ")) model.addProperty(flag, 1);
            models.add(model);
            // a firmware newer than the V1.0 the stand-in watches report, a placeholder file
            release(w[0] + ":firmware", w[1].replace(" ", "") + "_V1.1.bin", "V1.1");
        }
        // the type-2 watch's UI: its name ends with the flash address (8 hex digits) the app writes it to
        release("1001:ui", "WatchS1_UI_V1.1_00200000.bin", "V1.1");
        release("app", "TorreVik-1.5.0.apk", "V1.5.0");
        dialClasses.put(0, "Custom");
        dialClasses.put(1, "Classic");
        dialClasses.put(2, "Sport");
        for (int i = 1; i <= 6; i++) {
            int cls = i <= 3 ? 1 : 2, price = i % 3 == 0 ? 100 : 0;
            byte[] preview = png(240, 240, new Color(30 * i, 120, 200 - 20 * i));
            dials.add(obj("id", i, "plateName", "Dial " + i, "plateUrl", store("dial-" + i + ".png", preview),
                    "plateZip", store("dial-" + i + ".zip", zip("dial-" + i + ".png", preview)), "plateZipName", "dial-" + i + ".zip",
                    "plateClassify", cls, "shape", 0, "type", 0, "isFree", price > 0 ? 2 : 1, "realPrice", price, "amountCny", price,
                    "amountUsd", price, "originAmountCny", price, "originAmountUsd", price, "discount", 100, "coid", i,
                    "goodsName", "Dial " + i, "downloads", 0, "zipSize", preview.length));
        }
        // class 0: the photo dial (50), the component dial (55, sold like the paid dials) and the AI dial (56), which open their editors
        int[] custom = {50, 55, 56};
        for (int id : custom) {
            int price = id == 55 ? 100 : 0;
            dials.add(obj("id", id, "plateName", "Custom " + id, "plateUrl", store("dial-" + id + ".png", png(240, 240, Color.GRAY)),
                    "plateZip", "", "plateZipName", "", "plateClassify", 0, "shape", 0, "type", 0, "isFree", price > 0 ? 2 : 1,
                    "realPrice", price, "amountCny", price, "amountUsd", price, "originAmountCny", price, "originAmountUsd", price,
                    "discount", 100, "coid", id, "goodsName", "Custom " + id, "downloads", 0, "zipSize", 0));
        }
        for (int i = 1; i <= 3; i++)
            apps.add(obj("jsAppId", i, "classifyType", i == 3 ? 2 : 1, "name", new String[]{"Stopwatch", "Calculator", "Compass"}[i - 1],
                    "version", "1.0." + i, "icon", store("app-" + i + ".png", png(64, 64, Color.ORANGE)),
                    "jsAppZip", store("app-" + i + ".zip", zip("app.js", ("app " + i).getBytes(StandardCharsets.UTF_8))), "jsAppZipName", "app-" + i + ".zip",
                    "introduce", "", "updateInfo", "", "imgList", new JsonArray(), "shape", 0, "fileSize", 1, "downloads", 0,
                    "dpiWidth", 0, "dpiHeight", 0, "sdkType", 1, "status", 2, "isFree", 0, "originAmountCny", 0, "originAmountUsd", 0,
                    "amountCny", 0, "amountUsd", 0, "discount", 100, "goodsName", ""));
        for (int i = 1; i <= 3; i++)
            bells.add(obj("bellId", i, "bellsType", 1, "classifyType", i == 3 ? 2 : 1, "bellsName", "Ring " + i, "bellsFileSize", 1,
                    "bellsZip", store("bell-" + i + ".mp3", mp3(7 * i)), "introduce", "",
                    "preViewImg", store("bell-" + i + ".png", png(64, 64, Color.PINK)), "status", 1, "updateInfo", ""));
        sportClasses.put(1, "Outdoor");
        sportClasses.put(2, "Indoor");
        String[] names = {"Hiking", "Cycling", "Yoga", "Rowing machine"};
        for (int i = 0; i < names.length; i++)
            sports.add(obj("sportId", i + 1, "classifyType", i < 2 ? 1 : 2, "sportName", names[i], "sportType", 100 + i,
                    "appIconUrl", store("sport-" + (i + 1) + ".png", png(48, 48, Color.GREEN)),
                    "binUrl", store("sport-" + (i + 1) + ".bin", names[i].getBytes(StandardCharsets.UTF_8))));
        String[][] medal = {{"1", "Steps", "First 10,000 steps"}, {"2", "Steps", "100,000 steps"}, {"3", "Sport", "First workout"}, {"4", "Sport", "10 workouts"}};
        for (String[] m : medal)
            medals.add(obj("medalType", Integer.parseInt(m[0]), "group", m[1], "name", m[2], "intro", m[2],
                    "picUrl", store("medal-" + m[0] + ".png", png(96, 96, Color.YELLOW)), "createdAt", 0, "isOwn", 0, "show", 0, "isSync", 1));
        for (int p = 1; p <= 3; p++)
            ads.add(obj("id", p, "advertisementId", p, "adPosition", p, "adImg", store("ad-" + p + ".png", png(320, 120, Color.LIGHT_GRAY)),
                    "adTarget", "", "targetType", 0));
        faq.add(obj("title", "Connecting", "contents", GSON.toJsonTree(List.of(obj("subTitle", "The watch is not found",
                "subContents", GSON.toJsonTree(List.of("Turn Bluetooth and location on.", "Keep the watch close to the phone.")))))));
        faq.add(obj("title", "Account", "contents", GSON.toJsonTree(List.of(obj("subTitle", "I forgot my password",
                "subContents", GSON.toJsonTree(List.of("Use \"Forgot password\" on the login page; a code is sent to your e-mail.")))))));
        for (int t = 1; t <= 2; t++) {
            String url = store("poster-" + t + ".png", png(360, 640, new Color(60 * t, 60, 90)));
            backgrounds.add(obj("sportType", 0, "fileName", "poster-" + t + ".png", "fileUrl", url, "smallUrl", url));
        }
    }

    /** Keeps a release: its version, a small placeholder file under its name, and the file's size. */
    private void release(String key, String name, String version) {
        byte[] file = name.endsWith(".apk") ? zip("AndroidManifest.xml", "stand-in APK".getBytes(StandardCharsets.UTF_8))
                : ("stand-in " + name).getBytes(StandardCharsets.UTF_8);
        releases.put(key, obj("otaName", name, "version", version, "url", store(name, file), "fileSize", file.length,
                "updateInfo", "Stand-in release " + version));
    }

    /** The release kept under key when it is newer than the version given, else null. */
    private JsonObject newerRelease(String key, String version) {
        JsonObject release = releases.get(key);
        return release != null && newer(release.get("version").getAsString(), version) ? release : null;
    }

    /** Whether version a is newer than b, compared number by number ("V1.10" > "V1.9" > "1.4.1.97" > ""). */
    static boolean newer(String a, String b) {
        String[] x = a.replaceAll("[^\\d.]", "").split("\\."), y = b.replaceAll("[^\\d.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i], 0) : 0, q = i < y.length ? num(y[i], 0) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    // ---------------------------------------------------------------- plumbing

    /** Answers the requests of one connection (kept alive) until the client closes it. */
    private void serve(Socket client) {
        try (Socket s = client; InputStream in = new BufferedInputStream(s.getInputStream()); OutputStream out = s.getOutputStream()) {
            for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
                String[] start = line.split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String h; !(h = readLine(in)).isEmpty(); )
                    headers.put(h.substring(0, h.indexOf(':')).trim().toLowerCase(), h.substring(h.indexOf(':') + 1).trim());
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                    for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) body.write(in.readNBytes(n));
                    readLine(in);
                } else {
                    body.write(in.readNBytes(num(headers.get("content-length"), 0)));
                }
                URI uri = URI.create(start[1]);
                byte[] answer;
                String type = "application/json; charset=utf-8", status = "200 OK";
                if (uri.getPath().startsWith("/files/")) {
                    answer = files.getOrDefault(uri.getPath().substring(7), new byte[0]);
                    type = "application/octet-stream";
                    if (!files.containsKey(uri.getPath().substring(7))) status = "404 Not Found";
                } else if (pictures.containsKey(uri.getPath())) {
                    answer = pictures.get(uri.getPath()).apply(new Req(uri, headers, body.toByteArray()));
                    type = "image/png";
                } else if (events.containsKey(uri.getPath())) {
                    answer = events.get(uri.getPath()).apply(new Req(uri, headers, body.toByteArray())).getBytes(StandardCharsets.UTF_8);
                    type = "text/event-stream; charset=utf-8";
                } else {
                    answer = GSON.toJson(answer(start[0], uri, headers, body.toByteArray())).getBytes(StandardCharsets.UTF_8);
                }
                out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + answer.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(answer);
                out.flush();
                if ("close".equalsIgnoreCase(headers.get("connection"))) break;
            }
        } catch (IOException | RuntimeException e) {
            LOG.fine("connection ended: " + e);
        }
    }

    private JsonObject answer(String method, URI uri, Map<String, String> headers, byte[] body) {
        try {
            Req r = new Req(uri, headers, body);
            Function<Req, JsonObject> route = routes.get(uri.getPath());
            JsonObject answer = route == null ? fail(NOT_FOUND, "No such interface: " + uri.getPath()) : route.apply(r);
            LOG.fine(method + " " + uri.getPath() + " -> " + answer.get("code"));
            return answer;
        } catch (RuntimeException e) {
            LOG.warning("request failed: " + e);
            return fail(500, "Server error: " + e.getMessage());
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return line.length() == 0 ? null : line.toString();
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    /** One request: query, JSON body (or multipart upload), and the user its token names. */
    private final class Req {
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;
        final String contentType, token;
        final JsonObject json;
        final JsonObject user;

        Req(URI uri, Map<String, String> headers, byte[] body) {
            String q = uri.getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            raw = body;
            contentType = String.valueOf(headers.get("content-type"));
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            json = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            String t = null;
            for (String h : new String[]{"authorization", "token", "accesstoken", "access-token"})
                if (t == null) t = headers.get(h);
            if (t == null) t = query.getOrDefault("token", json.has("token") ? json.get("token").getAsString() : null);
            token = t == null ? null : t.replaceFirst("^Bearer\\s+", "");
            user = userOf(token);
        }

        String str(String key) {
            return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
        }

        int num(String key, int fallback) {
            return Backend.num(json.has(key) ? str(key) : query.get(key), fallback);
        }

        /** The file of a multipart upload (the first part that has content), or the raw body. */
        byte[] upload() {
            int b = contentType.indexOf("boundary=");
            if (b < 0) return raw;
            byte[] sep = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(raw, sep, 0);
            while (start >= 0) {
                int head = indexOf(raw, "\r\n\r\n".getBytes(), start), next = indexOf(raw, sep, start + sep.length);
                if (head < 0 || next < 0) break;
                if (next - 2 > head + 4) return java.util.Arrays.copyOfRange(raw, head + 4, next - 2);
                start = next;
            }
            return new byte[0];
        }
    }

    private static String timeOf(JsonObject row) {
        for (String k : new String[]{"startTime", "recordTime", "time"}) if (row.has(k)) return row.get(k).getAsString();
        return "";
    }

    private List<JsonObject> rows(String kind, Req r) {
        return perUser.computeIfAbsent(kind + ":" + (r.user == null ? "" : r.user.get("userId").getAsString()), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private String store(String name, byte[] bytes) {
        String id = ids.incrementAndGet() + "-" + name.replaceAll("[^\\w.-]", "_");
        files.put(id, bytes);
        return base + "files/" + id;
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hash(String password) {
        return b64(hmac("pw:" + password));
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject ok(JsonObject data) {
        return obj("code", OK, "msg", "success", "data", data);
    }

    static JsonObject fail(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    /** A list answer: the page asked for (page from 1, pageSize default 20) of all rows. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int size = Math.max(1, r.num("pageSize", 20)), from = Math.min(all.size(), (Math.max(1, r.num("page", 1)) - 1) * size);
        return ok(obj("list", GSON.toJsonTree(all.subList(from, Math.min(all.size(), from + size))), "page", r.num("page", 1),
                "pageSize", size, "total", all.size()));
    }

    static List<JsonObject> map(List<JsonObject> in, Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (o != null) { JsonObject v = f.apply(o); if (v != null) out.add(v); }
        return out;
    }

    /** Rows whose key equals value; value 0 keeps all. */
    static List<JsonObject> filter(List<JsonObject> in, String key, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (value == 0 || o.get(key).getAsInt() == value) out.add(o);
        return out;
    }

    static JsonObject find(List<JsonObject> in, String key, int value) {
        for (JsonObject o : in) if (o != null && o.has(key) && o.get(key).getAsInt() == value) return o;
        return null;
    }

    static int num(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double num(String s, double fallback) {
        try {
            return s == null ? fallback : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] png(int w, int h, Color color) {
        BufferedImage image = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static byte[] zip(String name, byte[] content) {
        return zip(Map.of(name, content));
    }

    static byte[] zip(Map<String, byte[]> entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A plain MP3 of silence: frames of MPEG-2.5 Layer III, 8 kHz mono 8 kbit/s (72 bytes, 72 ms each) with no sound data. */
    static byte[] mp3(int frames) {
        byte[] mp3 = new byte[72 * frames];
        for (int f = 0; f < frames; f++) System.arraycopy(new byte[]{(byte) 0xFF, (byte) 0xE3, 0x18, (byte) 0xC4}, 0, mp3, 72 * f, 4);
        return mp3;
    }
}

/*
 * Stands in for the app's own server (the placeholder hosts of NetCoroutineHelper and NetApi),
 * which can't be reached from here. A plain HTTP server on a loopback port that speaks the app's
 * format: each call is a POST whose JSON body RequestInterceptor built (the form fields plus the
 * common params) and signed in the "sign" header, checked here with the same rule and secret;
 * each answer is {code, msg, data} as the hex of AES/CBC/PKCS5Padding under the key (also the IV)
 * that App.beforeResponse decrypts with. Answers are computed from the request and from
 * stubs/server-data.json (the system property server.data names another file of that form).
 * The app finds it through the setting -Dapp.server=http://127.0.0.1:PORT/.
 *
 * Endpoint parameters beyond those the app's view models send: other/searchLuXian takes cityid and
 * keyword, other/getBusPosition takes cityid and lineid (a bus_linestrid from searchLuXian).
 * searchLuXian's bus_staname is the line's number ("3" for 3路), which the station screens look for
 * in a line's name; a station's lng_lat is "lng;lat", as the real-time line screen splits it.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * All state lives in this one instance's memory: users, sessions, upload tokens, stored objects,
 * feedback and complaints. It is lost when the process ends. Handlers run on a thread pool, so the
 * collections are concurrent.
 */
public final class AppServer {
    private static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    private static final byte[] AES_KEY = "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8);
    /**
     * Every time-of-day answer is computed in this zone, not the JVM's default zone. This covers
     * bus positions, the weather's hour and date, and the sunrise date.
     */
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /**
     * serializeNulls keeps null fields, such as vipStartTime or a failure's data, in the JSON as
     * explicit nulls instead of dropping them.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /**
     * User ids are handed out from 10001 upward. The counter is atomic because logins can run on
     * several handler threads at once.
     */
    private final AtomicInteger nextUserId = new AtomicInteger(10001);
    /**
     * Keyed by user id. The map below maps a session token to a user id, and one user can have
     * many tokens, since each login adds a new one.
     */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /**
     * Security tokens issued by ossToken. A PUT upload is accepted only if it carries one of them.
     */
    private final Set<String> stsTokens = ConcurrentHashMap.newKeySet();
    /**
     * Keyed by the request path without its leading slash. In the path-style URL /bucket/key this
     * is "bucket/key", which is what object() rebuilds.
     */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so a caller can read the lists returned by feedback() and complaints() while
     * handlers append to them.
     */
    private final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> complaints = new CopyOnWriteArrayList<>();

    private AppServer(int port, JsonObject data) throws IOException {
        this.data = data;
        // Bound to the loopback address only, so nothing outside this machine can connect. A
        // backlog of 0 uses the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        // The handler threads are daemons, so they do not on their own keep the JVM running.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Listens on 127.0.0.1 at the port (0 picks a free one). */
    public static AppServer start(int port) throws IOException {
        // The path is resolved against the working directory. A missing or unreadable file makes
        // start throw.
        File file = new File(System.getProperty("server.data", "stubs/server-data.json"));
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new AppServer(port, JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    public static void main(String[] args) throws IOException {
        // With no argument the port is 8080. A non-numeric argument throws NumberFormatException.
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("app server on " + server.url() + " (run the app with -Dapp.server=" + server.url() + ")");
    }

    /** The value for the app's app.server setting. */
    public String url() {
        // This reads the port actually bound, so after start(0) it reports the port the system
        // picked.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The feedback submitted so far, each as the fields it was sent with. */
    public List<Map<String, String>> feedback() {
        // Returns the live list, so it also shows feedback added after the call.
        return feedback;
    }

    public List<Map<String, String>> complaints() {
        return complaints;
    }

    /** An uploaded object's bytes, or null. */
    public byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // The web pages the app opens (h5/NAME.html): a plain page headed by the document's name.
            String page = path.matches("/h5/\\w+\\.html") ? str(data.get("pages"), path.substring(4, path.length() - 5)) : "";
            if (!page.isEmpty()) {
                ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
                send(ex, 200, ("<!DOCTYPE html><html><body><h1>" + page + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            // Every method other than POST (GET, PUT and so on) is treated as object storage,
            // keyed by the path without its leading slash.
            if (!"POST".equals(ex.getRequestMethod())) {
                storage(ex, path.substring(1));
                return;
            }
            // The body must parse as a JSON object. Anything else throws, and the catch below
            // turns it into a 500.
            JsonObject body = JsonParser.parseString(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
            // Each service group's path ("api/" or none) leads to the same endpoints.
            JsonObject answer = sign(body).equals(ex.getRequestHeaders().getFirst("sign"))
                    ? answer(path.replaceFirst("^/(api/)?", ""), body, ex)
                    : fail(403, "签名错误");
            // Only answer()'s default branch yields null. A bad sign yields a fail object instead
            // and never reaches this 404.
            if (answer == null) {
                send(ex, 404, "no such endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "text/plain;charset=utf-8");
            // Every JSON answer, including a fail with code 401 or 403, goes out as HTTP 200. The
            // error is carried inside the encrypted body.
            send(ex, 200, encrypt(GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any exception ends as a plain-text 500 carrying the exception's text. This covers
            // bad JSON and a data file missing a key the code reads.
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Returns an ok or fail answer for a known endpoint, and null for any other endpoint.
     */
    private JsonObject answer(String endpoint, JsonObject q, HttpExchange ex) {
        switch (endpoint) {
            case "other/getBusCityList": {
                JsonArray list = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("cities")) {
                    list.add(obj("cityid", str(c, "cityid"), "city", str(c, "name")));
                }
                return ok(list);
            }
            case "other/getBusCityCode": {
                JsonObject c = city(str(q, "name"));
                return c == null ? fail(404, "未找到该城市")
                        : ok(obj("adcode", str(c, "adcode"), "citycode", str(c, "citycode"), "name", str(c, "name")));
            }
            case "other/searchLuXian":
                return searchLines(str(q, "cityid"), str(q, "keyword"));
            case "other/getBusPosition":
                return busPosition(str(q, "cityid"), str(q, "lineid"));
            case "weather/simpleWeatherQuery":
                return weather(str(q, "cityName"));
            case "weather/sunriseAndSunset":
                return sunrise(str(q, "areaId"));
            case "photo/api/feedback/getContactWay":
                return ok(obj("qq", str(data.get("contact"), "qq")));
            case "feedback/submit":
                return keep(feedback, q, "content", "请填写反馈内容");
            case "feedback/submitComplaint":
                return keep(complaints, q, "desc", "请填写举报理由");
            case "coupons/api/upload/getOssStsToken":
                // The endpoint handed out is built from the request's Host header, so uploads go
                // back to this server at whatever address the client used.
                return ossToken(ex.getRequestHeaders().getFirst("Host"));
            case "login/sendVerifyCode": {
                String mobile = str(q, "mobile");
                // A valid number is 11 digits, starting with 1 and then 3–9. For example,
                // "13812345678" is answered as "138****5678".
                return mobile.matches("1[3-9][0-9]{9}")
                        ? ok(obj("mobile", mobile.substring(0, 3) + "****" + mobile.substring(7)))
                        : fail(400, "手机号格式错误");
            }
            case "login/mobileCodeLogin":
                // Only the code's format is checked: any code of 4 to 6 digits is accepted.
                if (!str(q, "code").matches("[0-9]{4,6}")) return fail(400, "验证码错误");
                // fall through: a well-formed code signs the phone in
            case "login/mobileLogin": {
                String mobile = str(q, "mobile");
                return mobile.matches("1[3-9][0-9]{9}") ? login("mobile", mobile) : fail(400, "手机号格式错误");
            }
            case "login/wechatLogin": {
                String code = str(q, "code");
                // The openId is "o" followed by the first 27 hex digits of the code's MD5, 28
                // characters in all. The same code therefore always signs in the same user.
                return code.isEmpty() ? fail(400, "微信授权失败") : login("openId", "o" + md5(code).substring(0, 27));
            }
            case "user/unregister": {
                // Unregistering removes the user and every session that points at it, not just the
                // token sent.
                String userId = sessions.get(str(q, "token"));
                if (userId == null) return fail(401, "请先登录");
                users.remove(userId);
                sessions.values().removeIf(userId::equals);
                return ok(new JsonObject());
            }
            case "user/centerInfo": {
                // Null when the token is unknown or its user has been unregistered.
                JsonObject user = user(q);
                if (user == null) return fail(401, "请先登录");
                return ok(obj("userId", str(user, "id"), "nickname", str(user, "nickname"), "headImgUrl", "",
                        "mobile", str(user, "mobile"), "vipStartTime", null, "vipExpireTime", null,
                        "isForeverVip", false, "isTourist", "0", "isVip", false, "vipType", null));
            }
            // VIP answers unpaid: no member, and no payment order is ever made.
            case "center/getVipInfo":
                return ok(obj("isVip", false, "isForeverVip", false, "vipStartTime", null, "vipExpireTime", null, "headImgUrl", ""));
            case "vip/configList":
                return ok(obj("list", data.get("vip")));
            case "vip/alipay":
            case "vip/wechatPay":
                // Both payment endpoints always refuse, which is why getVipInfo above always
                // reports no membership.
                return fail(403, "支付暂未开通");
            default:
                return null;
        }
    }

    /**
     * A line matches if its name contains the keyword, the keyword contains its non-empty name, or
     * any of its station names contains the keyword. An empty keyword matches every line. Each
     * matching line appears twice, once per direction, because lines() yields both directions.
     */
    private JsonObject searchLines(String cityId, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonObject[] line : lines(cityId)) {
            JsonObject l = line[0];
            // For example, the keyword "3路" matches a line named "3路", and so does "3路车站", because
            // it contains the name.
            boolean match = str(l, "name").contains(keyword) || (!str(l, "name").isEmpty() && keyword.contains(str(l, "name")));
            for (JsonElement s : l.getAsJsonArray("stations")) match |= s.getAsJsonArray().get(0).getAsString().contains(keyword);
            if (!match) continue;
            // The start and end come from this direction's stations, so the "-1" entry shows them
            // swapped. A line with no stations makes get(0) throw, which ends as a 500.
            JsonArray stations = (JsonArray) line[1].get("stations");
            list.add(obj("bus_linestrid", str(line[1], "lineid"), "bus_linenum", str(l, "num"), "bus_staname", str(l, "num"),
                    "bus_stastan", stations.get(0).getAsJsonArray().get(0).getAsString(),
                    "bus_endstan", stations.get(stations.size() - 1).getAsJsonArray().get(0).getAsString()));
        }
        return ok(list);
    }

    /**
     * Buses leave the first stop every headway minutes from the first to the last departure and run
     * at busSpeedKmh, so where each one is follows from the line's stations and the time of day.
     */
    private JsonObject busPosition(String cityId, String lineId) {
        for (JsonObject[] line : lines(cityId)) {
            if (!str(line[1], "lineid").equals(lineId)) continue;
            JsonObject l = line[0];
            JsonArray stops = (JsonArray) line[1].get("stations");
            JsonArray stations = new JsonArray();
            // at[i] is the distance in metres along the line from the first stop to stop i.
            double[] at = new double[stops.size()];
            for (int i = 0; i < stops.size(); i++) {
                JsonArray s = stops.get(i).getAsJsonArray();
                // sid numbers the stops from 1. The stored station is [name, lat, lng], so lng_lat
                // reverses the order to "lng;lat".
                stations.add(obj("bus_staname", s.get(0).getAsString(), "sid", lineId + "-" + (i + 1),
                        "lng_lat", s.get(2).getAsDouble() + ";" + s.get(1).getAsDouble()));
                if (i > 0) at[i] = at[i - 1] + meters(stops.get(i - 1).getAsJsonArray(), s);
            }
            // Metres per minute. For example, 20 km/h gives 20 × 1000 / 60 ≈ 333.3.
            double perMinute = data.get("busSpeedKmh").getAsDouble() * 1000 / 60;
            ZonedDateTime now = ZonedDateTime.now(ZONE);
            // The current minute of the day in ZONE, with the seconds as a fraction.
            double minute = now.getHour() * 60 + now.getMinute() + now.getSecond() / 60.0;
            JsonArray buses = new JsonArray();
            // Departures are counted in minutes after midnight, inclusive of the last one. For
            // example, first "06:00", last "06:30" and headway 10 give 360, 370, 380 and 390. Both
            // directions use this same timetable, starting from their own first stop.
            for (int d = minutes(str(l, "first")); d <= minutes(str(l, "last")); d += l.get("headway").getAsInt()) {
                double run = (minute - d) * perMinute;
                // A negative run means the bus has not left yet, and a run past the end means it
                // has arrived. Both are skipped. A line with a single stop has a total length of
                // 0, so it never shows a bus.
                if (run < 0 || run >= at[at.length - 1]) continue;
                int i = 0;
                while (at[i + 1] <= run) i++;
                double f = (run - at[i]) / (at[i + 1] - at[i]);
                JsonArray a = stops.get(i).getAsJsonArray(), b = stops.get(i + 1).getAsJsonArray();
                // dis_stat counts from 1: the stop the bus is heading to, distance metres away.
                buses.add(obj("lating", String.valueOf(lerp(a.get(1), b.get(1), f)), "longing", String.valueOf(lerp(a.get(2), b.get(2), f)),
                        "distance", (int) Math.round(at[i + 1] - run), "dis_stat", i + 2));
            }
            // other_lineid names the opposite direction of the same line, for example "12-0" and
            // "12-1".
            boolean back = lineId.endsWith("-1");
            JsonObject info = obj("bus_staname", str(l, "name"),
                    "sta_sta", stops.get(0).getAsJsonArray().get(0).getAsString(),
                    "end_sta", stops.get(stops.size() - 1).getAsJsonArray().get(0).getAsString(),
                    "fir_time", str(l, "first"), "end_time", str(l, "last"), "bus_money", str(l, "fare"),
                    "other_lineid", str(l, "id") + (back ? "-0" : "-1"));
            return ok(obj("lineinfo", info, "stations", stations, "buses", buses));
        }
        // Reached for an unknown lineid, or for a lineid that is not in the given city.
        return fail(404, "缺少该公交线路信息");
    }

    /** Each line of the city (every city when cityId is blank) in both directions: {line, {lineid, stations}}. */
    private List<JsonObject[]> lines(String cityId) {
        List<JsonObject[]> result = new ArrayList<>();
        for (JsonElement c : data.getAsJsonArray("cities")) {
            // A blank cityId includes the lines of every city.
            if (!cityId.isEmpty() && !cityId.equals(str(c, "cityid"))) continue;
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("lines")) {
                // back holds the same station elements in reverse order; they are not copied.
                JsonArray there = l.getAsJsonObject().getAsJsonArray("stations"), back = new JsonArray();
                for (int i = there.size() - 1; i >= 0; i--) back.add(there.get(i));
                // The line's own order becomes "-0", and the reversed order becomes "-1".
                result.add(new JsonObject[]{l.getAsJsonObject(), obj("lineid", str(l, "id") + "-0", "stations", there)});
                result.add(new JsonObject[]{l.getAsJsonObject(), obj("lineid", str(l, "id") + "-1", "stations", back)});
            }
        }
        return result;
    }

    /** Today's weather from the city's monthly mean, daily range and time of day; the rest is seeded by city and date. */
    private JsonObject weather(String cityName) {
        JsonObject c = city(cityName);
        // An unknown city still gets an ok wrapper with code 200. The failure shows only in the
        // inner error_code and the null result.
        if (c == null) return ok(obj("reason", "暂不支持该城市", "result", null, "error_code", 207301));
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        JsonArray kinds = data.getAsJsonArray("weather"), winds = data.getAsJsonArray("winds");
        double range = c.get("range").getAsDouble();
        // The seed is the city and the date, so every call for that city on the same day gives the
        // same kind, wind, AQI and humidity. Only the temperature moves with the hour. Reordering
        // the nextInt calls would change these values.
        Random today = seeded(c, now.toLocalDate());
        // The sine peaks at 15:00, where hour − 9 = 6 gives sin(π/2) = 1, and bottoms at 03:00.
        // For example, a mean of 20 and a range of 10 give 25 at 15:00.
        double temp = mean(c, now.toLocalDate()) + range / 2 * Math.sin(2 * Math.PI * (now.getHour() - 9) / 24.0);
        JsonObject realtime = obj("temperature", String.valueOf(Math.round(temp)),
                "info", kinds.get(today.nextInt(kinds.size())).getAsString(), "power", (1 + today.nextInt(4)) + "级",
                "direct", winds.get(today.nextInt(winds.size())).getAsString(),
                "aqi", String.valueOf(20 + today.nextInt(120)), "humidity", String.valueOf(25 + today.nextInt(60)));
        JsonArray future = new JsonArray();
        for (int i = 0; i < 5; i++) {
            LocalDate day = now.toLocalDate().plusDays(i);
            Random r = seeded(c, day);
            // Each day's mean is shifted by a seeded −2 to +2. For example, m = 20 with a range of
            // 10 is shown as "15/25℃".
            double m = mean(c, day) + r.nextInt(5) - 2;
            future.add(obj("temperature", Math.round(m - range / 2) + "/" + Math.round(m + range / 2) + "℃",
                    "direct", winds.get(r.nextInt(winds.size())).getAsString(), "date", day.toString()));
        }
        return ok(obj("reason", "查询成功!", "result", obj("city", str(c, "name").replace("市", ""), "realtime", realtime, "future", future), "error_code", 0));
    }

    /** Sunrise and sunset by NOAA's approximation for the city's coordinates and today's date. */
    private JsonObject sunrise(String areaId) {
        JsonObject c = city(areaId);
        if (c == null) return fail(404, "未找到该地区");
        LocalDate day = LocalDate.now(ZONE);
        double lat = Math.toRadians(c.get("lat").getAsDouble()), lng = c.get("lng").getAsDouble();
        double g = 2 * Math.PI / 365 * (day.getDayOfYear() - 1);
        // eqTime is in minutes and decl is in radians, both taken from the fractional year g.
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        // ha is the sun's hour angle in degrees at a zenith of 90.833°. Where the sun never rises
        // or sets, acos gives NaN, which clock() rounds to "00:00".
        double ha = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl)) - Math.tan(lat) * Math.tan(decl)));
        // The zone's offset in minutes at the start of the day, for example 480 for UTC+8.
        int offset = ZONE.getRules().getOffset(day.atStartOfDay(ZONE).toInstant()).getTotalSeconds() / 60;
        // Four minutes per degree of longitude. For example, lng 120, ha 90, eqTime 0 and offset
        // 480 give a sunrise of 720 − 840 + 480 = 360, that is "06:00", and a sunset of 1080, that
        // is "18:00".
        return ok(obj("sunrise", clock(720 - 4 * (lng + ha) - eqTime + offset), "sunset", clock(720 - 4 * (lng - ha) - eqTime + offset)));
    }

    private JsonObject ossToken(String host) {
        // 24 random bytes give a 48-character token. Of the values handed out, only this token is
        // checked later, by storage(). The access key pair is never looked at.
        String token = hex(24);
        stsTokens.add(token);
        String endpoint = "http://" + host;
        String bucket = str(data.get("oss"), "bucket");
        return ok(obj("accessKeyId", "STS." + hex(8), "accessKeySecret", hex(16), "securityToken", token,
                "expiration", Instant.now().plusSeconds(3600).toString(), "endpoint", endpoint,
                "bucketName", bucket, "cname", endpoint + "/" + bucket));
    }

    /** The OSS SDK's object upload (path style, the endpoint being an address) and reading it back. */
    private void storage(HttpExchange ex, String object) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            // A missing header becomes the string "null", which never equals a hex token.
            if (!stsTokens.contains(String.valueOf(ex.getRequestHeaders().getFirst("x-oss-security-token")))) {
                send(ex, 403, "<Error><Code>InvalidSecurityToken</Code></Error>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] bytes = readAll(ex.getRequestBody());
            objects.put(object, bytes);
            // The ETag is the uppercase hex MD5 of the stored bytes, in quotes.
            ex.getResponseHeaders().set("ETag", "\"" + md5(bytes).toUpperCase() + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", hex(12));
            send(ex, 200, new byte[0]);
        } else if (objects.containsKey(object)) {
            send(ex, 200, objects.get(object));
        } else {
            send(ex, 404, new byte[0]);
        }
    }

    private JsonObject keep(List<Map<String, String>> store, JsonObject q, String required, String missing) {
        // A required field that is blank after trimming fails, and nothing is stored.
        if (str(q, required).trim().isEmpty()) return fail(400, missing);
        Map<String, String> fields = new LinkedHashMap<>();
        for (String key : q.keySet()) fields.put(key, str(q, key));
        store.add(fields);
        // The id is the list's size after adding, so each store numbers its entries 1, 2, 3 and so
        // on.
        return ok(obj("id", store.size()));
    }

    /** A session for the user with this phone or WeChat openId, made on first sign-in. */
    private JsonObject login(String by, String value) {
        JsonObject user = null;
        // A linear scan of all users, matching on the phone or the openId field.
        for (JsonObject u : users.values()) if (value.equals(str(u, by))) user = u;
        if (user == null) {
            String id = String.valueOf(nextUserId.getAndIncrement());
            // The nickname is "用户" plus the last four digits of the phone, or "微信用户" plus the new
            // id, for example "微信用户10001".
            user = obj("id", id, "mobile", by.equals("mobile") ? value : "", "openId", by.equals("openId") ? value : "",
                    "nickname", by.equals("mobile") ? "用户" + value.substring(7) : "微信用户" + id);
            users.put(id, user);
        }
        // Every login makes a new token, and earlier tokens stay valid.
        String token = hex(16);
        sessions.put(token, str(user, "id"));
        return ok(obj("valid", "1", "id", str(user, "id"), "nickname", str(user, "nickname"), "headImgUrl", "", "token", token,
                "mobile", str(user, "mobile"), "openId", str(user, "openId"), "vipStartTime", null, "vipExpireTime", null,
                "isForeverVip", false, "isVip", false));
    }

    private JsonObject user(JsonObject q) {
        String userId = sessions.get(str(q, "token"));
        return userId == null ? null : users.get(userId);
    }

    /** The city named, with or without 市, or given by cityid, citycode or adcode. */
    private JsonObject city(String key) {
        // "北京市" and "北京" match the same city. An empty key never matches anything.
        String name = key.replace("市", "");
        for (JsonElement c : data.getAsJsonArray("cities")) {
            if (!key.isEmpty() && (name.equals(str(c, "name").replace("市", "")) || key.equals(str(c, "cityid"))
                    || key.equals(str(c, "citycode")) || key.equals(str(c, "adcode")))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The sign RequestInterceptor.calcSign makes: sorted key=value pairs, the secret, '&' removed, MD5. */
    private static String sign(JsonObject body) {
        StringBuilder s = new StringBuilder();
        // TreeSet sorts the keys. The pairs are joined with no separator, then "secret=" and the
        // secret are appended, and every '&' is removed, including any inside a value. For
        // example, {b:"2", a:"1"} starts "a=1b=2secret=". The result is the lowercase hex MD5.
        for (String key : new TreeSet<>(body.keySet())) {
            JsonElement v = body.get(key);
            // The sign itself, null values, and nested objects and arrays are left out of the
            // signed text.
            if (key.equals("sign") || v.isJsonNull() || v.isJsonObject() || v.isJsonArray()) continue;
            s.append(key).append('=').append(v.getAsString());
        }
        return md5(s.append("secret=").append(SIGN_SECRET).toString().replace("&", "").getBytes(StandardCharsets.UTF_8));
    }

    private static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key doubles as the CBC IV, so AES_KEY must be exactly 16 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_KEY));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 255));
        return hex.toString();
    }

    private static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            // 32 lowercase hex digits. Every Java platform must provide MD5, so the catch below is
            // not expected to run.
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b & 255));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives 2 × bytes hex characters, so hex(16) gives 32.
     */
    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) hex.append(String.format("%02x", x & 255));
        return hex.toString();
    }

    private static JsonObject ok(JsonElement data) {
        return obj("code", 200, "msg", "success", "data", data);
    }

    private static JsonObject fail(int code, String msg) {
        return obj("code", code, "msg", msg, "data", null);
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        // Arguments come in key, value pairs. A null value becomes JSON null, and a JsonElement is
        // kept as it is.
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        // A missing or null field gives "". Numbers come back as their text. o must be a JSON
        // object, or this throws.
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static double mean(JsonObject city, LocalDate day) {
        // The climate array holds one mean per month, January first, so it needs 12 entries.
        return city.getAsJsonArray("climate").get(day.getMonthValue() - 1).getAsDouble();
    }

    private static Random seeded(JsonObject city, LocalDate day) {
        // The seed is the hash of the cityid followed by the ISO date, for example "101010100"
        // followed by yyyy-MM-dd.
        return new Random((str(city, "cityid") + day).hashCode());
    }

    private static double lerp(JsonElement a, JsonElement b, double f) {
        // Rounded to 6 decimal places.
        return Math.round((a.getAsDouble() + (b.getAsDouble() - a.getAsDouble()) * f) * 1e6) / 1e6;
    }

    /** Great-circle metres between two [name, lat, lng] stations. */
    private static double meters(JsonArray a, JsonArray b) {
        double la1 = Math.toRadians(a.get(1).getAsDouble()), la2 = Math.toRadians(b.get(1).getAsDouble());
        double dLat = la2 - la1, dLng = Math.toRadians(b.get(2).getAsDouble() - a.get(2).getAsDouble());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        // The haversine formula with an Earth radius of 6,371 km.
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static int minutes(String hhmm) {
        // Needs a two-digit hour in "HH:mm", for example "06:30" gives 390.
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3));
    }

    private static String clock(double minutes) {
        int m = (int) Math.round(minutes);
        // For example, 390.4 rounds to 390, which formats as "06:30".
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        // A length of −1 tells HttpExchange there is no body. Passing 0 would mean a chunked body
        // instead. Closing the stream completes the exchange.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (body.length > 0) out.write(body);
        }
    }
}

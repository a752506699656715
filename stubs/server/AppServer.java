// Stand-in for the app's servers (gateway, account, news, course, book, push): answers the app's Retrofit endpoints from a data folder and keeps what the app sends.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;

/**
 * Data folder: one file per endpoint path, "PATH.json" holding the result's data (lists in it paged by pageNo/page and
 * pageSize/size/limit, filtered by the request's parameters that its items carry, their total counted after the filter),
 * "PATH/VALUE.json" for one item asked by a parameter's value (id, code), "PATH.body.json" for a whole response body,
 * and static files by their own path; "{{base}}" in a file stands for this server's base URL.
 */
public class AppServer {
    private static final Set<String> NO_FILTER = new HashSet<>(Arrays.asList("pageNo", "pageSize", "page", "size", "limit",
            "sortTimestamp", "newSortTimestamp", "sequenceNo", "sort", "direction", "token", "serverId", "appCode", "applicationCode", "appId", "osName", "time"));
    private static final Set<String> ACCOUNT_OPEN = new HashSet<>(Arrays.asList("sms/send", "sms/verifyCode", "login/sms", "login/quick",
            "login/wechat", "phone/bind", "wechat/merge/phone", "menu/list"));

    private final Gson gson = new Gson();
    private final Path data;
    private final HttpServer http;
    private final Random random = new Random();
    private final Map<String, String> smsCodes = new HashMap<>();
    private String lastSmsCode;
    private final Map<String, JsonObject> usersByKey = new HashMap<>(), usersByToken = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>(), messages = new ArrayList<>();
    private final Map<String, Integer> likes = new HashMap<>(), commentLikes = new HashMap<>(), hits = new HashMap<>();
    private final Map<String, JsonElement> lessonProgress = new HashMap<>(), bookProgress = new HashMap<>(), complianceTimes = new HashMap<>();
    private final Map<String, String> courseTimes = new HashMap<>(); // "uid/courseNo" -> the period whose start date the user chose
    private final Set<String> signUps = new HashSet<>(); // "uid/courseNo"
    private int filtered; // the size of the list that page() last filtered, before paging
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> posted = new LinkedHashMap<>();

    public AppServer(Path data, int port) throws IOException {
        this.data = data.toAbsolutePath().normalize();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The billing service's word that an order is paid; nothing over HTTP can say it. */
    public synchronized void markPaid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order != null) order.addProperty("status", 2);
    }

    public synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders.values());
    }

    /** What was posted to the paths ending with the given suffix (push tokens, questionnaires, ...), oldest first. */
    public synchronized List<JsonObject> posted(String pathSuffix) {
        List<JsonObject> out = new ArrayList<>();
        posted.forEach((path, list) -> { if (path.endsWith(pathSuffix)) out.addAll(list); });
        return out;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (type.contains("multipart")) {
            for (String part : body.split("--" + type.replaceAll(".*boundary=", "").replace("\"", ""))) {
                int at = part.indexOf("\r\n\r\n");
                if (at > 0 && part.contains("name=\"")) addJson(part.substring(at + 4).trim(), p);
            }
        } else if (body.trim().startsWith("{")) addJson(body, p);
        else parseForm(body, p);
        if ("POST".equals(ex.getRequestMethod())) posted.computeIfAbsent(path, k -> new ArrayList<>()).add(gson.toJsonTree(p).getAsJsonObject());
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) token = p.get("token");

        byte[] out;
        Path file = data.resolve(path).normalize();
        if (path.matches("(.*/)?[^/]*\\.\\w+")) {
            out = file.startsWith(data) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            String mime = Files.probeContentType(file);
            ex.getResponseHeaders().set("Content-Type", mime == null ? "application/octet-stream" : mime);
            String range = ex.getRequestHeaders().getFirst("Range"); // "bytes=N-": the rest of a file from N (download resume)
            if (out != null && range != null && range.matches("bytes=\\d+-")) out = Arrays.copyOfRange(out, Math.min(out.length, Integer.parseInt(range.substring(6, range.length() - 1))), out.length);
        } else {
            JsonElement reply;
            try {
                reply = answer(path, p, token, "POST".equals(ex.getRequestMethod())).deepCopy();
            } catch (RuntimeException | IOException e) {
                reply = fail(500, e.toString());
            }
            overlay(reply, uid(token));
            out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out != null) os.write(out);
        }
    }

    private JsonElement answer(String path, Map<String, String> p, String token, boolean post) throws IOException {
        JsonObject user = token == null ? null : usersByToken.get(token);
        String uid = uid(token);
        String phone = decodedPhone(path, first(p, "phone", "mobilePhone", "mobile", "mobileNo"));
        if (path.endsWith("sms/send") || path.endsWith("sms/verifyCode")) {
            String code = String.format("%06d", random.nextInt(1_000_000)), smsToken = UUID.randomUUID().toString();
            smsCodes.put(phone, code);
            smsCodes.put(smsToken, code);
            lastSmsCode = code;
            // Here no text message goes out: the random six-digit code is only printed to standard
            // output and kept in memory for lastSmsCode(), whereas a real SMS verification service
            // delivers the code to the phone.
            System.out.println("SMS code " + code + " for " + phone);
            JsonObject r = result(new JsonPrimitive(smsToken));
            r.addProperty("token", smsToken);
            return r;
        }
        if (path.endsWith("login/sms") || path.endsWith("phone/bind") || path.endsWith("wechat/merge/phone")) {
            String code = first(p, "smsCode", "code", "verifyCode"), key = first(p, "verifyId", "smsToken", "token");
            Path refused = data.resolve(path).resolve(phone + ".body.json"); // a blacklisted account's answer
            if (Files.isRegularFile(refused)) return read(refused);
            if (code == null || !(code.equals(smsCodes.get(key)) || code.equals(smsCodes.get(phone)))) return fail(-1, "验证码错误");
            smsCodes.values().removeIf(code::equals);
            return result(login(phone, phone, p));
        }
        if (path.endsWith("login/quick")) return result(login(p.get("token"), phone == null ? p.get("token") : phone, p));
        if (path.endsWith("login/wechat")) return result(login(first(p, "unionId", "unionid", "openId"), null, p));
        if ((path.startsWith("rjhy-user/") && ACCOUNT_OPEN.stream().noneMatch(path::endsWith)) || path.endsWith("create/order")) {
            if (user == null) return fail(-200028, "token invalid");
            if (path.endsWith("login/token")) return result(user);
            if (path.endsWith("nickname/update")) user.addProperty("nickname", first(p, "nickName", "nickname"));
            if (path.endsWith("wechat/bind")) user.addProperty("unionid", first(p, "unionId", "unionid", "wechatId"));
            if (path.endsWith("wechat/unbind")) user.remove("unionid");
            if (path.endsWith("nickname/update") || path.contains("wechat/") || path.endsWith("headImage/upload")) return result(user);
            if (path.endsWith("create/order")) {
                JsonObject order = gson.toJsonTree(p).getAsJsonObject();
                order.addProperty("orderNo", "O" + (orders.size() + 1001));
                order.addProperty("status", 1);
                order.addProperty("uid", str(user.get("uid")));
                orders.put(order.get("orderNo").getAsString(), order);
                JsonObject bean = new JsonObject();
                bean.addProperty("orderNo", order.get("orderNo").getAsString());
                bean.addProperty("status", 1);
                return result(bean);
            }
        }
        if (path.endsWith("course/hold")) {
            String courseNo = p.get("courseNo");
            return result(new JsonPrimitive(orders.values().stream().anyMatch(o -> o.get("status").getAsInt() == 2
                    && uid.equals(str(o.get("uid"))) && String.valueOf(courseNo).equals(str(o.get("goodsNo"))))));
        }
        if (path.endsWith("user/serve/status")) {
            JsonObject s = read(data.resolve(path + ".json")).getAsJsonObject();
            s.addProperty("isLogin", user != null);
            s.addProperty("isVip", orders.values().stream().anyMatch(o -> o.get("status").getAsInt() == 2 && uid.equals(str(o.get("uid")))));
            if (user != null) s.add("nickName", user.get("nickname"));
            return result(s);
        }
        // the paid-content notice is due once this time has passed: none before the user's first acknowledgement, a week after each
        if (path.endsWith("effective/time/apply")) {
            complianceTimes.put(uid + "/" + p.get("type"), new JsonPrimitive(System.currentTimeMillis() + 7 * 24 * 3600_000L));
            return result(new JsonPrimitive(true));
        }
        if (path.endsWith("effective/time/get")) return result(complianceTimes.getOrDefault(uid + "/" + p.get("type"), JsonNull.INSTANCE));
        if (path.endsWith("liveCourse/signUp")) signUps.add(uid + "/" + p.get("courseNo"));
        if (path.endsWith("selectCourseTime")) courseTimes.put(uid + "/" + p.get("courseNo"), p.get("periodNo"));
        if (path.endsWith("review/user/review/add")) {
            JsonObject c = new JsonObject(), by = new JsonObject();
            String id = "R" + (comments.size() + 1001);
            c.addProperty("reviewId", id);
            c.addProperty("newsId", p.get("newsId"));
            c.addProperty("reviewContext", p.get("content"));
            comments.stream().filter(o -> str(o.get("reviewId")).equals(p.get("parentId"))).findFirst()
                    .ifPresent(o -> { c.add("parentContext", o.get("reviewContext")); c.add("parentCeator", o.get("reviewCeator")); });
            c.addProperty("createTime", System.currentTimeMillis());
            c.addProperty("isAuthor", 0);
            c.addProperty("isSupport", 0);
            c.addProperty("supportCount", 0);
            by.addProperty("userCode", user == null ? "" : str(user.get("uid")));
            by.addProperty("nickName", user == null ? "" : str(user.get("nickname")));
            c.add("reviewCeator", by);
            comments.add(0, c);
            return result(new JsonPrimitive(id));
        }
        if (path.endsWith("message/1/android/send")) {
            JsonObject m = gson.toJsonTree(p).getAsJsonObject();
            m.addProperty("id", messages.size() + 1);
            m.addProperty("sequenceNo", messages.size() + 1);
            m.addProperty("nickName", user == null ? "" : str(user.get("nickname")));
            m.addProperty("createDate", System.currentTimeMillis());
            messages.add(m);
            return result(new JsonPrimitive(true));
        }
        if (path.endsWith("news/support") || path.endsWith("support/cancel")) return count(likes, p.get("newsId"), path.endsWith("cancel") ? -1 : 1);
        if (path.endsWith("customer/support") || path.endsWith("customer/unsupport")) return count(commentLikes, p.get("reviewId"), path.endsWith("unsupport") ? -1 : 1);
        if (path.endsWith("hitCountIncrease")) return count(hits, p.get("newsId"), 1);
        if (path.endsWith("progress/upload")) {
            lessonProgress.put(p.get("lessonNo"), value(p.getOrDefault("learnedTime", "0")));
            return result(new JsonPrimitive("ok"));
        }
        if (path.endsWith("progress/save")) {
            bookProgress.put(first(p, "bookNo", "ebookSourceId", "bookId"), value(p.getOrDefault("progressRate", "0")));
            return result(new JsonPrimitive("ok"));
        }
        if (path.endsWith("progress/query")) {
            JsonObject r = new JsonObject();
            r.add("progressRate", bookProgress.getOrDefault(p.get("bookNo"), new JsonPrimitive(0)));
            return result(r);
        }

        Path whole = data.resolve(path + ".body.json");
        if (Files.isRegularFile(whole)) {
            JsonObject r = read(whole).getAsJsonObject();
            if (r.has("data")) r.add("data", page(r.get("data"), p));
            return r;
        }
        for (String v : p.values()) {
            Path one = data.resolve(path).resolve(v + ".json");
            if (!v.isEmpty() && !v.contains("/") && !v.startsWith(".") && Files.isRegularFile(one)) return result(read(one));
        }
        Path file = data.resolve(path + ".json");
        JsonElement payload = Files.isRegularFile(file) ? read(file) : null;
        List<JsonObject> kept = path.endsWith("review/user/review/list") ? comments : path.endsWith("course/all/list") ? messages : null;
        if (kept != null) {
            JsonArray all = new JsonArray();
            kept.forEach(all::add);
            if (payload != null) all.addAll(payload.getAsJsonArray());
            payload = all;
        }
        // an action answers true; a request for an item or list by a value the data lacks answers as its GET twin
        if (payload == null) return result(post && !Files.isDirectory(data.resolve(path)) ? new JsonPrimitive(true) : JsonNull.INSTANCE);
        JsonObject r = result(page(payload, p));
        if (payload.isJsonArray()) r.addProperty("total", filtered);
        return r;
    }

    /** The uid of the user whose token this is; "" for a visitor. */
    private String uid(String token) {
        JsonObject user = token == null ? null : usersByToken.get(token);
        return user == null ? "" : str(user.get("uid"));
    }

    /** The phone as the app encodes it: AES with the "phone.aes.key" setting (as it is without one) for an SMS code, Base64 for a login. */
    private static String decodedPhone(String path, String sent) {
        if (sent != null && (path.endsWith("login/sms") || path.endsWith("wechat/merge/phone"))) return new String(Base64.getDecoder().decode(sent), StandardCharsets.UTF_8);
        String key = System.getProperty("phone.aes.key");
        if (sent == null || !path.endsWith("sms/verifyCode") || key == null || key.isEmpty()) return sent;
        try {
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(aes.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException("phone not encrypted with phone.aes.key", e);
        }
    }

    private JsonObject login(String key, String phone, Map<String, String> p) {
        JsonObject u = usersByKey.computeIfAbsent(String.valueOf(key), k -> {
            JsonObject n = new JsonObject();
            String uid = String.valueOf(100001 + usersByKey.size());
            n.addProperty("uid", uid);
            n.addProperty("username", uid);
            n.addProperty("userType", 1);
            n.addProperty("nickname", first(p, "nickName", "nickname") == null ? "用户" + uid : first(p, "nickName", "nickname"));
            n.addProperty("headImage", first(p, "headImgUrl", "imgUri", "img"));
            n.addProperty("phone", phone);
            n.addProperty("md5Phone", phone == null ? "" : md5(phone));
            n.addProperty("unionid", first(p, "unionId", "unionid"));
            return n;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        if (u.has("token")) usersByToken.remove(u.get("token").getAsString()); // a new login ends the account's earlier session
        u.addProperty("token", token);
        usersByToken.put(token, u);
        return u;
    }

    private JsonObject count(Map<String, Integer> counts, String id, int step) {
        counts.merge(String.valueOf(id), step, Integer::sum);
        return result(new JsonPrimitive("ok"));
    }

    /** Adds what the app sent to what the lists return: likes, hits, comment counts, listening progress, the caller's sign-ups and start dates. */
    private void overlay(JsonElement e, String uid) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(item -> overlay(item, uid));
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        JsonElement info = o.get("courseInfo");
        String courseNo = str((info != null && info.isJsonObject() ? info.getAsJsonObject() : o).get("courseNo")), mine = uid + "/" + courseNo;
        if (o.has("signUpNumber")) bump(o, "signUpNumber", null, (int) signUps.stream().filter(s -> s.endsWith("/" + courseNo)).count());
        if (o.has("signUpStatus") && signUps.contains(mine)) o.addProperty("signUpStatus", 1);
        if (o.has("checkStartTime") && courseTimes.containsKey(mine)) o.addProperty("checkStartTime", true);
        if (o.has("isSelected") && courseTimes.containsKey(mine)) o.addProperty("isSelected", courseTimes.get(mine).equals(str(o.get("periodNo"))));
        String newsId = str(o.get("newsId")), reviewId = str(o.get("reviewId")), lessonNo = str(o.get(o.has("lessonNo") ? "lessonNo" : "sectionId"));
        if (reviewId.isEmpty() && likes.containsKey(newsId)) bump(o, "praisesCount", "isSupport", likes.get(newsId));
        if (reviewId.isEmpty() && hits.containsKey(newsId)) bump(o, "hitCount", null, hits.get(newsId));
        long added = comments.stream().filter(c -> newsId.equals(str(c.get("newsId")))).count();
        if (reviewId.isEmpty() && added > 0) bump(o, "reviewCount", null, (int) added);
        if (commentLikes.containsKey(reviewId)) bump(o, "supportCount", "isSupport", commentLikes.get(reviewId));
        if (lessonProgress.containsKey(lessonNo)) o.add("learnedTime", lessonProgress.get(lessonNo));
        o.entrySet().forEach(f -> overlay(f.getValue(), uid));
    }

    private void bump(JsonObject o, String field, String flag, int n) {
        o.addProperty(field, Math.max(0, (o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsLong() : 0) + n));
        if (flag != null) o.addProperty(flag, n > 0 ? 1 : 0);
    }

    /** Filters and pages the payload's list, or each list directly inside it. */
    private JsonElement page(JsonElement payload, Map<String, String> p) {
        if (payload.isJsonObject()) {
            JsonObject o = payload.getAsJsonObject();
            filtered = 0;
            o.entrySet().forEach(f -> {
                if (f.getValue().isJsonArray() && f.getValue().getAsJsonArray().size() > 0 && f.getValue().getAsJsonArray().get(0).isJsonObject())
                    f.setValue(page(f.getValue(), p));
            });
            if (o.has("total")) o.addProperty("total", filtered);
        }
        if (!payload.isJsonArray()) return payload;
        List<JsonElement> items = new ArrayList<>();
        long cursor = number(p.get("sortTimestamp"), 0);
        for (JsonElement item : payload.getAsJsonArray()) {
            if (!item.isJsonObject() || matches(item.getAsJsonObject(), p, cursor)) items.add(item);
        }
        filtered = items.size();
        int size = (int) number(first(p, "pageSize", "size", "limit"), items.size());
        int from = (int) Math.max(0, (number(first(p, "pageNo", "page"), 1) - 1) * size);
        JsonArray out = new JsonArray();
        items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())).forEach(out::add);
        return out;
    }

    private boolean matches(JsonObject item, Map<String, String> p, long cursor) {
        if (cursor > 0 && number(str(item.get("sortTimestamp")), 0) >= cursor) return false;
        for (Map.Entry<String, String> q : p.entrySet()) {
            JsonElement v = item.get(q.getKey());
            if (NO_FILTER.contains(q.getKey()) || q.getValue().isEmpty() || v == null || v.isJsonNull() || v.isJsonObject()) continue;
            List<String> wanted = Arrays.asList(q.getValue().split(","));
            boolean hit = false;
            for (JsonElement each : v.isJsonArray() ? v.getAsJsonArray() : singleton(v)) hit |= wanted.contains(str(each));
            if (!hit) return false;
        }
        return true;
    }

    private static JsonArray singleton(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject result(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 1);
        r.addProperty("message", "success");
        r.addProperty("msg", "success");
        r.add("data", data);
        return r;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject r = result(JsonNull.INSTANCE);
        r.addProperty("code", code);
        r.addProperty("message", message);
        r.addProperty("msg", message);
        return r;
    }

    private JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{{base}}", baseUrl()));
    }

    private static void parseForm(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            String k = URLDecoder.decode(kv[0], StandardCharsets.UTF_8), v = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            p.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    private static void addJson(String json, Map<String, String> p) {
        try {
            JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(f -> {
                if (f.getValue().isJsonPrimitive()) p.put(f.getKey(), f.getValue().getAsString());
            });
        } catch (RuntimeException notJson) {
            // a file or plain part: nothing to keep but that it was sent
        }
    }

    private static String first(Map<String, String> p, String... names) {
        for (String n : names) if (p.get(n) != null) return p.get(n);
        return null;
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonPrimitive value(String s) {
        try {
            return new JsonPrimitive(new BigDecimal(s));
        } catch (NumberFormatException e) {
            return new JsonPrimitive(s);
        }
    }

    private static long number(String s, long otherwise) {
        try {
            return s == null ? otherwise : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on 127.0.0.1: args [port (0 = any free one)] [data folder]; prints the base URL. */
    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(Paths.get(args.length > 1 ? args[1] : "stubs/server/data").toAbsolutePath().normalize(),
                args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}

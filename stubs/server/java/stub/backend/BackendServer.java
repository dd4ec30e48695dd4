// Stand-in for the app's backend, which can't be had: the one server behind every
// http(s)://<host>.example/index.php?c=<controller>&m=<method> the app calls, plus the WeChat oauth
// sign-in reply (GET /sns/oauth2/access_token) and the IM cloud's token check (c=im&m=check_token).
// A small working server on the JDK's com.sun.net.httpserver. Users, passwords, open ids, profiles
// and conditions, photos (uploaded files kept in memory and served back at /photo/<id>), follows,
// visits, greetings, feedback, SMS codes, messages and VIP orders are kept in memory, seeded from
// users.json. Replies use the app's envelope: {"code":200,"message":"","data":...} or
// {"code":500,"message":"..."}. VIP is a purchase check: open_vip only creates an unpaid order and
// nothing here makes a user VIP except a test's own setVip call. Not part of the app (test source root).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The keys of the app's User bean (dao/User), all strings. */
    private static final String[] USER_FIELDS = {"aboutme", "addtime", "age", "avatar", "birthday", "city",
            "constellation", "domicile", "edu", "follow", "height", "hi", "imgs", "income", "ip", "job", "marry",
            "mobile", "money", "name", "openid", "plat", "province", "q_age_max", "q_age_min", "q_edu",
            "q_height_max", "q_height_min", "q_income", "q_r_city", "q_r_province", "qq_id", "sex", "source",
            "token", "uid", "unionid", "updatetime", "wechat_id", "weight"};
    /** What passport/update_user may change. */
    private static final Set<String> EDITABLE = new HashSet<>(Arrays.asList("aboutme", "age", "avatar",
            "birthday", "city", "constellation", "domicile", "edu", "height", "income", "job", "marry", "mobile",
            "name", "province", "q_age_max", "q_age_min", "q_edu", "q_height_max", "q_height_min", "q_income",
            "q_r_city", "q_r_province", "qq_id", "sex", "wechat_id", "weight"));
    static final String APP_ID = "YOUR_WECHAT_APP_ID";
    static final String APP_SECRET = "standin_app_secret";
    static final String PARTNER_ID = "standin_partner";
    private static final String NO_USER = "用户不存在";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private HttpServer http;

    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Set<String> vips = new HashSet<>();
    private final List<Map<String, String>> follows = new ArrayList<>();
    private final List<Map<String, String>> visits = new ArrayList<>();
    private final List<Map<String, String>> greetings = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<Map<String, String>> messages = new ArrayList<>();
    private final List<Map<String, String>> orders = new ArrayList<>();
    private final List<Map<String, String>> photos = new ArrayList<>();
    private final Map<Integer, Part> files = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private int nextFile = 1;
    private int updateVersion;
    private String updateUrl, updateDesc;
    private boolean updateForce;

    /** Starts a server seeded from users.json on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.seed();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    // ---- test hooks ----

    /** The only way a user becomes VIP here. */
    public synchronized void setVip(String uid, boolean vip) {
        if (vip) vips.add(uid); else vips.remove(uid);
    }

    /** Makes other/sysup offer an update to clients whose version is below versionCode. */
    public synchronized void setUpdate(int versionCode, String url, String desc, boolean force) {
        updateVersion = versionCode;
        updateUrl = url;
        updateDesc = desc;
        updateForce = force;
    }

    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** A copy of the stored user (password, openid, token, profile...), or null. */
    public synchronized Map<String, String> user(String uid) {
        return users.containsKey(uid) ? new LinkedHashMap<>(users.get(uid)) : null;
    }

    public synchronized String uidForOpenid(String openid) {
        for (Map<String, String> u : users.values()) if (openid.equals(u.get("openid"))) return u.get("uid");
        return null;
    }

    /** Records as the endpoints stored them (copies): follows {uid,aid}, visits {uid,aid}, greetings
     * {uid,aid,type}, feedback {uid,contacts,content}, messages {uid,aid,city,msg}, orders
     * {out_trade_no,uid,money,channel,paid}, photos {uid,pid,photourl}; each also has time. */
    public synchronized List<Map<String, String>> follows() { return copy(follows); }
    public synchronized List<Map<String, String>> visits() { return copy(visits); }
    public synchronized List<Map<String, String>> greetings() { return copy(greetings); }
    public synchronized List<Map<String, String>> feedback() { return copy(feedback); }
    public synchronized List<Map<String, String>> messages() { return copy(messages); }
    public synchronized List<Map<String, String>> orders() { return copy(orders); }
    public synchronized List<Map<String, String>> photos() { return copy(photos); }

    /** Every request received, as "c/m" in lower case (or "oauth", "photo"). */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    // ---- transport ----

    private static class Part {
        final String filename, type;
        final byte[] data;

        Part(String filename, String type, byte[] data) {
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    private static class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/photo/")) {
                calls.add("photo");
                Part f = files.get(toInt(path.substring(7).replaceAll("\\..*", "")));
                if (f == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, f.type, f.data);
            } else if (path.endsWith("/sns/oauth2/access_token")) {
                calls.add("oauth");
                send(ex, 200, "application/json", gson.toJson(oauth(r.get("code"))).getBytes(StandardCharsets.UTF_8));
            } else {
                String cm = (r.get("c") + "/" + r.get("m")).toLowerCase(Locale.ROOT);
                calls.add(cm);
                Object reply = api(cm, r);
                if (reply instanceof String) {
                    send(ex, 200, "text/html; charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(fail("服务器异常")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.params);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        byte[] body = out.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) multipart(body, m.group(1), r);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void multipart(byte[] b, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(b, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(b, blank, start);
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(b, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            Matcher type = Pattern.compile("(?im)^Content-Type:\\s*(\\S+)").matcher(head);
            if (filename == null) r.params.put(name, new String(data, StandardCharsets.UTF_8));
            else r.files.add(new Part(filename, type.find() ? type.group(1) : "image/jpeg", data));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] what, int from) {
        outer:
        for (int i = from; i <= b.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- endpoints ----

    private Object api(String cm, Req r) {
        String uid = r.get("uid"), aid = r.get("aid");
        Map<String, String> me = users.get(uid), target = users.get(aid);
        switch (cm) {
            case "passport/login":
                if (!r.get("openid").isEmpty()) {
                    // WeChat: the access token must be the one the oauth stand-in gave for this openid.
                    if (!("at-wxcode-" + r.get("openid")).equals(r.get("access_token"))) return fail("微信授权失败");
                    return signIn(byOpenid(r.get("openid"), "wechat"));
                }
                for (Map<String, String> u : users.values()) {
                    if ((r.get("user").equals(u.get("name")) || r.get("user").equals(u.get("uid")))
                            && !r.get("password").isEmpty() && r.get("password").equals(u.get("password"))) {
                        return signIn(u);
                    }
                }
                return fail("用户名或密码错误");
            case "passport/qqlogin":
                if (r.get("openid").isEmpty() || r.get("access_token").isEmpty()) return fail("QQ授权失败");
                return signIn(byOpenid(r.get("openid"), "qq"));
            case "passport/get_token":
                if (me == null) return fail(NO_USER);
                me.put("token", newToken(uid));
                return ok(map("uid", uid, "token", me.get("token")));
            case "passport/appinfo":
                return ok(map("appid", APP_ID, "secret", APP_SECRET));
            case "passport/update_user":
                if (uid.isEmpty()) return ok(map()); // the "perfect info" form sends no uid: nobody to change
                if (me == null) return fail(NO_USER);
                for (Map.Entry<String, String> e : r.params.entrySet()) {
                    if (EDITABLE.contains(e.getKey())) me.put(e.getKey(), e.getValue());
                }
                if (!r.files.isEmpty()) me.put("avatar", photoUrl(store(r.files.get(0))));
                me.put("updatetime", now());
                return ok(userData(me));
            case "passport/editavatar":
                if (me == null) return fail(NO_USER);
                if (r.files.isEmpty()) return fail("上传失败");
                me.put("avatar", photoUrl(store(r.files.get(0))));
                return ok(map("avatar", me.get("avatar")));
            case "passport/is_vip":
                if (me == null) return fail(NO_USER);
                return ok(map("uid", uid, "is_vip", vips.contains(uid) ? 1 : 0));
            case "passport/follow_list":
                if (me == null) return fail(NO_USER);
                return ok(consumers(uid, pick(follows, "uid", uid, "aid")));
            case "passport/add_follow":
                if (me == null || target == null) return fail(NO_USER);
                if (uid.equals(aid)) return fail("不能关注自己");
                if (!pick(follows, "uid", uid, "aid").contains(aid)) follows.add(rec("uid", uid, "aid", aid));
                return ok("");
            case "passport/un_follow":
                if (me == null || target == null) return fail(NO_USER);
                follows.removeIf(f -> uid.equals(f.get("uid")) && aid.equals(f.get("aid")));
                return ok("");
            case "passport/follow_num":
                if (me == null) return fail(NO_USER);
                return ok(map("follow_numb", followers(uid).size(), "view_num", visitors(uid).size()));
            case "passport/open_vip":
                return openVip(r, me);
            case "passport/upload_photos":
                if (me == null) return fail(NO_USER);
                if (r.files.isEmpty()) return fail("上传失败");
                for (Part f : r.files) {
                    int pid = store(f);
                    photos.add(rec("uid", uid, "pid", "" + pid, "photourl", photoUrl(pid)));
                }
                return ok("");
            case "passport/myphotos":
                if (me == null) return fail(NO_USER);
                List<Object> mine = new ArrayList<>();
                for (Map<String, String> p : photos) {
                    if (uid.equals(p.get("uid"))) {
                        mine.add(map("uid", toInt(uid), "pid", toInt(p.get("pid")), "photourl", p.get("photourl")));
                    }
                }
                return ok(mine);
            case "passport/del_photos":
                if (me == null) return fail(NO_USER);
                List<String> pids = Arrays.asList(r.get("pid").split(","));
                for (Map<String, String> p : new ArrayList<>(photos)) {
                    if (uid.equals(p.get("uid")) && pids.contains(p.get("pid"))) {
                        photos.remove(p);
                        files.remove(toInt(p.get("pid")));
                    }
                }
                return ok("");
            case "user/lists":
                List<Object> all = new ArrayList<>();
                for (Map<String, String> u : users.values()) {
                    all.add(map("aid", u.get("uid"), "name", val(u, "name"), "avatar", val(u, "avatar")));
                }
                return ok(all);
            case "user/logincrontab":
                if (me == null) return fail(NO_USER);
                me.put("last_login", now());
                return ok("");
            case "user/sayhiuser":
                return sayHi(r, me);
            case "user/index":
                if (me == null) return fail(NO_USER);
                return ok(consumers(uid, others(uid, false)));
            case "user/near":
                if (me == null) return fail(NO_USER);
                return ok(consumers(uid, others(uid, true)));
            case "user/act_info":
                if (target == null) return fail(NO_USER);
                if (me != null && !uid.equals(aid)) visits.add(rec("uid", uid, "aid", aid));
                return ok(consumer(uid, target));
            case "user/view_weixin":
                if (target == null) return fail(NO_USER);
                return ok(map("weixin", val(target, "wechat_id")));
            case "other/sysup":
                if (updateUrl == null || toInt(r.get("version")) >= updateVersion) return fail("当前为最新版本");
                return ok(map("url", updateUrl, "desc", updateDesc, "force", updateForce ? 1 : 0));
            case "other/recommend":
                if (me == null) return fail(NO_USER);
                List<String> fresh = new ArrayList<>();
                List<String> greeted = pick(greetings, "uid", uid, "aid");
                for (String o : others(uid, true)) if (!greeted.contains(o) && fresh.size() < 9) fresh.add(o);
                return ok(map("list", consumers(uid, fresh), "desc", "为您推荐了" + fresh.size() + "位附近的朋友",
                        "avatar", val(me, "avatar")));
            case "other/showlist":
            case "other/rechargelist":
                List<Object> news = new ArrayList<>();
                for (Map<String, String> u : users.values()) {
                    if (vips.contains(u.get("uid"))) news.add(map("name", val(u, "name"), "desc", "已开通VIP会员"));
                }
                return ok(news);
            case "other/last_view":
                if (me == null) return fail(NO_USER);
                List<String> seen = visitors(uid);
                Collections.reverse(seen);
                return ok(consumers(uid, seen));
            case "other/followmelist":
                if (me == null) return fail(NO_USER);
                return ok(consumers(uid, followers(uid)));
            case "other/feedback":
                if (r.get("content").isEmpty()) return fail("请输入您的意见和建议");
                feedback.add(rec("uid", uid, "contacts", r.get("contacts"), "content", r.get("content")));
                return ok("");
            case "other/aboutact":
                return "<html><head><meta charset=\"utf-8\"></head><body><h3>活动专区</h3><p>暂无活动</p></body></html>";
            case "sms/send":
                if (!r.get("mobile").matches("\\d{11}")) return fail("手机号码格式错误");
                smsCodes.put(r.get("mobile"), String.format("%06d", random.nextInt(1000000)));
                System.out.println("[stub sms] " + r.get("mobile") + " code " + smsCodes.get(r.get("mobile")));
                return ok("");
            case "sms/checkcode":
                if (me == null) return fail(NO_USER);
                if (r.get("code").isEmpty() || !r.get("code").equals(smsCodes.get(r.get("mobile")))) return fail("验证码错误");
                smsCodes.remove(r.get("mobile"));
                me.put("mobile", r.get("mobile"));
                return ok("");
            case "message/send":
                if (me == null) return fail(NO_USER);
                messages.add(rec("uid", uid, "aid", aid, "city", r.get("city"), "msg", r.get("msg")));
                return ok("");
            case "im/check_token":
                for (Map<String, String> u : users.values()) {
                    if (!r.get("token").isEmpty() && r.get("token").equals(u.get("token"))) return ok(map("uid", u.get("uid")));
                }
                return fail("token无效");
            default:
                return fail("接口不存在");
        }
    }

    /** WeChat oauth stand-in: code "wxcode-<openid>" signs in as <openid>. */
    private Map<String, Object> oauth(String code) {
        // Only the code's form is checked here, and appid, secret and grant_type are ignored;
        // WeChat's own endpoint accepts only a code it issued for that app and checks the app's
        // credentials.
        if (!code.startsWith("wxcode-") || code.length() == 7) return map("errcode", 40029, "errmsg", "invalid code");
        return map("access_token", "at-" + code, "expires_in", 7200, "refresh_token", "rt-" + code,
                "openid", code.substring(7), "scope", "snsapi_userinfo");
    }

    private Map<String, Object> signIn(Map<String, String> u) {
        u.put("last_login", now());
        return ok(userData(u));
    }

    /** Finds the user with this open id, or registers a new one with a uid and an IM token. */
    private Map<String, String> byOpenid(String openid, String source) {
        String uid = uidForOpenid(openid);
        if (uid != null) return users.get(uid);
        int max = 1000;
        for (String id : users.keySet()) max = Math.max(max, toInt(id));
        uid = "" + (max + 1);
        Map<String, String> u = new LinkedHashMap<>();
        u.put("uid", uid);
        u.put("openid", openid);
        u.put("name", "用户" + uid);
        u.put("token", newToken(uid));
        u.put("source", source);
        u.put("addtime", now());
        users.put(uid, u);
        return u;
    }

    private Map<String, Object> sayHi(Req r, Map<String, String> me) {
        if (me == null) return fail(NO_USER);
        String uid = r.get("uid");
        List<String> greeted = pick(greetings, "uid", uid, "aid");
        int targets = 0, added = 0;
        for (String aid : r.get("idarr").split(",")) {
            aid = aid.trim();
            if (!users.containsKey(aid) || aid.equals(uid)) continue;
            targets++;
            if (greeted.contains(aid)) continue;
            greetings.add(rec("uid", uid, "aid", aid, "type", r.get("type")));
            greeted.add(aid);
            added++;
        }
        if (targets == 0) return fail("没有打招呼的对象");
        return added == 0 ? fail("已经打过招呼了") : ok("");
    }

    private Map<String, Object> openVip(Req r, Map<String, String> me) {
        if (me == null) return fail(NO_USER);
        if (!r.get("money").matches("\\d+")) return fail("支付金额错误");
        String no = "SA" + System.currentTimeMillis() + orders.size();
        orders.add(rec("out_trade_no", no, "uid", r.get("uid"), "money", r.get("money"), "channel", r.get("channel"), "paid", "0"));
        String prepay = "wx" + UUID.randomUUID().toString().replace("-", "");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String ts = now();
        // The sign here is the MD5 of the bare values run together; WeChat Pay instead signs the
        // key=value pairs sorted by key and joined by &, with the merchant key appended, and its
        // prepayid comes from its own order call rather than a random value.
        return ok(map("appid", APP_ID, "partnerid", PARTNER_ID, "prepayid", prepay, "noncestr", nonce, "timestamp", ts,
                "sign", md5(APP_ID + PARTNER_ID + prepay + nonce + ts), "out_trade_no", no));
    }

    // ---- views of a stored user ----

    private Map<String, Object> userData(Map<String, String> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : USER_FIELDS) m.put(f, val(u, f));
        m.put("follow", "" + followers(u.get("uid")).size());
        m.put("imgs", gson.toJson(album(u.get("uid"))));
        return m;
    }

    /** One user as the viewer sees it (Consumer / NearBy keys). */
    private Map<String, Object> consumer(String viewer, Map<String, String> u) {
        String aid = u.get("uid");
        String domicile = val(u, "domicile");
        String follow = pick(follows, "uid", viewer, "aid").contains(aid) ? "1" : "0";
        List<String> album = album(aid);
        return map("aid", aid, "nickname", val(u, "name"), "avatar", val(u, "avatar"), "detail_avatar", val(u, "avatar"),
                "gender", "2".equals(u.get("sex")) ? "1" : "2", "sex", val(u, "sex"), "age", val(u, "age"),
                "high", val(u, "height"), "income", val(u, "income"), "marry", val(u, "marry"), "job", val(u, "job"),
                "birthday", val(u, "birthday"), "weight", val(u, "weight"), "mobile", val(u, "mobile"),
                "xueli", val(u, "edu"), "xingzuo", val(u, "constellation"), "area", domicile,
                "city", domicile.contains(" ") ? domicile.substring(domicile.lastIndexOf(' ') + 1) : val(u, "city"),
                "wx", val(u, "wechat_id"), "qq", val(u, "qq_id"), "zheng_age", val(u, "q_age_max"),
                "zheng_high", val(u, "q_height_max"), "zheng_xueli", val(u, "q_edu"), "zheng_income", val(u, "q_income"),
                "zheng_city", val(u, "q_r_city"), "imgs", gson.toJson(album), "photos", "" + album.size(),
                "follow", "" + followers(aid).size(), "is_vip", vips.contains(aid) ? "1" : "0",
                "last_login", val(u, "last_login"), "is_follow", follow, "is_Follow", follow,
                "distance", distance(viewer, aid), "mudi", val(u, "mudi"), "guannian", val(u, "guannian"),
                "jianmian", val(u, "jianmian"), "aiai", val(u, "aiai"), "kf", "", "cuid", "");
    }

    private List<Object> consumers(String viewer, List<String> uids) {
        List<Object> list = new ArrayList<>();
        for (String id : uids) if (users.containsKey(id)) list.add(consumer(viewer, users.get(id)));
        return list;
    }

    /** Everyone but me: nearest first, or most recently active first. */
    private List<String> others(String uid, boolean nearest) {
        List<String> list = new ArrayList<>(users.keySet());
        list.remove(uid);
        if (nearest) list.sort((a, b) -> Double.compare(Double.parseDouble(distance(uid, a)), Double.parseDouble(distance(uid, b))));
        else list.sort((a, b) -> Long.compare(toLong(val(users.get(b), "last_login")), toLong(val(users.get(a), "last_login"))));
        return list;
    }

    /** A fixed pseudo distance per pair of users, in km (the app never sends a location). */
    private static String distance(String a, String b) {
        long x = Math.min(toInt(a), toInt(b)), y = Math.max(toInt(a), toInt(b));
        return String.format(Locale.ROOT, "%.1f", new Random(x * 100003 + y).nextInt(300) / 10.0 + 0.3);
    }

    private List<String> followers(String uid) {
        return pick(follows, "aid", uid, "uid");
    }

    /** Distinct visitors, oldest visit first by their latest visit. */
    private List<String> visitors(String uid) {
        List<String> list = pick(visits, "aid", uid, "uid");
        List<String> distinct = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) if (!distinct.contains(list.get(i))) distinct.add(0, list.get(i));
        return distinct;
    }

    private List<String> album(String uid) {
        return pick(photos, "uid", uid, "photourl");
    }

    /** The `out` values of the records whose `key` equals value. */
    private static List<String> pick(List<Map<String, String>> records, String key, String value, String out) {
        List<String> list = new ArrayList<>();
        for (Map<String, String> m : records) if (value.equals(m.get(key))) list.add(m.get(out));
        return list;
    }

    // ---- storage helpers ----

    private void seed() {
        InputStream in = BackendServer.class.getResourceAsStream("users.json");
        if (in == null) throw new IllegalStateException("stub/backend/users.json not on the classpath");
        List<Map<String, String>> list = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, String>>>() {}.getType());
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, String> u : list) {
            Map<String, String> copy = new LinkedHashMap<>(u);
            copy.putIfAbsent("last_login", "" + (now - 1800L * users.size()));
            users.put(copy.get("uid"), copy);
        }
    }

    private int store(Part f) {
        files.put(nextFile, f);
        return nextFile++;
    }

    private String photoUrl(int id) {
        return baseUrl() + "/photo/" + id + ".jpg";
    }

    private String newToken(String uid) {
        return "imtok-" + uid + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    private static Map<String, String> rec(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        m.put("time", now());
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", 200, "message", "", "data", data);
    }

    private static Map<String, Object> fail(String message) {
        return map("code", 500, "message", message);
    }

    private static List<Map<String, String>> copy(List<Map<String, String>> list) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : list) out.add(new LinkedHashMap<>(m));
        return out;
    }

    private static String val(Map<String, String> u, String key) {
        String v = u.get(key);
        return v == null ? "" : v;
    }

    private static String now() {
        return "" + System.currentTimeMillis() / 1000;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

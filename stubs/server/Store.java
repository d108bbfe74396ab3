// Stands in for the backend's services and database: accounts, tokens, captchas, SMS codes, real-name
// and station state, trips and seats, orders, passengers, print records, messages, bills, uploads.
package server;

import server.BackendServer.Fail;
import server.BackendServer.Req;
import server.Data.Line;
import server.Data.Shift;
import server.Data.Site;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/**
 * Keeps every account, session, code, station, order, ticket, print, message and bill in in-memory
 * maps and lists, and each handler answers a Req from them, throwing Fail with 401 for an unknown
 * token, 400 for bad input and 404 for absent records. sendSms consumes a solved image captcha and
 * stores the SMS code that register, loginByCode or checkSms then consume; checkSms of type 2
 * opens a ten-minute window for resetPassword. Orders reserve seats in sold under shift|date|time;
 * refresh closes unpaid ones after PAY_SECONDS, cancel and refund give seats back, and markPaid,
 * audit and sellSeats let outside code drive state.
 */
final class Store {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final int SMS_LEN = 6, PAY_SECONDS = 900, SALE_DAYS = 60, COMMISSION_PERCENT = 5, PRINT_FEE = 10;
    static final String WX_APPID = "YOUR_WECHAT_APP_ID", MCH_ID = "1900000001", OCR_APPID = "IDA0000001";
    static final Set<String> PAID = Set.of("2", "3", "4", "6");

    static {
        System.setProperty("java.awt.headless", "true");
    }

    static final class User {
        final String id, phone, salt;
        String hash, faceId = "", ocrOrder = "";
        Map<String, Object> card;
        int face;
        Station st;

        User(String id, String phone, String salt) {
            this.id = id;
            this.phone = phone;
            this.salt = salt;
        }
    }

    static final class Station {
        String name, lat, lng, provinceId, cityId, districtId, address, licenseUrl, shopUrl, orgId;
        String status = "2", rejectReason = "", rejectDate = "", print = "0";
        String contactName = "", contactMobile = "", hoursStart = "", hoursEnd = "";
        List<Object> mainTypes, currencyFlags;
    }

    static final class Order {
        String id, num, userId, type, phone, createdDt, payTime = "", prepayId = "", state = "1";
        Shift shift;
        LocalDate date;
        String time;
        int from, to, price, fee;
        long created;
        final List<Ticket> tickets = new ArrayList<>();
    }

    static final class Ticket {
        String detailId, name, idCard, refundTime = "", lastPrint = "";
        boolean refunded;
        int printCount;
        Order order;
    }

    static final class PrintRec {
        String id, userId, time;
        Ticket ticket;
        int seq;
    }

    static final class Msg {
        String id, userId, title, content, itemId, itemType, time;
    }

    static final class Bill {
        String id, userId, merType, typeStr, orderNo, orderId, created, itemCreated;
        int amount;
        long millis;
    }

    static final class Upload {
        final String type;
        final byte[] data;

        Upload(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    Clock clock = Clock.systemDefaultZone();
    private final SecureRandom rnd = new SecureRandom();
    private final String payKey = hex(32), ocrTicket = hex(32);
    private int seq = 1000;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> captchas = new HashMap<>(), sms = new HashMap<>();
    private final Map<String, Long> resetGrants = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    String lastCaptcha;
    private final Map<String, Integer> sold = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<PrintRec> prints = new ArrayList<>();
    private final List<Msg> msgs = new ArrayList<>();
    private final List<Bill> billList = new ArrayList<>();
    private final Map<String, Map<String, Object>> guests = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    /** The release file the server serves; a version's appAddress starting with "/" is a path of this server. */
    static final String APK = "/files/app/update.apk";
    private final Map<String, Object> version = m("appAddress", APK, "appContent", "", "appForce", "0", "appNum", "1.2.5",
        "appPrompt", "0", "appType", "1", "phoneType", "1", "versionCode", 125);

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    static Fail missing(String msg) {
        return new Fail(404, msg);
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    private long millis() {
        return clock.millis();
    }

    private String id(String prefix) {
        return prefix + (++seq);
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(rnd.nextInt(10));
        return b.toString();
    }

    private String hex(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(Character.forDigit(rnd.nextInt(16), 16));
        return b.toString();
    }

    static String digest(String alg, String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean idOk(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int s = 0;
        for (int i = 0; i < 17; i++) s += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(s % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static String phone(Req r) {
        String p = r.need("phone", "请输入手机号").trim();
        if (!p.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return p;
    }

    private static String password(Req r) {
        String p = r.s("password");
        if (p.trim().length() < 6 || p.trim().length() > 18) throw fail("密码长度为6-18位");
        return p;
    }

    private LocalDate date(Req r, String k) {
        String v = r.s(k).trim();
        if (v.isEmpty()) return now().toLocalDate();
        try {
            return LocalDate.parse(v);
        } catch (DateTimeParseException e) {
            throw fail("日期格式不正确");
        }
    }

    private static double num(Req r, String k) {
        try {
            return Double.parseDouble(r.s(k).trim());
        } catch (NumberFormatException e) {
            throw fail("参数" + k + "格式不正确");
        }
    }

    private static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), num = Math.max(1, r.i("pageNum", 1));
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String gradeName(String grade) {
        switch (grade) {
            case "0": return "豪华型";
            case "1": return "舒适型";
            case "4": return "至尊型";
            default: return "普通型";
        }
    }

    private static boolean has(String text, String q) {
        return q.isEmpty() || (text != null && text.contains(q));
    }

    // ---- accounts ----

    User user(Req r) {
        String id = tokens.get(r.token);
        if (r.token.isEmpty() || id == null) throw new Fail(401, "登录已失效，请重新登录");
        return users.get(id);
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    synchronized List<String> phones() {
        List<String> l = new ArrayList<>();
        for (User u : users.values()) l.add(u.phone);
        return l;
    }

    synchronized String captchaCode(String key) {
        String[] c = captchas.get(key);
        return c == null ? null : c[0];
    }

    synchronized byte[] captcha(String key) {
        captchas.values().removeIf(c -> Long.parseLong(c[1]) < millis());
        String code = digits(4);
        captchas.put(key, new String[]{code, String.valueOf(millis() + 300_000)});
        lastCaptcha = code;
        return captchaImage(code);
    }

    Object sendSms(Req r) {
        String phone = phone(r), type = r.need("type", "缺少验证码类型");
        if (!Set.of("1", "2", "3").contains(type)) throw fail("验证码类型不正确");
        String key = r.need("captchaKey", "请先获取图形验证码"), image = r.need("imageCode", "请输入图形验证码");
        String[] c = captchas.remove(key);
        if (c == null || Long.parseLong(c[1]) < millis()) throw fail("图形验证码已失效，请刷新");
        if (!c[0].equalsIgnoreCase(image.trim())) throw fail("图形验证码错误");
        boolean exists = byPhone(phone) != null;
        if (type.equals("1") && exists) throw fail("该手机号已注册");
        if (!type.equals("1") && !exists) throw fail("该手机号未注册");
        String code = digits(SMS_LEN);
        sms.put(phone + "#" + type, new String[]{code, String.valueOf(millis() + 300_000)});
        lastSms.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return m();
    }

    private void useSms(String phone, String type, String code) {
        String[] c = sms.get(phone + "#" + type);
        if (c == null || Long.parseLong(c[1]) < millis()) throw fail("验证码已失效，请重新获取");
        if (!c[0].equals(code.trim())) throw fail("验证码错误");
        sms.remove(phone + "#" + type);
    }

    Object register(Req r) {
        String phone = phone(r);
        if (byPhone(phone) != null) throw fail("该手机号已注册");
        String pw = password(r);
        useSms(phone, "1", r.need("code", "请输入验证码"));
        User u = new User(id("U"), phone, hex(16));
        u.hash = digest("SHA-256", u.salt + pw);
        users.put(u.id, u);
        return m();
    }

    private Object loginInfo(User u) {
        String t = hex(32);
        tokens.put(t, u.id);
        return m("token", t, "userId", u.id, "phone", u.phone);
    }

    Object login(Req r) {
        String phone = phone(r), pw = r.s("password");
        if (pw.isEmpty()) throw fail("请输入密码");
        User u = byPhone(phone);
        if (u == null || !u.hash.equals(digest("SHA-256", u.salt + pw))) throw fail("手机号或密码错误");
        return loginInfo(u);
    }

    Object loginByCode(Req r) {
        String phone = phone(r), code = r.need("code", "请输入验证码");
        User u = byPhone(phone);
        if (u == null) throw fail("该手机号未注册");
        useSms(phone, "3", code);
        return loginInfo(u);
    }

    Object checkSms(Req r) {
        String phone = phone(r), type = r.need("type", "缺少验证码类型");
        useSms(phone, type, r.need("code", "请输入验证码"));
        if (type.equals("2")) resetGrants.put(phone, millis() + 600_000);
        return m();
    }

    Object resetPassword(Req r) {
        String phone = phone(r);
        User u = byPhone(phone);
        if (u == null) throw fail("该手机号未注册");
        Long grant = resetGrants.get(phone);
        if (grant == null || grant < millis()) throw fail("请先验证短信验证码");
        u.hash = digest("SHA-256", u.salt + password(r));
        resetGrants.remove(phone);
        return m();
    }

    Object logout(Req r) {
        user(r);
        tokens.remove(r.token);
        return m();
    }

    private Map<String, Object> info(User u) {
        Station s = u.st;
        String cardName = u.card == null ? "" : (String) u.card.get("name");
        return m("id", u.id, "name", s != null ? s.name : cardName, "phoneNo", u.phone, "leaderName", cardName,
            "customerContactName", s != null ? s.contactName : "", "customerContactMobile", s != null ? s.contactMobile : "",
            "businessHoursStart", s != null ? s.hoursStart : "", "businessHoursEnd", s != null ? s.hoursEnd : "",
            "customerServiceTel", Data.SERVICE_TEL, "deptId", s != null ? s.orgId : "",
            "idcardNo", u.card == null ? "" : u.card.get("cardNo"));
    }

    Object userInfo(Req r) {
        return info(user(r));
    }

    Object idcardInfo(Req r) {
        User u = user(r);
        if (u.card == null) throw missing("尚未上传身份证信息");
        Map<String, Object> m = info(u);
        m.put("name", u.card.get("name"));
        return m;
    }

    Object addIdcard(Req r) {
        User u = user(r);
        Map<String, Object> card = m("name", r.need("name", "请上传身份证人像面"), "sex", r.s("sex"), "nation", r.s("nation"),
            "birthday", r.s("birthday"), "addr", r.s("addr"), "cardNo", r.need("cardNo", "请上传身份证人像面").toUpperCase(),
            "issuingAuthority", r.s("issuingAuthority"), "periodFrom", r.s("periodFrom"), "periodTo", r.s("periodTo"),
            "portraitImg", r.need("portraitImg", "请上传身份证人像面照片"),
            "nationalEmblemImg", r.need("nationalEmblemImg", "请上传身份证国徽面照片"));
        if (!idOk((String) card.get("cardNo"))) throw fail("身份证号码格式不正确");
        if (u.card == null || !u.card.get("cardNo").equals(card.get("cardNo"))) u.face = 0;
        u.card = card;
        return m();
    }

    private String sign(String... values) {
        String[] v = values.clone();
        Arrays.sort(v);
        return digest("SHA-1", String.join("", v)).toUpperCase();
    }

    Object ocrSign(Req r) {
        User u = user(r);
        u.ocrOrder = "OCR" + now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + digits(4);
        String nonce = hex(32);
        return m("orderNo", u.ocrOrder, "openApiAppId", OCR_APPID, "openApiAppVersion", "1.0.0", "openApiNonce", nonce,
            "openApiSign", sign(OCR_APPID, u.id, "1.0.0", nonce, ocrTicket));
    }

    Object faceStart(Req r) {
        User u = user(r);
        if (u.card == null) throw fail("请先上传身份证信息");
        if (!r.s("name").trim().equals(u.card.get("name")) || !r.s("idNo").trim().equalsIgnoreCase((String) u.card.get("cardNo"))) {
            throw fail("姓名或身份证号与身份证信息不一致");
        }
        u.faceId = hex(24);
        String nonce = hex(32), order = "FACE" + digits(12);
        return m("faceId", u.faceId, "agreementNo", order, "openApiAppId", OCR_APPID, "openApiAppVersion", "1.0.0",
            "openApiNonce", nonce, "openApiSign", sign(OCR_APPID, u.id, "1.0.0", nonce, ocrTicket, u.faceId),
            "keyLicence", digest("SHA-256", OCR_APPID + ocrTicket));
    }

    Object faceDone(Req r) {
        User u = user(r);
        if (u.faceId.isEmpty()) throw fail("请先发起人脸核身");
        u.face = 1;
        u.faceId = "";
        return m();
    }

    Object upload(Req r) {
        user(r);
        if (r.files.isEmpty()) throw fail("请选择要上传的文件");
        BackendServer.Part p = r.files.get(0);
        if (p.data.length == 0) throw fail("文件内容为空");
        if (p.data.length > 10 << 20) throw fail("文件不能超过10MB");
        String ext = p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.') + 1).toLowerCase() : "";
        if (!ext.matches("[a-z0-9]{1,5}")) ext = "bin";
        String dir = "files/upload/" + now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/", name = hex(16) + "." + ext;
        String type = p.type.startsWith("application/octet") && ext.matches("jpe?g|png|gif|webp")
            ? "image/" + ext.replace("jpg", "jpeg") : p.type;
        uploads.put("/" + dir + name, new Upload(type, p.data));
        return m("host", r.base, "fileDir", dir, "fileName", name, "bucketName", "local");
    }

    synchronized Upload file(String path) {
        String bid = path.replaceFirst("^/files/banner/(\\w+)\\.(png|html)$", "$1");
        if (!bid.equals(path) && !uploads.containsKey(path)) {
            for (String[] b : Data.BANNERS) if (b[0].equals(bid)) uploads.put(path, path.endsWith(".png") ? new Upload("image/png", bannerImage(b[0].hashCode()))
                : new Upload("text/html;charset=utf-8", ("<html><head><title>" + b[1] + "</title></head><body><h1>" + b[1] + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8)));
        }
        if (path.equals(APK) && !uploads.containsKey(path)) uploads.put(path, new Upload("application/vnd.android.package-archive", new byte[64 << 10]));
        return uploads.get(path);
    }

    synchronized void publishVersion(int code, String name, boolean force, String content, String address) {
        version.putAll(m("versionCode", code, "appNum", name, "appPrompt", "1", "appForce", force ? "1" : "0",
            "appContent", content, "appAddress", address));
    }

    Object version(Req r) {
        Map<String, Object> v = new LinkedHashMap<>(version);
        if (((String) v.get("appAddress")).startsWith("/")) v.put("appAddress", r.base + v.get("appAddress"));
        return v;
    }

    // ---- station ----

    synchronized String stationStatus(String phone) {
        User u = byPhone(phone);
        return u == null ? null : u.st == null ? "-1" : u.st.status;
    }

    Object stationState(Req r) {
        User u = user(r);
        int card = u.card == null ? 0 : 1;
        Station s = u.st;
        return m("stationStatus", s == null ? "-1" : s.status, "isPrintTicket", s == null ? "0" : s.print,
            "rejectDate", s == null ? "" : s.rejectDate, "rejectReason", s == null ? "" : s.rejectReason,
            "idcardStatus", m("idcardAuthStatus", card, "faceAuthStatus", u.face, "remark", "",
                "state", card == 1 && u.face == 1 ? 1 : 0));
    }

    List<Object> identityList() {
        List<Object> l = new ArrayList<>();
        for (String[] t : Data.STATION_TYPES) l.add(m("label", t[1], "value", t[0], "defaultIcon", "", "seletedIcon", ""));
        return l;
    }

    List<Object> areaTree(boolean districts) {
        List<Object> out = new ArrayList<>();
        for (Object[] p : Data.AREAS) {
            List<Object> cities = new ArrayList<>();
            for (Object[] c : (Object[][]) p[2]) {
                List<Object> ds = new ArrayList<>();
                if (districts) {
                    for (String[] d : (String[][]) c[2]) ds.add(m("id", d[0], "pid", c[0], "name", d[1], "children", new ArrayList<>()));
                }
                cities.add(m("id", c[0], "pid", p[0], "name", c[1], "children", ds));
            }
            out.add(m("id", p[0], "pid", "0", "name", p[1], "children", cities));
        }
        return out;
    }

    Object applyStation(Req r) {
        User u = user(r);
        if (u.card == null || u.face != 1) throw fail("请先完成实名认证");
        if (u.st != null && !u.st.status.equals("5")) throw fail(u.st.status.equals("4") ? "服务站已开通" : "服务站申请正在审核中");
        Station s = new Station();
        s.name = r.need("stationName", "请输入服务站名称");
        s.lat = r.need("lat", "请选择服务站位置");
        s.lng = r.need("lng", "请选择服务站位置");
        try {
            Double.parseDouble(s.lat);
            Double.parseDouble(s.lng);
        } catch (NumberFormatException e) {
            throw fail("服务站位置不正确");
        }
        s.provinceId = r.need("provinceId", "请选择服务站所在省份");
        s.cityId = r.need("cityId", "请选择服务站所在城市");
        s.districtId = r.need("districtId", "请选择服务站所在区县");
        if (!s.cityId.startsWith(s.provinceId.substring(0, 2)) || !s.districtId.startsWith(s.cityId.substring(0, 4))
            || Data.areaName(s.provinceId) == null || Data.areaName(s.cityId) == null || Data.areaName(s.districtId) == null) {
            throw fail("服务站所在地区不正确");
        }
        s.mainTypes = r.list("mainTypes");
        if (s.mainTypes.isEmpty()) throw fail("请选择服务站类型");
        for (Object t : s.mainTypes) {
            if (Arrays.stream(Data.STATION_TYPES).noneMatch(x -> x[0].equals(String.valueOf(t)))) throw fail("服务站类型不正确");
        }
        s.currencyFlags = r.list("currencyFlags");
        s.address = r.need("detailAddress", "请输入详细地址");
        s.licenseUrl = r.need("businessLicenseUrl", "请上传营业执照");
        s.shopUrl = r.need("shopFrontUrl", "请上传门头照片");
        s.orgId = r.need("organizationId", "请选择所属机构");
        if (Data.organizations(s.districtId).stream().noneMatch(o -> o.get("id").equals(s.orgId))) throw fail("所属机构不正确");
        u.st = s;
        return m();
    }

    synchronized void audit(String phone, boolean pass, String reason) {
        User u = byPhone(phone);
        if (u == null || u.st == null || !Set.of("2", "3").contains(u.st.status)) {
            throw new IllegalStateException("no station application under review for " + phone);
        }
        if (pass) {
            u.st.status = "4";
            u.st.print = "1";
            u.st.contactName = (String) u.card.get("name");
            u.st.contactMobile = u.phone;
            message(u.id, "服务站审核通过", "您的服务站" + u.st.name + "已审核通过，可以开始售票。", "", "0");
        } else {
            u.st.status = "5";
            u.st.rejectReason = reason == null ? "" : reason;
            u.st.rejectDate = now().format(DT);
            message(u.id, "服务站审核未通过", "您的服务站申请未通过审核：" + u.st.rejectReason, "", "0");
        }
    }

    synchronized void printing(String phone, boolean on) {
        byPhone(phone).st.print = on ? "1" : "0";
    }

    Object editStation(Req r) {
        User u = user(r);
        if (u.st == null || !u.st.status.equals("4")) throw fail("服务站尚未开通");
        if (!r.s("id").isEmpty() && !r.s("id").equals(u.id)) throw fail("无权修改该服务站信息");
        String name = r.need("customerContactName", "请输入联系人姓名"), mobile = r.need("customerContactMobile", "请输入联系电话");
        if (!mobile.matches("1\\d{10}")) throw fail("联系电话格式不正确");
        String start = r.need("businessHoursStart", "请选择营业开始时间"), end = r.need("businessHoursEnd", "请选择营业结束时间");
        try {
            if (!LocalDateTime.parse(start, DT).toLocalTime().isBefore(LocalDateTime.parse(end, DT).toLocalTime())) {
                throw fail("营业开始时间需早于结束时间");
            }
        } catch (DateTimeParseException e) {
            throw fail("营业时间格式不正确");
        }
        u.st.contactName = name;
        u.st.contactMobile = mobile;
        u.st.hoursStart = start;
        u.st.hoursEnd = end;
        return m();
    }

    Object banners(Req r) {
        List<Object> l = new ArrayList<>();
        for (String[] b : Data.BANNERS) {
            if (!has(b[2], r.s("bannerModular")) || !has(b[3], r.s("channelSign")) || !has(b[4], r.s("bannerPosition"))) continue;
            l.add(m("id", b[0], "bannerName", b[1], "picAddress", r.base + "/files/banner/" + b[0] + ".png",
                "netAddress", r.base + "/files/banner/" + b[0] + ".html",
                "bannerModular", b[2], "channelSign", b[3], "bannerPosition", b[4], "bannerSize", "750x300",
                "bannerStart", now().toLocalDate().atStartOfDay().format(DT),
                "bannerEnd", now().toLocalDate().plusYears(1).atStartOfDay().format(DT)));
        }
        return l;
    }

    // ---- lines, trips, buses ----

    private LocalDateTime at(Shift s, LocalDate d, String time, int site) {
        return LocalDateTime.of(d, LocalTime.parse(time)).plusMinutes(s.line.minutes.get(site));
    }

    private static String key(Shift s, LocalDate d, String time) {
        return s.shiftId + "|" + d + "|" + time;
    }

    int left(Shift s, LocalDate d, String time) {
        orders.values().forEach(this::refresh);
        return s.seats - sold.getOrDefault(key(s, d, time), 0);
    }

    /** "0" not started, "1" on the way, "2" arrived. */
    private String tripState(Shift s, LocalDate d, String time) {
        LocalDateTime n = now();
        if (n.isBefore(at(s, d, time, 0))) return "0";
        return n.isBefore(at(s, d, time, s.line.sites.size() - 1)) ? "1" : "2";
    }

    private boolean onSale(LocalDate d) {
        LocalDate today = now().toLocalDate();
        return !d.isBefore(today) && !d.isAfter(today.plusDays(SALE_DAYS));
    }

    private List<Object> departTimes(Shift s, LocalDate d) {
        List<Object> l = new ArrayList<>();
        if (!onSale(d)) return l;
        for (String t : s.times) {
            String state = tripState(s, d, t);
            if (!state.equals("2")) {
                l.add(m("label", t, "value", t, "type", s.line.serviceType, "licenseNo", s.licenseNo, "journeyState", state));
            }
        }
        return l;
    }

    private Shift shift(Req r) {
        Shift s = Data.shift(r.need("shiftId", "缺少班次"));
        if (s == null) throw missing("班次不存在");
        return s;
    }

    private String time(Req r, Shift s) {
        String t = r.need("departTime", "缺少发车时间");
        if (!s.times.contains(t)) throw missing("该班次没有" + t + "的发车");
        return t;
    }

    private int site(Line l, String id, int def) {
        if (id.isEmpty()) return def;
        int i = l.index(id);
        if (i < 0) throw fail("站点不在该线路上");
        return i;
    }

    private int[] span(Line l, String start, String end) {
        int a = site(l, start, 0), b = site(l, end, l.sites.size() - 1);
        if (a >= b) throw fail("上车站点需在下车站点之前");
        return new int[]{a, b};
    }

    /** Index of the line's station nearest to "lng,lat" within 3 km, else -1. */
    private static int nearSite(Line l, String pos) {
        String[] p = pos.split(",");
        if (p.length != 2) return -1;
        int best = -1;
        double bestKm = 3;
        for (int i = 0; i < l.sites.size(); i++) {
            double km = km(Double.parseDouble(p[1]), Double.parseDouble(p[0]), l.sites.get(i).lat, l.sites.get(i).lon);
            if (km <= bestKm) { best = i; bestKm = km; }
        }
        return best;
    }

    private Map<String, Object> lineEnds(Line l) {
        Site a = l.sites.get(0), b = l.sites.get(l.sites.size() - 1);
        return m("lineStartId", a.id, "lineStartName", a.name, "lineEndId", b.id, "lineEndName", b.name);
    }

    Object regularList(Req r) {
        LocalDate d = date(r, "departDate");
        List<Object> out = new ArrayList<>();
        for (Shift s : Data.SHIFTS) {
            List<Object> times = departTimes(s, d);
            if (times.isEmpty()) continue;
            Line l = s.line;
            int running = 0;
            LocalDateTime runStart = null;
            for (Object t : times) {
                if ("1".equals(((Map<?, ?>) t).get("journeyState"))) {
                    running++;
                    if (runStart == null) runStart = at(s, d, (String) ((Map<?, ?>) t).get("value"), 0);
                }
            }
            List<Object> sites = new ArrayList<>();
            for (int i = 0; i < l.sites.size(); i++) {
                boolean arrived = runStart != null && !now().isBefore(runStart.plusMinutes(l.minutes.get(i)));
                sites.add(m("id", l.sites.get(i).id, "roadId", l.roadId, "siteName", l.sites.get(i).name, "isArrive", arrived));
            }
            Map<String, Object> row = m("busInTravel", running, "departTimeList", times, "roadBh", l.roadBh, "roadId", l.roadId,
                "roadName", l.roadName, "serviceType", l.serviceType, "shiftId", s.shiftId, "shiftNum", s.shiftNum,
                "minDepartTime", s.times.get(0), "maxDepartTime", s.times.get(s.times.size() - 1),
                "shifPlantList", List.of(m("busId", s.busId, "busNum", s.licenseNo)), "siteInfoList", sites);
            row.putAll(lineEnds(l));
            out.add(row);
        }
        return out;
    }

    Object searchLines(Req r) {
        String city = r.s("cityId"), q = r.s("fuzzyQuery").trim(), type = r.s("serviceType");
        List<Object> out = new ArrayList<>();
        for (Line l : Data.LINES) {
            // a located point gives its district's code: its city's lines
            boolean inCity = has(l.cityId, city) || city.length() == 6 && l.cityId.equals(city.substring(0, 4) + "00");
            if (!has(l.serviceType, type) || !inCity) continue;
            List<String> names = new ArrayList<>(), ids = new ArrayList<>();
            for (Site s : l.sites) {
                names.add(s.name);
                ids.add(s.id);
            }
            if (!q.isEmpty() && !l.roadName.contains(q) && !l.roadBh.contains(q) && names.stream().noneMatch(n -> n.contains(q))) continue;
            out.add(m("lineId", l.roadId, "startId", ids.get(0), "endId", ids.get(ids.size() - 1), "startName", names.get(0),
                "endName", names.get(names.size() - 1), "routeSiteIds", String.join(",", ids), "isPreSale", "0",
                "roadName", l.roadName, "roadBh", l.roadBh, "routeSiteNameList", names));
        }
        return page(out, r);
    }

    Object lineShifts(Req r) {
        List<Line> lines = new ArrayList<>();
        Map<Line, int[]> stops = new HashMap<>(); // a line's on and off stop indexes
        boolean byMap = r.s("lineId").isEmpty() && !r.s("startPos").isEmpty();
        if (byMap) {
            // picked on the map ("lng,lat"): lines passing near the start point before the end point
            for (Line l : Data.LINES) {
                int a = nearSite(l, r.s("startPos")), b = nearSite(l, r.s("endPos"));
                if (a >= 0 && a < b) lines.add(l);
                stops.put(l, new int[]{a, b});
            }
        } else {
            String id = r.need("lineId", "获取线路编号失败");
            if (Data.line(id) == null) throw missing("线路不存在");
            // the line both ways: only a way that runs from the sent startId to the sent endId
            for (Shift s : Data.SHIFTS) {
                Line l = s.line;
                int a = r.s("startId").isEmpty() ? 0 : l.index(r.s("startId"));
                int b = r.s("endId").isEmpty() ? l.sites.size() - 1 : l.index(r.s("endId"));
                if (!l.roadId.equals(id) || a < 0 || a >= b || stops.containsKey(l)) continue;
                stops.put(l, new int[]{a, b});
                lines.add(l);
            }
        }
        LocalDate d = date(r, "departDate");
        List<Object> out = new ArrayList<>();
        for (Shift s : Data.SHIFTS) {
            Line l = s.line;
            if (!lines.contains(l) || !has(l.serviceType, r.s("serviceType"))) continue;
            List<Object> times = departTimes(s, d);
            if (times.isEmpty()) continue;
            Map<String, Object> row = m("roadId", l.roadId, "roadName", l.roadName, "roadBh", l.roadBh, "shiftId", s.shiftId,
                "shiftNum", s.shiftNum, "shiftType", "1", "isPreSale", "0", "isCollected", "0",
                "startDistance", "", "endDistance", "", "startDistanceValue", "", "endDistanceValue", "",
                "departInfoList", List.of(m("busId", s.busId, "grade", s.grade, "gradeName", gradeName(s.grade),
                    "mileageHour", String.valueOf(l.total()), "ticketPrice", String.valueOf(s.price(stops.get(l)[0],
                        stops.get(l)[1])), "departDate", d.toString(), "departTimeList", times)));
            row.putAll(lineEnds(l));
            for (int k = 0; k < 2; k++) {
                // on and off at the sent stops, or from the map at the stops nearest the two points, with their distance
                String side = k == 0 ? "start" : "end";
                Site x = l.sites.get(stops.get(l)[k]);
                row.put(side + "Id", x.id);
                row.put(side + "Name", x.name);
                if (!byMap) continue;
                String[] p = r.s(side + "Pos").split(",");
                double km = km(Double.parseDouble(p[1]), Double.parseDouble(p[0]), x.lat, x.lon);
                row.put(side + "Distance", km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
                row.put(side + "DistanceValue", String.valueOf(Math.round(km * 1000)));
            }
            out.add(row);
        }
        return out;
    }

    Object shiftDetail(Req r) {
        Shift s = shift(r);
        Line l = s.line;
        LocalDate d = date(r, "departDate");
        int[] sp = span(l, r.s("startId"), r.s("endId"));
        List<Object> times = departTimes(s, d);
        Map<String, Object> siteTimes = new LinkedHashMap<>();
        for (int i = 0; i < l.sites.size(); i++) {
            siteTimes.put(l.sites.get(i).id, m("siteName", l.sites.get(i).name, "minutes", l.minutes.get(i)));
        }
        String first = times.isEmpty() ? null : (String) ((Map<?, ?>) times.get(0)).get("value");
        return m("busId", s.busId, "departDate", d.toString(), "departTimeList", times,
            "startId", l.sites.get(sp[0]).id, "startName", l.sites.get(sp[0]).name,
            "endId", l.sites.get(sp[1]).id, "endName", l.sites.get(sp[1]).name, "grade", s.grade, "gradeName", gradeName(s.grade),
            "isPreSale", "0", "mileageHour", (l.minutes.get(sp[1]) - l.minutes.get(sp[0])) + "分钟", "roadBh", l.roadBh,
            "roadId", l.roadId, "roadName", l.roadName, "shiftId", s.shiftId, "shiftNum", s.shiftNum, "shiftType", "1",
            "siteTimeMap", siteTimes, "ticketLeft", first == null ? "0" : String.valueOf(left(s, d, first)),
            "ticketPrice", first == null ? "" : String.valueOf(s.price(sp[0], sp[1])));
    }

    Object sites(Req r) {
        Line l = Data.line(r.need("roadId", "缺少线路"));
        if (l == null) throw missing("线路不存在");
        String time = r.s("departTime");
        // the way the line's shift leaving at that time runs
        for (Shift x : Data.SHIFTS) if (x.line.roadId.equals(l.roadId) && x.times.contains(time)) l = x.line;
        LocalDate d = date(r, "departDate");
        LocalDateTime start = null;
        if (!time.isEmpty()) {
            try {
                start = LocalDateTime.of(d, LocalTime.parse(time));
            } catch (DateTimeParseException e) {
                throw fail("发车时间格式不正确");
            }
        }
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < l.sites.size(); i++) {
            Site s = l.sites.get(i);
            LocalDateTime at = start == null ? null : start.plusMinutes(l.minutes.get(i));
            long toArrive = at == null ? -1 : Duration.between(now(), at).toMinutes();
            out.add(m("siteId", s.id, "siteName", s.name, "departTime", at == null ? "" : at.format(HM),
                "lat", String.valueOf(s.lat), "lon", String.valueOf(s.lon), "roadId", l.roadId, "isArrival", "0",
                "arrivalBusNum", "0", "startDistance", "", "endDistance", "", "stationNum", "",
                "timeToArrival", toArrive >= 0 && toArrive < 24 * 60 ? String.valueOf(toArrive) : "",
                "travelTime", String.valueOf(l.minutes.get(i)), "type", ""));
        }
        return out;
    }

    Object leftTickets(Req r) {
        Shift s = shift(r);
        LocalDate d = date(r, "departDate");
        String t = time(r, s);
        int[] sp = span(s.line, r.s("startId"), r.s("endId"));
        boolean open = onSale(d) && now().isBefore(at(s, d, t, sp[0]));
        return m("leftTicket", open ? left(s, d, t) : 0);
    }

    Object tripInfo(Req r) {
        Shift s = shift(r);
        LocalDate d = date(r, "departDate");
        String t = time(r, s);
        return m("ticketLeft", String.valueOf(left(s, d, t)), "licenseNo", s.licenseNo, "driverName", s.driver,
            "driverPhone", s.driverPhone, "callable", s.callable, "travelState", tripState(s, d, t));
    }

    Object busState(Req r) {
        String no = r.need("busNo", "缺少车牌号");
        Shift s = null;
        for (Shift x : Data.SHIFTS) if (x.licenseNo.equals(no) || x.busId.equals(no)) s = x;
        if (s == null) throw missing("车辆不存在");
        Line l = s.line;
        LocalDate today = now().toLocalDate();
        double lat = l.sites.get(0).lat, lon = l.sites.get(0).lon;
        boolean running = false;
        for (String t : s.times) {
            if (!tripState(s, today, t).equals("1")) continue;
            running = true;
            double e = Duration.between(at(s, today, t, 0), now()).getSeconds() / 60.0;
            for (int i = 0; i + 1 < l.sites.size(); i++) {
                int a = l.minutes.get(i), b = l.minutes.get(i + 1);
                if (e >= a && e < b) {
                    double f = (e - a) / (b - a);
                    lat = l.sites.get(i).lat + f * (l.sites.get(i + 1).lat - l.sites.get(i).lat);
                    lon = l.sites.get(i).lon + f * (l.sites.get(i + 1).lon - l.sites.get(i).lon);
                }
            }
        }
        return m("busNo", s.licenseNo, "busState", running ? "1" : "0", "busType", s.grade, "gpsTime", now().format(DT),
            "id", s.busId, "latitude", String.format("%.6f", lat), "longitude", String.format("%.6f", lon),
            "plateColor", "蓝", "roadId", l.roadId, "speed", running ? "40" : "0");
    }

    /** The station a bus at (lat, lon) on the line is at, or is heading to. */
    Object nextSite(Req r) {
        Line l = Data.line(r.need("roadId", "缺少线路"));
        if (l == null) throw missing("线路不存在");
        if (r.s("lat").isEmpty() || r.s("lon").isEmpty()) return "";
        double y = num(r, "lat"), x = num(r, "lon"), best = Double.MAX_VALUE;
        String id = l.sites.get(0).id;
        for (int i = 0; i + 1 < l.sites.size(); i++) {
            Site a = l.sites.get(i), b = l.sites.get(i + 1);
            double dx = b.lon - a.lon, dy = b.lat - a.lat;
            double t = Math.max(0, Math.min(1, ((x - a.lon) * dx + (y - a.lat) * dy) / (dx * dx + dy * dy)));
            double dist = Math.hypot(a.lon + t * dx - x, a.lat + t * dy - y);
            if (dist < best) {
                best = dist;
                id = t < 0.001 ? a.id : b.id;
            }
        }
        return id;
    }

    // ---- orders ----

    private Order find(String key) {
        for (Order o : orders.values()) if (o.id.equals(key) || o.num.equals(key)) return refresh(o);
        return null;
    }

    private Order order(User u, String id) {
        Order o = find(id);
        if (o == null || !o.userId.equals(u.id)) throw missing("订单不存在");
        return o;
    }

    /** Closes an order whose payment time ran out and gives its seats back. */
    private Order refresh(Order o) {
        if (o.state.equals("1") && millis() > o.created + PAY_SECONDS * 1000L) {
            o.state = "9";
            release(o, o.tickets);
        }
        return o;
    }

    private void release(Order o, List<Ticket> ts) {
        sold.merge(key(o.shift, o.date, o.time), -ts.size(), Integer::sum);
    }

    String mixture(Order o) {
        refresh(o);
        if (!o.state.equals("2")) return o.state;
        LocalDateTime n = now();
        if (n.isBefore(at(o.shift, o.date, o.time, o.from))) return "2";
        return n.isBefore(at(o.shift, o.date, o.time, o.to)) ? "3" : "4";
    }

    private Order newOrder(User u, String type, Req r, List<Object> people, boolean insured, String phone) {
        Shift s = shift(r);
        if (!s.line.serviceType.equals(type.equals("0") ? "0" : "1")) throw fail("该班次不支持此类订单");
        LocalDate d = date(r, "departDate");
        String t = time(r, s);
        int[] sp = span(s.line, r.need("startStation", "请选择出发站"), r.need("endStation", "请选择目的站"));
        if (!onSale(d)) throw fail("该日期不在售票期内");
        if (!now().isBefore(at(s, d, t, sp[0]))) throw fail("该班次已发车");
        if (people.isEmpty()) throw fail("请选择乘车人");
        Set<String> ids = new LinkedHashSet<>();
        List<String[]> ps = new ArrayList<>();
        for (Object x : people) {
            Map<?, ?> p = x instanceof Map ? (Map<?, ?>) x : Map.of();
            String name = String.valueOf(p.get("studentName") == null ? "" : p.get("studentName")).trim();
            String id = String.valueOf(p.get("idCard") == null ? "" : p.get("idCard")).trim().toUpperCase();
            if (name.isEmpty()) throw fail("请填写乘车人姓名");
            if (!idOk(id)) throw fail(name + "的身份证号码格式不正确");
            if (!ids.add(id)) throw fail(name + "重复添加");
            if (type.equals("0") && Arrays.stream(Data.STUDENTS).noneMatch(st -> st[2].equals(id) && st[1].equals(name))) {
                throw fail(name + "不是登记的学生");
            }
            for (Order o : orders.values()) {
                if (o.shift == s && o.date.equals(d) && o.time.equals(t) && Set.of("1", "2", "6").contains(refresh(o).state)
                    && o.tickets.stream().anyMatch(k -> !k.refunded && k.idCard.equals(id))) {
                    throw fail(name + "已购买该班次车票");
                }
            }
            ps.add(new String[]{name, id});
        }
        if (left(s, d, t) < ps.size()) throw fail("余票不足，剩余" + left(s, d, t) + "张");
        Order o = new Order();
        o.id = id("O");
        o.num = now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id.substring(1);
        o.userId = u.id;
        o.type = type;
        o.phone = phone;
        o.shift = s;
        o.date = d;
        o.time = t;
        o.from = sp[0];
        o.to = sp[1];
        o.price = s.price(sp[0], sp[1]);
        o.fee = insured ? s.serviceFee : 0;
        o.created = millis();
        o.createdDt = now().format(DT);
        for (String[] p : ps) {
            Ticket k = new Ticket();
            k.detailId = id("D");
            k.name = p[0];
            k.idCard = p[1];
            k.order = o;
            o.tickets.add(k);
        }
        sold.merge(key(s, d, t), ps.size(), Integer::sum);
        orders.put(o.id, o);
        return o;
    }

    private int amount(Order o) {
        return (o.price + o.fee) * o.tickets.size();
    }

    /** The station's commission on one ticket. */
    private static int commission(Order o) {
        return Math.round((o.price + o.fee) * COMMISSION_PERCENT / 100f);
    }

    private long payLeft(Order o) {
        return Math.max(0, (o.created + PAY_SECONDS * 1000L - millis()) / 1000);
    }

    private boolean printable(Ticket k) {
        User u = users.get(k.order.userId);
        return PAID.contains(mixture(k.order)) && !k.refunded && u.st != null && "1".equals(u.st.print);
    }

    private Map<String, Object> orderMap(Order o) {
        String mix = mixture(o);
        Shift s = o.shift;
        Line l = s.line;
        LocalDateTime boarding = at(s, o.date, o.time, o.from);
        boolean beforeStart = now().isBefore(boarding);
        List<Object> passengers = new ArrayList<>(), refunds = new ArrayList<>();
        int refunded = 0;
        for (Ticket k : o.tickets) {
            String check = k.refunded || Set.of("1", "8", "9").contains(mix) ? "2" : mix.equals("4") ? "1" : "0";
            String button = k.refunded ? "3" : (mix.equals("2") || mix.equals("6")) && beforeStart ? "1" : "0";
            passengers.add(m("name", k.name, "idCard", k.idCard, "detailId", k.detailId, "checkTicketState", check,
                "refundButtonState", button, "isPrintable", printable(k) ? "1" : "0"));
            if (k.refunded) {
                String amt = String.valueOf(o.price + o.fee);
                refunded += o.price + o.fee;
                refunds.add(m("detailId", k.detailId, "refundAmount", amt, "refundType", "1", "refundMsg", k.name + "退票成功",
                    "refundInfoList", List.of(m("isActive", "1", "refundAmount", amt, "refundState", "1", "refundType", "1",
                        "stateTime", k.refundTime), m("isActive", "1", "refundAmount", amt, "refundState", "2", "refundType", "1",
                        "stateTime", k.refundTime))));
            }
        }
        return m("orderId", o.id, "orderNum", o.num, "shiftId", s.shiftId, "shiftNum", s.shiftNum, "roadBh", l.roadBh,
            "orderType", o.type, "region", "2", "departDate", o.date.toString(), "departTime", o.time,
            "estimateDepartTime", boarding.format(HM), "estimateArrivalTime", at(s, o.date, o.time, o.to).format(HM),
            "journeyState", tripState(s, o.date, o.time), "carType", s.grade, "driverName", s.driver, "driverPhone", s.driverPhone,
            "licenseNo", s.licenseNo, "startStation", l.sites.get(o.from).id, "startStationName", l.sites.get(o.from).name,
            "endStation", l.sites.get(o.to).id, "endStationName", l.sites.get(o.to).name,
            "lineStartStation", l.sites.get(0).id, "lineStartStationName", l.sites.get(0).name,
            "lineEndStation", l.sites.get(l.sites.size() - 1).id, "lineEndStationName", l.sites.get(l.sites.size() - 1).name,
            "orderAmount", String.valueOf(amount(o)), "ticketPrice", String.valueOf(o.price),
            "insureAmount", String.valueOf(o.fee * o.tickets.size()), "createdDt", o.createdDt,
            "orderDateTime", o.createdDt, "orderDate", o.createdDt.substring(0, 10), "payTime", o.payTime,
            "orderState", mix, "mixtureState", mix, "payState", o.payTime.isEmpty() ? "0" : "1",
            "systemTime", millis(), "cancelInterval", 0L,
            "cancelTimeLeft", mix.equals("1") ? payLeft(o) : beforeStart ? Duration.between(now(), boarding).getSeconds() : 0L,
            "passengerList", passengers, "detailInfoList", refunds, "totalRefundAmount", String.valueOf(refunded));
    }

    Object calculate(Req r) {
        Shift s = shift(r);
        LocalDate d = date(r, "departDate");
        String t = time(r, s);
        int[] sp = span(s.line, r.s("startSite"), r.s("endSite"));
        int n = Math.max(1, r.i("passengerCount", 1)), each = s.price(sp[0], sp[1]) + ("1".equals(r.s("insureState")) ? s.serviceFee : 0);
        boolean open = onSale(d) && now().isBefore(at(s, d, t, sp[0]));
        String state = !open ? "0" : left(s, d, t) < n ? "2" : "1";
        return m("orderAmount", String.valueOf(each * n), "state", state,
            "stateName", state.equals("0") ? "已停售" : state.equals("2") ? "余票不足" : "可售");
    }

    Object submit(Req r) {
        User u = user(r);
        String phone = r.need("phone", "请输入联系人手机号").trim();
        if (!phone.matches("1\\d{10}")) throw fail("联系人手机号格式不正确");
        Order o;
        try {
            o = newOrder(u, "1", r, r.list("passengerList"), "1".equals(r.s("insureState")), phone);
        } catch (Fail f) {
            if (f.code == 401) throw f;
            return m("returnCode", String.valueOf(f.code), "returnMsg", f.getMessage());
        }
        Map<String, Object> m = orderMap(o);
        m.put("returnCode", "200");
        m.put("returnMsg", "下单成功");
        m.put("systemTime", String.valueOf(millis()));
        m.put("cancelTimeLeft", String.valueOf(payLeft(o)));
        return m;
    }

    private Object payParams(Order o) {
        if (o.prepayId.isEmpty()) o.prepayId = "wx" + hex(30);
        String nonce = hex(32), ts = String.valueOf(millis() / 1000);
        String sign = digest("MD5", "appid=" + WX_APPID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + MCH_ID
            + "&prepayid=" + o.prepayId + "&timestamp=" + ts + "&key=" + payKey).toUpperCase();
        String amt = String.valueOf(amount(o));
        return m("appid", WX_APPID, "partnerid", MCH_ID, "prepayid", o.prepayId, "package", "Sign=WXPay", "noncestr", nonce,
            "timestamp", ts, "sign", sign, "orderId", o.id, "totalAmount", amt, "orderAmount", amt, "cancelTimeLeft", payLeft(o));
    }

    Object pay(Req r) {
        Order o = order(user(r), r.need("orderId", "缺少订单号"));
        if (o.state.equals("9")) throw fail("订单已超时关闭，请重新下单");
        if (!o.state.equals("1")) throw fail("订单当前状态不可支付");
        return payParams(o);
    }

    synchronized void markPaid(String orderNo) {
        Order o = find(orderNo);
        if (o == null || !o.state.equals("1")) {
            throw new IllegalStateException("order " + orderNo + " is not pending: " + (o == null ? "none" : o.state));
        }
        o.state = "2";
        o.payTime = now().format(DT);
        User u = users.get(o.userId);
        bill(u.id, "5", "售票佣金", commission(o) * o.tickets.size(), o.num, o.id, o.createdDt);
        message(u.id, "购票成功", "订单" + o.num + "：" + o.date + " " + at(o.shift, o.date, o.time, o.from).format(HM) + " "
            + o.shift.line.sites.get(o.from).name + "—" + o.shift.line.sites.get(o.to).name + "，共" + o.tickets.size() + "张。",
            o.id, "1");
    }

    synchronized String orderState(String orderNo) {
        Order o = find(orderNo);
        return o == null ? null : mixture(o);
    }

    synchronized List<String> orderNums(String phone) {
        User u = byPhone(phone);
        List<String> l = new ArrayList<>();
        for (Order o : orders.values()) if (u != null && o.userId.equals(u.id)) l.add(0, o.num);
        return l;
    }

    synchronized int seatsLeft(String shiftId, String date, String time) {
        return left(Data.shift(shiftId), LocalDate.parse(date), time);
    }

    synchronized void sellSeats(String shiftId, String date, String time, int seats) {
        sold.merge(key(Data.shift(shiftId), LocalDate.parse(date), time), seats, Integer::sum);
    }

    Object cancel(Req r) {
        Order o = order(user(r), r.need("orderId", "缺少订单号"));
        if (!o.state.equals("1")) throw fail("订单当前状态不可取消");
        o.state = "8";
        release(o, o.tickets);
        return m();
    }

    Object refund(Req r) {
        User u = user(r);
        String detailId = r.s("detailId").trim();
        Order o;
        List<Ticket> ts = new ArrayList<>();
        if (!detailId.isEmpty()) {
            Ticket k = ticket(u, detailId);
            if (k.refunded) throw fail("该乘客已退票");
            o = k.order;
            ts.add(k);
        } else {
            o = order(u, r.need("orderId", "缺少订单号"));
            for (Ticket k : o.tickets) if (!k.refunded) ts.add(k);
        }
        String mix = mixture(o);
        if (!mix.equals("2") && !mix.equals("6")) throw fail("订单当前状态不可退票");
        if (!now().isBefore(at(o.shift, o.date, o.time, o.from))) throw fail("车辆已发车，无法退票");
        if (ts.isEmpty()) throw fail("没有可退的车票");
        int total = 0;
        for (Ticket k : ts) {
            k.refunded = true;
            k.refundTime = now().format(DT);
            total += o.price + o.fee;
        }
        release(o, ts);
        o.state = o.tickets.stream().allMatch(k -> k.refunded) ? "5" : "6";
        bill(u.id, "5", "退票扣回佣金", -commission(o) * ts.size(), o.num, o.id, o.createdDt);
        message(u.id, "退票成功", "订单" + o.num + "已退票" + ts.size() + "张，退款" + String.format("%.2f", total / 100.0) + "元。",
            o.id, "1");
        return String.valueOf(total);
    }

    private List<Order> mine(User u) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId.equals(u.id)) l.add(0, refresh(o));
        return l;
    }

    private static final Map<String, Set<String>> MIX_FILTER = Map.of("0", Set.of("1"), "1", Set.of("9"), "2", Set.of("8"),
        "3", Set.of("5"), "4", Set.of("6"), "5", Set.of("7"), "6", Set.of("2", "3", "4"), "7", Set.of("2"));

    Object orderList(Req r) {
        User u = user(r);
        String q = r.s("query").trim(), type = r.s("orderType"), mixType = r.s("orderMixType");
        List<Object> out = new ArrayList<>();
        for (Order o : mine(u)) {
            Map<String, Object> m = orderMap(o);
            if (!has(o.type, type) || !mixType.isEmpty() && !MIX_FILTER.getOrDefault(mixType, Set.of()).contains(m.get("mixtureState"))) {
                continue;
            }
            boolean hit = q.isEmpty() || o.num.contains(q) || o.id.equals(q) || o.phone.contains(q)
                || String.valueOf(m.get("startStationName")).contains(q) || String.valueOf(m.get("endStationName")).contains(q)
                || o.tickets.stream().anyMatch(k -> k.name.contains(q) || k.idCard.equalsIgnoreCase(q));
            if (hit) out.add(m);
        }
        return page(out, r);
    }

    Object orderInfo(Req r) {
        return orderMap(order(user(r), r.need("orderId", "缺少订单号")));
    }

    // ---- tickets and printing ----

    private Ticket ticket(User u, String detailId) {
        for (Order o : mine(u)) for (Ticket k : o.tickets) if (k.detailId.equals(detailId)) return k;
        throw missing("车票不存在");
    }

    private Map<String, Object> record(Ticket k, PrintRec p) {
        Order o = k.order;
        Map<String, Object> om = orderMap(o);
        User u = users.get(o.userId);
        String station = u.st == null ? "" : u.st.name, price = String.valueOf(o.price), fee = String.valueOf(o.fee),
            total = String.valueOf(o.price + o.fee), mix = (String) om.get("mixtureState");
        Map<String, Object> m = m("id", p != null ? p.id : k.detailId, "detailId", k.detailId, "orderId", o.id, "orderNum", o.num,
            "orderType", o.type, "orderTypeName", o.type.equals("0") ? "学生专线" : "班车售票", "buyMobile", o.phone,
            "buyName", station, "className", "", "createdDt", o.createdDt, "departDate", o.date.toString(), "departTime", o.time,
            "outDepartDate", o.date.toString(), "estimateDepartTime", om.get("estimateDepartTime"),
            "gradeName", gradeName(o.shift.grade), "passenger", k.name, "passengerName", k.name, "idcard", k.idCard,
            "ticketPrice", price, "outTicketPrice", price, "insureAmount", fee, "outInsureAmount", fee, "totalAmount", total,
            "outTotalAmount", total, "mixtureState", mix, "orderState", mix, "payState", om.get("payState"),
            "mxpayState", om.get("payState"), "ticketState", k.refunded ? "1" : "0", "printCount", String.valueOf(k.printCount),
            "printTime", p != null ? p.time : k.lastPrint, "printStation", p != null || k.printCount > 0 ? station : "",
            "ticketStation", station, "isChecked", mix.equals("4") ? 1 : 0, "isPrintable", printable(k) ? 1 : 0,
            "shiftType", o.shift.line.serviceType, "printSequence", String.valueOf(p != null ? p.seq : k.printCount));
        for (String f : new String[]{"shiftId", "shiftNum", "startStation", "startStationName", "endStation", "endStationName",
            "lineStartStationName", "lineEndStationName", "licenseNo", "driverName"}) {
            m.put(f, om.get(f));
        }
        return m;
    }

    Object ticketInfo(Req r) {
        return record(ticket(user(r), r.need("detailId", "缺少车票编号")), null);
    }

    Object searchTickets(Req r) {
        User u = user(r);
        String date = r.s("departDate").trim(), pay = r.s("payState"), mix = r.s("mixtureState"), name = r.s("passengerName").trim();
        List<Object> out = new ArrayList<>();
        for (Order o : mine(u)) {
            if (!has(o.id, r.s("orderId")) || !has(o.num, r.s("orderNum")) || !has(o.date.toString(), date)
                || !has(o.type, r.s("orderType")) || !has(o.shift.shiftId, r.s("shiftId"))
                || !has(o.payTime.isEmpty() ? "0" : "1", pay) || !has(mixture(o), mix)) {
                continue;
            }
            for (Ticket k : o.tickets) {
                if (has(k.name, name) && has(k.idCard, r.s("idcard").toUpperCase())) out.add(record(k, null));
            }
        }
        return page(out, r);
    }

    Object printableTickets(Req r) {
        User u = user(r);
        Order o = order(u, r.need("orderId", "缺少订单号"));
        if (u.st == null || !"1".equals(u.st.print)) throw fail("尚未开通打印功能");
        if (!PAID.contains(mixture(o))) throw fail("订单未支付，无法打印");
        List<Object> out = new ArrayList<>();
        for (Ticket k : o.tickets) if (!k.refunded) out.add(record(k, null));
        return out;
    }

    Object reportPrinted(Req r) {
        User u = user(r);
        List<Ticket> ts = new ArrayList<>();
        for (Object id : r.list("ids")) {
            Ticket k = ticket(u, String.valueOf(id).trim());
            if (!printable(k)) throw fail(k.name + "的车票不可打印");
            ts.add(k);
        }
        if (ts.isEmpty()) throw fail("缺少打印的车票");
        for (Ticket k : ts) {
            PrintRec p = new PrintRec();
            p.id = id("P");
            p.userId = u.id;
            p.ticket = k;
            p.seq = ++k.printCount;
            p.time = k.lastPrint = now().format(DT);
            prints.add(p);
            if (p.seq == 1) bill(u.id, "7", "打印服务费", PRINT_FEE, p.id, k.order.id, p.time);
        }
        return m();
    }

    Object printRecords(Req r) {
        User u = user(r);
        String month = r.s("month").trim().isEmpty() ? now().format(DateTimeFormatter.ofPattern("yyyy-MM")) : r.s("month").trim();
        String q = r.s("orderId").trim();
        List<Object> out = new ArrayList<>();
        for (int i = prints.size() - 1; i >= 0; i--) {
            PrintRec p = prints.get(i);
            Order o = p.ticket.order;
            if (p.userId.equals(u.id) && p.time.startsWith(month) && (q.isEmpty() || o.id.contains(q) || o.num.contains(q))) {
                out.add(record(p.ticket, p));
            }
        }
        return page(out, r);
    }

    Object printRecord(Req r) {
        User u = user(r);
        String rid = r.s("printRecordId").trim();
        if (rid.isEmpty()) return record(ticket(u, r.need("detailId", "缺少车票编号")), null);
        for (PrintRec p : prints) if (p.id.equals(rid) && p.userId.equals(u.id)) return record(p.ticket, p);
        throw missing("打印记录不存在");
    }

    // ---- passengers ----

    Object guestSave(Req r) {
        User u = user(r);
        String id = r.s("id").trim(), name = r.need("stuName", "请输入乘车人姓名").trim();
        String num = r.need("stuNum", "请输入身份证号码").trim().toUpperCase(), phone = r.s("phone").trim();
        if (!idOk(num)) throw fail("身份证号码格式不正确");
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        Map<String, Object> g = id.isEmpty() ? null : guests.get(id);
        if (!id.isEmpty() && (g == null || !g.get("userId").equals(u.id))) throw missing("乘车人不存在");
        for (Map<String, Object> x : guests.values()) {
            if (x.get("userId").equals(u.id) && x.get("stuNum").equals(num) && x != g) throw fail("该乘车人已存在");
        }
        if (g == null) {
            g = m("id", id("G"), "userId", u.id, "classes", "", "countyId", "", "countyName", "", "gradeName", "", "lat", "",
                "lon", "", "schoolSiteId", "", "schoolSiteName", "", "siteName", "", "stationId", "");
            guests.put((String) g.get("id"), g);
        }
        g.putAll(m("userName", r.s("userName"), "passengerType", r.s("passengerType").isEmpty() ? "2" : r.s("passengerType"),
            "studentId", r.s("studentId"), "schoolId", r.s("schoolId"), "schoolName", r.s("schoolName"),
            "classTime", r.s("classTime"), "stuName", name, "stuNum", num, "phone", phone));
        return m();
    }

    private Map<String, Object> guest(User u, String id) {
        Map<String, Object> g = guests.get(id);
        if (g == null || !g.get("userId").equals(u.id)) throw missing("乘车人不存在");
        return g;
    }

    Object guestPage(Req r) {
        User u = user(r);
        String q = r.s("stuName").trim();
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> g : guests.values()) {
            if (g.get("userId").equals(u.id) && has((String) g.get("stuName"), q)) l.add(new LinkedHashMap<>(g));
        }
        return m("list", page(l, r), "total", l.size());
    }

    Object guestDetail(Req r) {
        return new LinkedHashMap<>(guest(user(r), r.need("id", "缺少乘车人编号")));
    }

    Object guestDelete(Req r) {
        guests.remove(guest(user(r), r.need("id", "缺少乘车人编号")).get("id"));
        return m();
    }

    Object searchPassengers(Req r) {
        User u = user(r);
        String q = r.s("keyword").trim();
        Map<String, Object> found = new LinkedHashMap<>();
        if (q.isEmpty()) return new ArrayList<>();
        for (Map<String, Object> g : guests.values()) {
            if (g.get("userId").equals(u.id) && ((String) g.get("stuName")).contains(q)) {
                found.putIfAbsent(g.get("stuName") + "|" + g.get("stuNum"), passenger((String) g.get("stuName"), (String) g.get("stuNum")));
            }
        }
        for (Order o : mine(u)) {
            for (Ticket k : o.tickets) if (k.name.contains(q)) found.putIfAbsent(k.name + "|" + k.idCard, passenger(k.name, k.idCard));
        }
        return page(new ArrayList<>(found.values()), r);
    }

    private static Map<String, Object> passenger(String name, String id) {
        return m("name", name, "idCard", id, "detailId", "", "checkTicketState", "", "refundButtonState", "", "isPrintable", "");
    }

    // ---- student shuttle ----

    Object searchStudents(Req r) {
        user(r);
        String q = r.s("name").trim();
        List<Object> l = new ArrayList<>();
        for (String[] s : Data.STUDENTS) {
            if (!has(s[1], q)) continue;
            Site home = Data.SCHOOL_IN.sites.get(Data.SCHOOL_IN.index(s[6]));
            l.add(m("id", s[0], "stuName", s[1], "idCard", s[2], "sex", s[3], "gradeName", s[4], "classes", s[5],
                "stationId", home.id, "stationName", home.name, "parentName", s[7], "parentPhone", s[8],
                "schoolId", Data.SCHOOL_ID, "schoolName", Data.T9.name, "schoolStationId", Data.T9.id,
                "schoolStationName", Data.T9.name, "cityId", "430100", "cityName", "长沙市", "state", "1", "stuType", "1"));
        }
        return m("list", page(l, r), "total", l.size());
    }

    Object studentSites(Req r) {
        user(r);
        String q = r.s("keyword").trim();
        boolean near = !r.s("lat").isEmpty() && !r.s("lon").isEmpty();
        List<Map<String, Object>> l = new ArrayList<>();
        for (Site s : Data.SCHOOL_IN.sites) {
            if (s == Data.T9 || !has(s.name + s.addr, q)) continue;
            double km = near ? km(num(r, "lat"), num(r, "lon"), s.lat, s.lon) : -1;
            l.add(m("id", s.id, "siteName", s.name, "lat", String.valueOf(s.lat), "lon", String.valueOf(s.lon),
                "detailAddress", s.addr, "city", "长沙市", "cityId", "430100", "type", "0", "km", km,
                "distance", km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m " : String.format("%.1fkm ", km)));
        }
        if (near) l.sort((a, b) -> Double.compare((Double) a.get("km"), (Double) b.get("km")));
        l.forEach(x -> x.remove("km"));
        return l;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    Object studentShifts(Req r) {
        user(r);
        String a = r.need("startStation", "请选择出发站"), b = r.need("endStation", "请选择目的站");
        LocalDate d = date(r, "departDate");
        List<Object> out = new ArrayList<>();
        if (!onSale(d)) return out;
        for (Shift s : Data.SHIFTS) {
            Line l = s.line;
            int i = l.index(a), j = l.index(b);
            if (!l.serviceType.equals("0") || i < 0 || j <= i) continue;
            for (String t : s.times) {
                if (!now().isBefore(at(s, d, t, i))) continue;
                String price = String.valueOf(s.price(i, j));
                out.add(m("id", s.shiftId + "-" + t, "busNum", s.licenseNo, "carType", s.grade, "companyId", "C01",
                    "companyName", "城际客运公司", "departDate", d.toString(), "departTime", t, "startSite", a,
                    "startSiteName", l.sites.get(i).name, "endSite", b, "endSiteName", l.sites.get(j).name,
                    "lineStartSite", l.sites.get(0).id, "lineStartSiteName", l.sites.get(0).name,
                    "lineEndSite", l.sites.get(l.sites.size() - 1).id, "lineEndSiteName", l.sites.get(l.sites.size() - 1).name,
                    "serviceFee", String.valueOf(s.serviceFee), "shiftId", s.shiftId, "shiftNum", s.shiftNum, "shiftType", "0",
                    "ticketLeft", left(s, d, t), "ticketPrice", price, "totalFee", price));
            }
        }
        return out;
    }

    private static Map<String, Object> payBean(Object orderId, String amount, long left) {
        return m("appid", "", "partnerid", "", "prepayid", "", "package", "", "noncestr", "", "timestamp", "", "sign", "",
            "orderId", orderId, "totalAmount", amount, "orderAmount", amount, "cancelTimeLeft", left);
    }

    Object studentPrice(Req r) {
        user(r);
        Shift s = shift(r);
        time(r, s);
        int[] sp = span(s.line, r.need("startStation", "请选择出发站"), r.need("endStation", "请选择目的站"));
        return payBean("", String.valueOf(s.price(sp[0], sp[1])), 0);
    }

    Object studentOrder(Req r) {
        User u = user(r);
        if (!"0".equals(r.s("orderType"))) throw fail("订单类型不正确");
        return payParams(newOrder(u, "0", r, r.list("passengerList"), "1".equals(r.s("insureState")), u.phone));
    }

    // ---- messages ----

    private void message(String userId, String title, String content, String itemId, String itemType) {
        Msg g = new Msg();
        g.id = id("M");
        g.userId = userId;
        g.title = title;
        g.content = content;
        g.itemId = itemId;
        g.itemType = itemType;
        g.time = now().format(DT);
        msgs.add(g);
    }

    Object messages(Req r) {
        User u = user(r);
        List<Object> l = new ArrayList<>();
        for (int i = msgs.size() - 1; i >= 0; i--) {
            Msg g = msgs.get(i);
            if (!g.userId.equals(u.id) || !has("4", r.s("messageType"))) continue;
            l.add(m("id", g.id, "title", g.title, "sendContent", g.content, "sendTime", g.time, "itemDate", g.time.substring(0, 10),
                "itemId", g.itemId, "itemType", g.itemType, "messageType", "4", "userId", g.userId));
        }
        return m("list", page(l, r), "total", l.size());
    }

    Object deleteMessage(Req r) {
        User u = user(r);
        String id = r.need("id", "缺少消息编号");
        if (!msgs.removeIf(g -> g.id.equals(id) && g.userId.equals(u.id))) throw missing("消息不存在");
        return m();
    }

    // ---- wallet ----

    private void bill(String userId, String merType, String typeStr, int amount, String orderNo, String orderId, String itemCreated) {
        Bill b = new Bill();
        b.id = id("F");
        b.userId = userId;
        b.merType = merType;
        b.typeStr = typeStr;
        b.amount = amount;
        b.orderNo = orderNo;
        b.orderId = orderId;
        b.itemCreated = itemCreated;
        b.created = now().format(DT);
        b.millis = millis();
        billList.add(b);
    }

    synchronized int wallet(String phone) {
        User u = byPhone(phone);
        return u == null ? 0 : billList.stream().filter(b -> b.userId.equals(u.id)).mapToInt(b -> b.amount).sum();
    }

    Object walletCount(Req r) {
        User u = user(r);
        return List.of(m("_id", u.id, "totalFee", String.valueOf(wallet(u.phone))));
    }

    Object bills(Req r) {
        User u = user(r);
        List<Bill> mine = new ArrayList<>();
        for (Bill b : billList) if (b.userId.equals(u.id)) mine.add(0, b);
        List<Object> out = new ArrayList<>();
        Map<String, Object> group = null;
        for (Bill b : page(mine, r)) {
            String month = b.created.substring(0, 7);
            if (group == null || !group.get("createDate").equals(month)) {
                group = m("createDate", month, "totalMoney", String.valueOf(mine.stream().filter(x -> x.created.startsWith(month))
                    .mapToInt(x -> x.amount).sum()), "accountList", new ArrayList<>());
                out.add(group);
            }
            @SuppressWarnings("unchecked") List<Object> items = (List<Object>) group.get("accountList");
            items.add(m("id", b.id, "financeId", b.id, "shouldPayTotalFee", String.valueOf(b.amount), "billType", b.merType,
                "merType", b.merType, "createDate", b.created, "billTypeStr", b.typeStr, "createTime", b.millis));
        }
        return out;
    }

    Object billDetail(Req r) {
        User u = user(r);
        String id = r.need("id", "缺少账单编号");
        for (Bill b : billList) {
            if (b.id.equals(id) && b.userId.equals(u.id) && has(b.merType, r.s("merType"))) {
                return m("purchaseMoney", String.valueOf(b.amount), "ticketCreateTime", b.itemCreated,
                    "financeCreateTime", b.created, "orderNo", b.orderNo, "orderId", b.orderId);
            }
        }
        throw missing("账单不存在");
    }

    // ---- images ----

    private static final String[] SEGMENTS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    /** Draws the digits as strokes (no font needed), with noise lines. */
    private byte[] captchaImage(String code) {
        BufferedImage im = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(235 + rnd.nextInt(20), 235 + rnd.nextInt(20), 235 + rnd.nextInt(20)));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(200), rnd.nextInt(200), rnd.nextInt(200)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(44), rnd.nextInt(120), rnd.nextInt(44));
        }
        g.setStroke(new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        for (int i = 0; i < code.length(); i++) {
            Graphics2D d = (Graphics2D) g.create();
            d.translate(14 + i * 26 + rnd.nextInt(4), 8 + rnd.nextInt(4));
            d.shear(-0.15 + rnd.nextDouble() * 0.3, 0);
            d.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120)));
            String seg = SEGMENTS[code.charAt(i) - '0'];
            int w = 14, h = 26;
            int[][] lines = {{0, 0, w, 0}, {w, 0, w, h / 2}, {w, h / 2, w, h}, {0, h, w, h}, {0, h / 2, 0, h}, {0, 0, 0, h / 2},
                {0, h / 2, w, h / 2}};
            for (int s = 0; s < 7; s++) {
                if (seg.indexOf('a' + s) >= 0) d.drawLine(lines[s][0], lines[s][1], lines[s][2], lines[s][3]);
            }
            d.dispose();
        }
        g.dispose();
        return png(im);
    }

    private static byte[] bannerImage(int seed) {
        BufferedImage im = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        Color c = Color.getHSBColor((seed % 360) / 360f, 0.5f, 0.9f);
        g.setPaint(new GradientPaint(0, 0, c, 750, 300, c.darker()));
        g.fillRect(0, 0, 750, 300);
        g.setColor(new Color(255, 255, 255, 90));
        for (int i = 0; i < 5; i++) g.fillOval(80 + i * 130, 90 + (i % 2) * 40, 90, 90);
        g.dispose();
        return png(im);
    }

    private static byte[] png(BufferedImage im) {
        try {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(im, "png", o);
            return o.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

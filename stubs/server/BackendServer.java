// Stands in for the app's backend gateway (/mm, /journey-open, /admin, /query services): a plain
// HTTP server on 127.0.0.1 with in-memory state (Store) and a small data set (Data).
package server;

/*
 * Every JSON answer is the envelope {code, message, result}: code 200 on success, otherwise an error
 * code (400 bad input or refused by a rule, 401 not logged in, 404 unknown item) with the message to
 * show. The HTTP status is always 200 and result is never null ({} / [] / "" on errors).
 * Parameters may come in the query string, an urlencoded or multipart form body, or a JSON body
 * (merged). The login token goes in request header "token". (L) = needs a logged-in user.
 * Amounts are fen as strings; dates yyyy-MM-dd; times HH:mm. SMS codes have 6 digits.
 * ID numbers (order passengers, saved passengers, ID card) must be 17 digits + check digit.
 *
 * app.api.journey.ApiHolder operations -> path, method, parameters, answered result:
 *  loginByPassword(phone, password)        POST /mm/app/user/login            phone, password -> LoginInfoBean{token,userId,phone}
 *  loginByCode(phone, smsCode)             POST /mm/app/user/loginByCode      phone, code -> LoginInfoBean
 *  sendSmsCode / sendCode(phone, type, captchaKey, imageCode)
 *                                          POST /mm/app/user/sendSmsCode      phone, type ("1" register, "2" password,
 *                                               "3" login), captchaKey, imageCode -> {} (code printed on stdout)
 *  register(phone, password, smsCode)      POST /mm/app/user/register         phone, password, code -> {}
 *  checkSmsCode / verifyCode(phone, type, code)
 *                                          POST /mm/app/user/checkSmsCode     phone, type, code -> {} (type "2" then
 *                                               allows one resetPassword for that phone within 10 minutes)
 *  resetPassword(phone, newPassword)       POST /mm/app/user/resetPassword    phone, password -> {}
 *  Captcha.buildCodeUrl(key)               GET  /mm/app/user/captcha?key=<key> -> PNG image (no envelope)
 *  getStationState()                   (L) GET  /mm/miscstation/app/getStationState -> StationStateBean
 *  getUserInfo / fetchUserInfo()       (L) GET  /mm/app/user/getUserInfo      -> UserInfoBean
 *  getRegularList({departDate})            GET  /journey-open/gorunline/app/regularList  departDate -> [RegularListBean]
 *  checkAppVersion()                       GET  /mm/app/version/latest        -> AppUpDataBean
 *                                               (appAddress: the server's own file /files/app/update.apk unless published otherwise)
 *  searchPassengers(keyword, pageSize, pageNum)
 *                                      (L) GET  /journey-open/gorunpassenger/search  keyword, pageSize, pageNum -> [PassengerBean]
 *  searchOrders(pageSize, pageNum, orderId, orderNum, payState, mixtureState, departDate, orderType, idcard,
 *               passengerName, shiftId) (L) GET /journey-open/order/detail/search (those names; blank = any)
 *                                               -> [OrderRecordBean] (one per ticket)
 *  getPrintRecords(pageSize, pageNum, month, orderId)
 *                                      (L) GET  /journey-open/order/printed/list  pageSize, pageNum, month (yyyy-MM),
 *                                               orderId -> [OrderRecordBean] (one per print, id = print record id)
 *  getPrintOrderDetails(detailId, printRecordId)
 *                                      (L) GET  /journey-open/order/printed/record  detailId, printRecordId -> PrintOrderDetailsBean
 *  getOrderRecordList(orderId)         (L) GET  /journey-open/order/printed/tickets  orderId -> [OrderRecordBean] (printable tickets)
 *  reportPrinted(ids)                  (L) POST /journey-open/order/printed/report   ids ("d1,d2") -> {}
 *  getShiftList(startStationId, endStationId, date)
 *                                      (L) GET  /journey-open/student/shiftList  startStation, endStation, departDate -> [ShiftListBean]
 *  searchPeople(name, pageSize, pageIndex) (L) GET /journey-open/student/search  name, pageSize, pageNum -> SearchPeopleBean{list,total}
 *  getNearStations(userId, keyword)    (L) GET  /journey-open/student/sites      userId, keyword (lat, lon optional:
 *                                               nearest first with distance) -> [NearStationBean]
 *  calculateOrderPrice(start, end, carType, date, time, shiftId)
 *                                      (L) GET  /journey-open/student/calculate  startStation, endStation, carType,
 *                                               departDate, departTime, shiftId -> CreateOrderBean (orderAmount)
 *  createOrder(orderType, students, start, end, insureState, date, time, shiftId, carType)
 *                                      (L) POST /journey-open/student/createOrder  JSON: orderType, passengerList
 *                                               [{idCard, studentName}], startStation, endStation, insureState,
 *                                               departDate, departTime, shiftId, carType -> CreateOrderBean (pay params)
 *  service.getOrganizations(provinceId, cityId, districtId)
 *                                          GET  /mm/miscstation/app/organizations  provinceId, cityId, districtId -> [Organization]
 *  api.uploadFile(index, path) / service.uploadFile(file)
 *                                      (L) POST /mm/app/file/upload  multipart, one file part (any field name)
 *                                               -> ImageFileUpLoadBean{host,fileDir,fileName,bucketName}; url = host/fileDir+fileName
 *  service.submitStation(stationName, lat, lng, provinceId, cityId, districtId, mainTypes, currencyFlags,
 *               detailAddress, businessLicenseUrl, shopFrontUrl, organizationId)
 *                                      (L) POST /mm/miscstation/app/apply  JSON with those names (mainTypes and
 *                                               currencyFlags are string arrays) -> {}
 *  service.getIdentityList()               GET  /mm/miscstation/app/identityList -> [IdentityListBean]
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    enum Kind { OBJ, LIST, STR }

    interface Handler {
        Object run(Req r);
    }

    private static final class Route {
        final Kind kind;
        final Handler h;

        Route(Kind kind, Handler h) {
            this.kind = kind;
            this.h = h;
        }
    }

    /** A refused call: its code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Part {
        final String field, fileName, type;
        final byte[] data;

        Part(String field, String fileName, String type, byte[] data) {
            this.field = field;
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    /** One request: merged parameters, uploaded files, the token and the address the client used. */
    static final class Req {
        final Map<String, Object> p = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        String token = "", base = "";

        String s(String k) {
            Object v = p.get(k);
            if (v instanceof List) v = ((List<?>) v).isEmpty() ? "" : ((List<?>) v).get(0);
            return v == null ? "" : v.toString();
        }

        String need(String k, String msg) {
            String v = s(k).trim();
            if (v.isEmpty()) throw new Fail(400, msg);
            return v;
        }

        int i(String k, int def) {
            String v = s(k).trim();
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数" + k + "格式不正确");
            }
        }

        @SuppressWarnings("unchecked")
        List<Object> list(String k) {
            Object v = p.get(k);
            if (v instanceof List) return (List<Object>) v;
            String t = s(k).trim();
            if (t.startsWith("[")) return (List<Object>) json(JsonParser.parseString(t));
            return t.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList((Object[]) t.split(",")));
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    final Store store = new Store();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on http://"
            + InetAddress.getLoopbackAddress().getHostAddress() + ":" + s.port());
    }

    /** Starts a server on the loopback address; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        routes();
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- accessors for tests ----

    public String lastSmsCode(String phone) {
        return store.lastSms.get(phone);
    }

    /** The code drawn on the captcha image of this key, or null. */
    public String captchaCode(String key) {
        return store.captchaCode(key);
    }

    public String lastCaptchaCode() {
        return store.lastCaptcha;
    }

    /** Registered phones, in order of registration. */
    public List<String> users() {
        return store.phones();
    }

    public String stationStatus(String phone) {
        return store.stationStatus(phone);
    }

    /** The station review: approves (status 4, printing on) or rejects (status 5) the application. */
    public void auditStation(String phone, boolean pass, String reason) {
        store.audit(phone, pass, reason);
    }

    /** The back office turns ticket printing on or off for an approved station. */
    public void setPrinting(String phone, boolean on) {
        store.printing(phone, on);
    }

    /** Payment notification for an order (by orderId or orderNum): pending becomes paid. */
    public void markPaid(String orderNo) {
        store.markPaid(orderNo);
    }

    /** An order's mixtureState (1 pending, 2 paid, 3 on trip, 4 done, 5 refunded, 6 part refunded, 8 cancelled, 9 closed). */
    public String orderState(String orderNo) {
        return store.orderState(orderNo);
    }

    /** Order numbers of a user's orders, newest first. */
    public List<String> orders(String phone) {
        return store.orderNums(phone);
    }

    public int seatsLeft(String shiftId, String date, String time) {
        return store.seatsLeft(shiftId, date, time);
    }

    /** Seats of a trip sold through other channels. */
    public void sellSeats(String shiftId, String date, String time, int seats) {
        store.sellSeats(shiftId, date, time, seats);
    }

    public int walletFen(String phone) {
        return store.wallet(phone);
    }

    public void setClock(Clock clock) {
        store.clock = clock;
    }

    /** Publishes a new app release for the version check, downloaded from the server's own file. */
    public void publishVersion(int versionCode, String versionName, boolean force, String content) {
        publishVersion(versionCode, versionName, force, content, Store.APK);
    }

    /** The same with the download address answered (a path starting with "/" is on this server). */
    public void publishVersion(int versionCode, String versionName, boolean force, String content, String address) {
        store.publishVersion(versionCode, versionName, force, content, address);
    }

    // ---- routing ----

    private void on(String path, Kind kind, Handler h) {
        routes.put(path, new Route(kind, h));
    }

    private void routes() {
        Store s = store;
        // accounts
        on("/mm/app/user/sendSmsCode", Kind.OBJ, s::sendSms);
        on("/mm/app/user/register", Kind.OBJ, s::register);
        on("/mm/app/user/login", Kind.OBJ, s::login);
        on("/mm/app/user/loginByCode", Kind.OBJ, s::loginByCode);
        on("/mm/app/user/checkSmsCode", Kind.OBJ, s::checkSms);
        on("/mm/app/user/resetPassword", Kind.OBJ, s::resetPassword);
        on("/mm/app/user/logOut", Kind.OBJ, s::logout);
        on("/mm/app/user/getUserInfo", Kind.OBJ, s::userInfo);
        on("/mm/app/user/getIdcardInfo", Kind.OBJ, s::idcardInfo);
        on("/mm/app/user/addIdcardInfo", Kind.OBJ, s::addIdcard);
        on("/mm/app/face/getOcrSign", Kind.OBJ, s::ocrSign);
        on("/mm/app/face/sendToIdentityInfo", Kind.OBJ, s::faceStart);
        on("/mm/app/user/updateFaceStatus", Kind.OBJ, s::faceDone);
        on("/mm/app/file/upload", Kind.OBJ, s::upload);
        on("/mm/app/version/latest", Kind.OBJ, s::version);
        // station
        on("/mm/miscstation/app/getStationState", Kind.OBJ, s::stationState);
        on("/mm/miscstation/app/identityList", Kind.LIST, r -> s.identityList());
        on("/mm/miscstation/app/organizations", Kind.LIST, r -> Data.organizations(r.s("districtId")));
        on("/mm/miscstation/app/apply", Kind.OBJ, s::applyStation);
        on("/mm/miscstation/app/editStationInfo", Kind.OBJ, s::editStation);
        on("/mm/misccity/app/tree", Kind.LIST, r -> s.areaTree(true));
        on("/journey-open/go-run-site/app/cityList", Kind.LIST, r -> s.areaTree(false));
        on("/admin/dict/getCustomerTel", Kind.OBJ, r -> Store.m("label", "客服电话", "value", Data.SERVICE_TEL));
        on("/journey-open/gorunbanner/app/queryByBanner", Kind.LIST, s::banners);
        // lines, shifts, buses
        on("/journey-open/order/sysTime", Kind.OBJ, r -> Store.m("sysTime", s.now().format(Store.DT)));
        on("/journey-open/gorunline/app/regularList", Kind.LIST, s::regularList);
        on("/journey-open/gorunline/app/list", Kind.LIST, s::searchLines);
        on("/journey-open/gorunline/detail/list", Kind.LIST, s::lineShifts);
        on("/journey-open/gorunline/shift/detail", Kind.OBJ, s::shiftDetail);
        on("/journey-open/gorunline/selectSiteByRoleId", Kind.LIST, s::sites);
        on("/journey-open/gorunline/appGoRunLineLeftTicketCount", Kind.OBJ, s::leftTickets);
        on("/journey-open/shift/getOnTripShiftInfo", Kind.OBJ, s::tripInfo);
        on("/query/gpsNumeration/getSingleBusStateByBusNo", Kind.OBJ, s::busState);
        on("/journey-open/go-run-site/busLocateSite", Kind.STR, s::nextSite);
        // orders
        on("/journey-open/order/calculate", Kind.OBJ, s::calculate);
        on("/journey-open/order/submit", Kind.OBJ, s::submit);
        on("/journey-open/order/app/pay", Kind.OBJ, s::pay);
        on("/journey-open/order/cancel", Kind.OBJ, s::cancel);
        on("/journey-open/order/refund/confirm", Kind.STR, s::refund);
        on("/journey-open/order/list", Kind.LIST, s::orderList);
        on("/journey-open/order/info", Kind.OBJ, s::orderInfo);
        on("/journey-open/order/journey/detail", Kind.OBJ, s::orderInfo);
        on("/journey-open/order/detail/search", Kind.LIST, s::searchTickets);
        // printing
        on("/journey-open/order/printed/detail/info", Kind.OBJ, s::ticketInfo);
        on("/journey-open/order/printed/tickets", Kind.LIST, s::printableTickets);
        on("/journey-open/order/printed/report", Kind.OBJ, s::reportPrinted);
        on("/journey-open/order/printed/list", Kind.LIST, s::printRecords);
        on("/journey-open/order/printed/record", Kind.OBJ, s::printRecord);
        // passengers
        on("/journey-open/gorunpassenger/getListPage", Kind.OBJ, s::guestPage);
        on("/journey-open/gorunpassenger/getDetailById", Kind.OBJ, s::guestDetail);
        on("/journey-open/gorunpassenger/save", Kind.OBJ, s::guestSave);
        on("/journey-open/gorunpassenger/deletePassengerById", Kind.OBJ, s::guestDelete);
        on("/journey-open/gorunpassenger/search", Kind.LIST, s::searchPassengers);
        // student shuttle
        on("/journey-open/student/search", Kind.OBJ, s::searchStudents);
        on("/journey-open/student/sites", Kind.LIST, s::studentSites);
        on("/journey-open/student/shiftList", Kind.LIST, s::studentShifts);
        on("/journey-open/student/calculate", Kind.OBJ, s::studentPrice);
        on("/journey-open/student/createOrder", Kind.OBJ, s::studentOrder);
        // messages, wallet
        on("/journey-open/gorunmessage/list", Kind.OBJ, s::messages);
        on("/journey-open/gorunmessage/delete", Kind.OBJ, s::deleteMessage);
        on("/journey-open/financePay/getWalletCount", Kind.LIST, s::walletCount);
        on("/journey-open/financePay/accountList", Kind.LIST, s::bills);
        on("/journey-open/financePay/getTicketPurchased", Kind.OBJ, s::billDetail);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Store.Upload u = store.file(path);
                if (u == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, u.type, u.data);
                return;
            }
            Req r = parse(ex);
            if (path.equals("/mm/app/user/captcha")) {
                send(ex, 200, "image/png", store.captcha(r.s("key")));
                return;
            }
            Route route = routes.get(path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
            Map<String, Object> env = new LinkedHashMap<>();
            Object result;
            if (route == null) {
                env.put("code", 404);
                env.put("message", "接口不存在: " + path);
                result = "";
            } else {
                try {
                    synchronized (store) {
                        result = route.h.run(r);
                    }
                    env.put("code", 200);
                    env.put("message", "success");
                } catch (Fail f) {
                    env.put("code", f.code);
                    env.put("message", f.getMessage());
                    result = null;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    env.put("code", 500);
                    env.put("message", "服务器错误: " + e);
                    result = null;
                }
                if (result == null) {
                    result = route.kind == Kind.LIST ? new ArrayList<>() : route.kind == Kind.STR ? "" : new LinkedHashMap<>();
                }
            }
            env.put("result", result);
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String token = ex.getRequestHeaders().getFirst("token");
        r.token = token == null ? "" : token.trim();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : InetAddress.getLoopbackAddress().getHostAddress() + ":"
            + ex.getLocalAddress().getPort());
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length == 0) return r;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = type.startsWith("multipart/") ? "" : new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            multipart(r, body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    r.p.put(en.getKey(), json(en.getValue()));
                }
            }
        } else {
            form(r, text);
        }
        return r;
    }

    /** JSON to plain Java: objects to maps, arrays to lists, numbers and booleans to their text. */
    static Object json(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) return e.getAsString();
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(json(x));
            return l;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) m.put(en.getKey(), json(en.getValue()));
        return m;
    }

    @SuppressWarnings("unchecked")
    private static void put(Req r, String k, Object v) {
        if (k.endsWith("[]")) k = k.substring(0, k.length() - 2);
        Object old = r.p.get(k);
        if (old == null) {
            r.p.put(k, v);
        } else {
            List<Object> l = old instanceof List ? (List<Object>) old : new ArrayList<>(List.of(old));
            l.add(v);
            r.p.put(k, l);
        }
    }

    private static void form(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            put(r, k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(Req r, byte[] body, String contentType) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) throw new Fail(400, "上传格式不正确");
        String b = contentType.substring(bi + 9).split(";")[0].trim();
        if (b.startsWith("\"")) b = b.substring(1, b.length() - 1);
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename"), type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (file != null) r.files.add(new Part(name, file, type, data));
            else if (name != null) put(r, name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = head.indexOf('"', i) + 1;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}

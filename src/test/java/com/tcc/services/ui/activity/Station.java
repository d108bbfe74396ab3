package com.tcc.services.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.bar.TitleBar;
import com.tcc.base.http.entity.LoginInfoBean;
import com.tcc.base.http.entity.UserInfoBean;
import com.tcc.services.R;
import com.tcc.base.app.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.BackendServer;

/** A registered operator with an opened service station on the backend stand-in, and screen steps the job tests share. */
public final class Station {
    static final String ID_CARD = "11010519491231002X";
    final BackendServer server;
    final String baseUrl;
    final String phone;
    LoginInfoBean login;
    private final OkHttpClient http = new OkHttpClient();

    Station(BackendServer server, String phone) {
        this.server = server;
        // Same form as the URL startServer gives the app, so test calls reach the same server as
        // the screens.
        this.baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.port() + "/";
        this.phone = phone;
    }

    /** Starts the server and points the app at it; the app reads its base URL when it starts, so this runs before the tests. */
    public static BackendServer startServer() throws Exception {
        return startServer(0);
    }

    /** The same on this port (0: a free one). */
    public static BackendServer startServer(int port) throws Exception {
        BackendServer server = BackendServer.start(port);
        // The app reads this property when it starts. With port 0 the server takes a free port,
        // and server.port() returns the bound one.
        System.setProperty("app.base.url", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.port() + "/");
        return server;
    }

    /** Registers, passes the identity checks, applies for a station that the review approves, and logs the app in. */
    Station open() throws Exception {
        // Order matters: each step needs the token set by registered(), and the audit needs an
        // application on record. The login is saved in the app last, so the app starts as an
        // approved station.
        registered().realNamed().applied();
        server.auditStation(phone, true, "");
        BaseApplication.getInstance().saveLoginInfo(login);
        return this;
    }

    /** Registered with password abc12345 and signed in on the server only. */
    Station registered() throws Exception {
        // logIn() types abc12345, so only this overload matches a screen login.
        return registered("abc12345");
    }

    Station registered(String password) throws Exception {
        // The captcha is fetched under key = phone first, so server.captchaCode(phone) has a code
        // for the SMS request. The response is closed to release its connection.
        http.newCall(new Request.Builder().url(baseUrl + "mm/app/user/captcha?key=" + phone).build()).execute().close();
        call("mm/app/user/sendSmsCode", null, "phone", phone, "type", "1", "captchaKey", phone, "imageCode", server.captchaCode(phone));
        call("mm/app/user/register", null, "phone", phone, "password", password, "code", server.lastSmsCode(phone));
        // login is still null up to here, so these calls go out without a token; after this line,
        // call() sends it.
        JsonObject l = call("mm/app/user/login", null, "phone", phone, "password", password).getAsJsonObject();
        login = new LoginInfoBean().setToken(l.get("token").getAsString()).setUserId(l.get("userId").getAsString()).setPhone(phone);
        return this;
    }

    /** The ID card saved and the face check passed. */
    Station realNamed() throws Exception {
        call("mm/app/user/addIdcardInfo", null, "name", "张三", "cardNo", ID_CARD, "portraitImg", "p.png", "nationalEmblemImg", "n.png");
        call("mm/app/face/sendToIdentityInfo", null, "name", "张三", "idNo", ID_CARD);
        call("mm/app/user/updateFaceStatus", null, "faceImgUrl", "f.png");
        return this;
    }

    /** The station application sent: under review. */
    Station applied() throws Exception {
        call("mm/miscstation/app/apply", "{\"stationName\":\"岳麓服务站\",\"lat\":\"28.2\",\"lng\":\"112.9\",\"provinceId\":\"430000\","
            + "\"cityId\":\"430100\",\"districtId\":\"430104\",\"mainTypes\":[\"1\"],\"currencyFlags\":[],\"detailAddress\":\"登高路1号\","
            + "\"businessLicenseUrl\":\"l.png\",\"shopFrontUrl\":\"s.png\",\"organizationId\":\"43010401\"}");
        return this;
    }

    /** Stores the user info the server answers now, as the home and personal screens do on resume. */
    Station storeUserInfo() throws Exception {
        // call() returns the envelope's result, which Gson maps onto UserInfoBean.
        BaseApplication.getInstance().saveUserInfo(new Gson().fromJson(call("mm/app/user/getUserInfo", null), UserInfoBean.class));
        return this;
    }

    /** A valid ID number, one for each n. */
    static String idCard(int n) {
        // n must lie in 0..999 to keep 17 digits. Its three digits are the sequence part, so each
        // n gives a distinct number.
        String id17 = String.format("43010419900101%03d", n);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // The last character is the weighted mod-11 check digit. For n = 6 the sum is 167, and 167
        // % 11 = 2. Index 2 of the table is X, which gives 43010419900101006X.
        for (int i = 0; i < 17; i++) sum += (id17.charAt(i) - '0') * w[i];
        return id17 + "10X98765432".charAt(sum % 11);
    }

    /** A regular ticket for tomorrow, paid: the server then holds its bill and its "购票成功" message. Returns the order id. */
    String paidTicket(String passenger, String idCard) throws Exception {
        JsonObject o = call("journey-open/order/submit", "{\"phone\":\"" + phone + "\",\"shiftId\":\"2001\",\"departDate\":\""
            + LocalDate.now().plusDays(1) + "\",\"departTime\":\"07:30\",\"startStation\":\"S101\",\"endStation\":\"S105\","
            + "\"insureState\":\"0\",\"passengerList\":[{\"studentName\":\"" + passenger + "\",\"idCard\":\"" + idCard + "\"}]}")
            .getAsJsonObject();
        // call() only checks the envelope's code; the order result carries its own returnCode, as
        // a string.
        assertEquals(o.toString(), "200", o.get("returnCode").getAsString());
        String id = o.get("orderId").getAsString();
        // A submitted order is unpaid; the server holds the bill and the message only once the
        // order is marked paid.
        server.markPaid(id);
        return id;
    }

    /** Whether the server refuses this login's token now. */
    boolean loggedOut() throws Exception {
        // A GET, unlike call(), and login must be set. The refusal shows as code 401 inside the
        // JSON body.
        Request r = new Request.Builder().url(baseUrl + "mm/app/user/getUserInfo").header("token", login.getToken()).build();
        try (okhttp3.Response response = http.newCall(r).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("code").getAsInt() == 401;
        }
    }

    JsonElement call(String path, String json, String... form) throws Exception {
        RequestBody body;
        // A JSON body takes precedence and form is then ignored. Otherwise form is read as name,
        // value pairs, so it needs an even length.
        if (json != null) {
            body = RequestBody.create(json, MediaType.get("application/json"));
        } else {
            FormBody.Builder b = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) b.add(form[i], form[i + 1]);
            body = b.build();
        }
        Request.Builder r = new Request.Builder().url(baseUrl + path).post(body);
        // The token is sent only once registered() has set login.
        if (login != null) r.header("token", login.getToken());
        try (okhttp3.Response response = http.newCall(r.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Fails with the whole envelope as the message when code is not 200. result may be
            // absent for calls that return nothing.
            assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
            return envelope.get("result");
        }
    }

    // ---- screen steps ----

    /** Lets the main looper and the background request threads finish until the condition holds; whether it does. */
    public static boolean until(BooleanSupplier done) {
        return until(done, 300);
    }

    /** The same for at most this many steps of 50 ms. */
    public static boolean until(BooleanSupplier done, int steps) {
        // The condition is checked before each step, so a condition that already holds costs only
        // the final idle. 300 steps give up to 15 s of looper time.
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) idle();
        // One more step after the condition holds lets work it posted run before the caller goes
        // on.
        idle();
        return done.getAsBoolean();
    }

    /** The showing dialog that holds this view: a late dialog of an earlier screen may be the latest one. */
    public static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        until(() -> {
            // The last showing match wins. The array lets the lambda hand the result out.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        });
        assertNotNull("no dialog shows view " + id, found[0]);
        return found[0];
    }

    public static void idle() {
        idle(50);
    }

    /** Runs the main looper this many ms on and gives the request threads a moment. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            // Looper idling does not wait for the request threads; this short real sleep lets
            // their answers arrive. An interrupt fails the test.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the activity the screen started last, which must be of the given class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Takes the intent the screen started last, once it has started one. */
    public static Intent nextStarted(Activity from) {
        // peek leaves the intent in place while waiting and get then removes it, so a second call
        // returns the next one started.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The launcher, its consent accepted, then this operator's password login typed into LoginActivity. */
    LoginActivity logIn() {
        // This password matches registered() without an argument.
        LoginActivity login = follow(Launch.splash(), LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_password)).setText("abc12345");
        login.findViewById(R.id.btn_login_commit).performClick();
        return login;
    }

    /** Clicks the view showing this text, or its nearest clickable parent (a list row). */
    static void clickText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Lets the click's posted work run.
        idle();
    }

    static View withText(View v, String text) {
        // contentEquals compares characters, so styled text matches too. The search is depth-first
        // and returns the first match in child order.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TitleBar titleBar(Activity activity) {
        TitleBar bar = find(activity.getWindow().getDecorView(), TitleBar.class);
        assertNotNull("no title bar", bar);
        return bar;
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View v, Class<V> type) {
        // The root itself counts; otherwise the search is depth-first and returns the first match
        // in child order.
        if (type.isInstance(v)) return (V) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the list out and returns the view of its row at the position, or null while there is no such row. */
    static View row(RecyclerView list, int position) {
        // 720 px wide exactly and at most 4000 px high. Only rows that fit in the laid-out height
        // get a holder, so a row beyond that gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}

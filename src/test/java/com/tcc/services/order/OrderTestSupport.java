/*
 * Shared helpers for the order tests: a BackendServer for each instance, an OkHttp client that
 * calls the server's API with the operator's token, and static wrappers over Station for waiting,
 * following started activities and answering dialogs. The static port links the instances: each
 * one starts its server on the port recorded by the previous one and then records the port it got.
 * The base URL comes from the app.base.url system property, not from that port. login must come
 * before submit, because call sends the stored token with every request.
 */
package com.tcc.services.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tcc.base.app.BaseApplication;
import com.tcc.base.http.entity.LoginInfoBean;
import com.tcc.services.R;
import com.tcc.services.entity.ToBePayBean;
import com.tcc.services.ui.activity.Station;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.BackendServer;

/** The backend stand-in, a logged-in operator, and orders made the way the buy-ticket screen submits them. */
public final class OrderTestSupport {
    /**
     * Passenger id-card numbers handed to submit; tests choose passengers by index.
     */
    public static final String[] IDS = {"430102201001010016", "430102201002020021", "430102201003030037"};

    public final BackendServer server;
    final String baseUrl;
    final OkHttpClient http = new OkHttpClient();
    /**
     * Empty until login; still sent as the token header on the calls made before it.
     */
    String token = "";

    /**
     * Static so it outlives instances; starts at 0, which is what the first startServer receives.
     */
    private static int port;

    /** A fresh server for each test, on the address the app read when it started (one per test class). */
    public OrderTestSupport() throws Exception {
        server = Station.startServer(port);
        port = server.port();
        baseUrl = System.getProperty("app.base.url");
    }

    /** Run before the application starts (from @BeforeClass), so that the app reads the server's address. */
    public static void reserveAddress() throws Exception {
        // Starts a server only to record its port, then stops it at once.
        new OrderTestSupport().stop();
    }

    /** Registers and logs in the operator, and stores the login as the login screen does. */
    public void login(String phone) throws Exception {
        // A null body makes this a GET; call returns null for a reply that is not JSON, and the
        // server keeps the code for key k1 that captchaCode reads back.
        call("mm/app/user/captcha?key=k1", null);
        form("mm/app/user/sendSmsCode", "phone", phone, "type", "1", "captchaKey", "k1", "imageCode", server.captchaCode("k1"));
        // Registers with the SMS code the server recorded for this phone.
        form("mm/app/user/register", "phone", phone, "password", "abc12345", "code", server.lastSmsCode(phone));
        JsonObject login = form("mm/app/user/login", "phone", phone, "password", "abc12345").getAsJsonObject();
        token = login.get("token").getAsString();
        BaseApplication.getInstance().saveLoginInfo(new LoginInfoBean().setToken(token)
                .setUserId(login.get("userId").getAsString()).setPhone(phone));
    }

    /** Submits a regular-ticket order (shift 2001 on line K101, S101 to S103) for the given passengers. */
    public ToBePayBean submit(LocalDate date, String time, String... idCards) throws Exception {
        JsonArray passengers = new JsonArray();
        for (int i = 0; i < idCards.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("idCard", idCards[i]);
            p.addProperty("type", "");
            // Names passengers by 1-based position, so the second one gets suffix 2.
            p.addProperty("studentName", "乘客" + (i + 1));
            passengers.add(p);
        }
        JsonObject body = new JsonObject();
        body.add("passengerList", passengers);
        // Every field is fixed except the date, sent as LocalDate.toString's yyyy-MM-dd, and the
        // time.
        for (String[] kv : new String[][]{{"orderType", "1"}, {"startStation", "S101"}, {"endStation", "S103"},
                {"insureState", "0"}, {"departDate", date.toString()}, {"departTime", time}, {"shiftId", "2001"},
                {"region", "2"}, {"serviceType", "1"}, {"phone", "13800000009"}, {"carType", "1"}}) {
            body.addProperty(kv[0], kv[1]);
        }
        JsonElement result = call("journey-open/order/submit",
                RequestBody.create(body.toString(), MediaType.get("application/json")));
        // Checks the inner returnCode of result, separate from the envelope code that call already
        // checked; the whole result serves as the failure message.
        assertEquals(result.toString(), "200", result.getAsJsonObject().get("returnCode").getAsString());
        return new Gson().fromJson(result, ToBePayBean.class);
    }

    public void stop() {
        server.stop();
    }

    private JsonElement form(String path, String... kv) throws Exception {
        FormBody.Builder b = new FormBody.Builder();
        // Reads arguments as name/value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) b.add(kv[i], kv[i + 1]);
        return call(path, b.build());
    }

    private JsonElement call(String path, RequestBody body) throws Exception {
        Request.Builder rb = new Request.Builder().url(baseUrl + path).header("token", token);
        // POST when a body is given, otherwise GET.
        if (body != null) rb.post(body);
        try (okhttp3.Response r = http.newCall(rb.build()).execute()) {
            String text = r.body().string();
            // A reply that is not a JSON object, such as the captcha, skips the code check and
            // gives null.
            if (!text.startsWith("{")) return null;
            JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
            // Any envelope code other than 200 fails the test, with the whole envelope as the
            // message.
            assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
            return envelope.get("result");
        }
    }

    // ---- driving the screens ----

    public static void idleUntil(java.util.function.BooleanSupplier done) {
        // Passes done and a limit of 400 to Station.until.
        Station.until(done, 400);
    }

    public static void idle() {
        // The condition is never true, so it idles for the whole limit of 100.
        Station.until(() -> false, 100);
    }

    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return Station.follow(from, expected);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Yields the latest dialog only while it shows, and null otherwise.
        return d != null && d.isShowing() ? d : null;
    }

    /** Clicks the shown dialog's confirm or cancel button and returns the dialog's message. */
    public static String answer(boolean confirm) {
        Dialog d = Station.dialogWith(R.id.tv_message_message);
        String message = ((TextView) d.findViewById(R.id.tv_message_message)).getText().toString();
        View button = d.findViewById(confirm ? R.id.tv_ui_confirm : R.id.tv_ui_cancel);
        button.performClick();
        // Lets the work triggered by the button run before returning.
        idle();
        return message;
    }
}

package com.tcc.services.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tcc.base.http.entity.LoginInfoBean;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.BackendServer;

/** Start of the program: the launcher asks for consent, then opens login or home by the stored login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static BackendServer server;
    private static String baseUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.port() + "/";
        System.setProperty("app.base.url", baseUrl);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void loggedOutStartOpensLoginAfterConsent() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        agree();

        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.btn_login_commit).isShown());
    }

    @Test
    public void storedLoginStartOpensHome() throws Exception {
        MyApplication.getInstance2().saveLoginInfo(registerAndLogin("13800000001", "abc12345"));

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        agree();

        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getWindow().getDecorView().isShown());
    }

    @Test
    public void consentIsAskedOnlyOnce() {
        Activity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        agree();
        assertNotNull(nextStarted(first));

        Activity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(second).getComponent().getClassName());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static void agree() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.tv_ui_confirm)).getText().toString());
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
    }

    /** Waits for the splash animation (loaded off the main thread) to end and returns what it started. */
    private static Intent nextStarted(Activity activity) {
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static LoginInfoBean registerAndLogin(String phone, String password) throws Exception {
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(baseUrl + "mm/app/user/captcha?key=k1").build()).execute().close();
        post(http, "mm/app/user/sendSmsCode", "phone", phone, "type", "1", "captchaKey", "k1", "imageCode", server.captchaCode("k1"));
        post(http, "mm/app/user/register", "phone", phone, "password", password, "code", server.lastSmsCode(phone));
        JsonObject login = post(http, "mm/app/user/login", "phone", phone, "password", password);
        return new LoginInfoBean().setToken(login.get("token").getAsString())
                .setUserId(login.get("userId").getAsString()).setPhone(phone);
    }

    private static JsonObject post(OkHttpClient http, String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        try (okhttp3.Response response = http.newCall(new Request.Builder().url(baseUrl + path).post(body.build()).build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
            return envelope.get("result").getAsJsonObject();
        }
    }
}

package com.tcc.services.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tcc.base.app.BaseApplication;
import com.tcc.services.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.BackendServer;

/**
 * The register and forgotten-password screens (J3, J4) from their first screen, with the captcha dialog and the
 * SMS code the server sends. They run on a plain BaseApplication while the login screens are not in the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PasswordScreensTest.App.class)
public class PasswordScreensTest {

    public static class App extends BaseApplication {
        @Override
        public void onInitialize() {
        }

        @Override
        public void onSetup() {
        }
    }

    private static BackendServer server;
    private static String baseUrl;
    private static int phones;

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
    public void registerChecksPasswordsAndAgreementThenReturnsTheAccount() {
        String phone = String.format("1370000%04d", ++phones);
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_register_phone, phone);
        String sms = smsThroughCaptcha(phone, () -> click(register, R.id.cv_register_countdown));
        type(register, R.id.et_register_code, sms);
        type(register, R.id.et_register_password1, "pw123456");
        type(register, R.id.et_register_password2, "pw12345");
        click(register, R.id.btn_register_commit);
        assertEquals(register.getString(R.string.common_password_input_unlike), ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_password2, "pw123456");
        click(register, R.id.btn_register_commit);
        assertEquals("请阅读并同意《星河法律声明及隐私政策》", ShadowToast.getTextOfLatestToast());
        assertFalse(server.users().contains(phone));

        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register, R.id.btn_register_commit);
        waitFor(register::isFinishing);
        assertTrue(server.users().contains(phone));
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals(phone, shadowOf(register).getResultIntent().getStringExtra("phone"));
        assertEquals("pw123456", shadowOf(register).getResultIntent().getStringExtra("password"));
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheSmsCheck() throws Exception {
        String phone = registered("old12345");
        Activity forget = Robolectric.buildActivity(PasswordForgetActivity.class).setup().get();
        type(forget, R.id.et_password_forget_phone, phone);
        String sms = smsThroughCaptcha(phone, () -> click(forget, R.id.cv_password_forget_countdown));
        type(forget, R.id.et_password_forget_code, sms);
        click(forget, R.id.btn_password_forget_commit);
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(PasswordResetActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(forget.isFinishing());

        Activity reset = Robolectric.buildActivity(PasswordResetActivity.class, next).setup().get();
        type(reset, R.id.et_password_reset_password1, "12345");
        type(reset, R.id.et_password_reset_password2, "12345");
        click(reset, R.id.btn_password_reset_commit);
        assertEquals(reset.getString(R.string.password_reset_phone_hint0), ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_password_reset_password1, "new123");
        type(reset, R.id.et_password_reset_password2, "new123");
        click(reset, R.id.btn_password_reset_commit);
        waitFor(reset::isFinishing);
        assertEquals(reset.getString(R.string.password_reset_success), ShadowToast.getTextOfLatestToast());
        assertEquals(200, login(phone, "new123"));
        assertNotEquals(200, login(phone, "old12345"));
    }

    @Test
    public void wrongCaptchaKeepsTheDialogOpenWithANewImage() throws Exception {
        String phone = registered("abc12345");
        String smsBefore = server.lastSmsCode(phone), captchaBefore = server.lastCaptchaCode();
        Activity forget = Robolectric.buildActivity(PasswordForgetActivity.class).setup().get();
        type(forget, R.id.et_password_forget_phone, phone);
        click(forget, R.id.cv_password_forget_countdown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> server.lastCaptchaCode() != captchaBefore);
        String first = server.lastCaptchaCode();
        ((TextView) dialog.findViewById(R.id.tv_input_message)).setText("x" + first);
        dialog.findViewById(R.id.tv_ui_confirm).performClick();

        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> server.lastCaptchaCode() != first);
        assertTrue(dialog.isShowing());
        assertEquals(smsBefore, server.lastSmsCode(phone));
    }

    @Test
    public void smsCodeOfTheWrongLengthIsNotSent() throws Exception {
        Activity forget = Robolectric.buildActivity(PasswordForgetActivity.class).setup().get();
        type(forget, R.id.et_password_forget_phone, registered("abc12345"));
        type(forget, R.id.et_password_forget_code, "123");
        click(forget, R.id.btn_password_forget_commit);
        assertEquals(forget.getString(R.string.common_code_error_hint), ShadowToast.getTextOfLatestToast());
        idle(500);
        assertFalse(forget.isFinishing());
    }

    /** Opens the captcha dialog, types the code drawn on the image it loaded from the server, confirms; returns the SMS code. */
    static String smsThroughCaptcha(String phone, Runnable open) {
        String captchaBefore = server.lastCaptchaCode(), smsBefore = server.lastSmsCode(phone);
        open.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor(() -> server.lastCaptchaCode() != captchaBefore);
        ((TextView) dialog.findViewById(R.id.tv_input_message)).setText(server.lastCaptchaCode());
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> !dialog.isShowing());
        waitFor(() -> server.lastSmsCode(phone) != smsBefore);
        return server.lastSmsCode(phone);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        idle(1100);
    }

    /** Lets the main looper and the background request threads run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static String registered(String password) throws Exception {
        String phone = String.format("1370000%04d", ++phones);
        OkHttpClient http = new OkHttpClient();
        String key = "t" + phone;
        http.newCall(new Request.Builder().url(baseUrl + "mm/app/user/captcha?key=" + key).build()).execute().close();
        post(http, "mm/app/user/sendSmsCode", "phone", phone, "type", "1", "captchaKey", key, "imageCode", server.captchaCode(key));
        post(http, "mm/app/user/register", "phone", phone, "password", password, "code", server.lastSmsCode(phone));
        return phone;
    }

    private static int login(String phone, String password) throws Exception {
        return post(new OkHttpClient(), "mm/app/user/login", "phone", phone, "password", password).get("code").getAsInt();
    }

    private static com.google.gson.JsonObject post(OkHttpClient http, String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        try (okhttp3.Response response = http.newCall(new Request.Builder().url(baseUrl + path).post(body.build()).build()).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}

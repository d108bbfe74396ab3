/*
 * Robolectric tests of the account screens, run against the backend that ServerTest provides as
 * server. Each test makes its accounts directly on the server under numbered phones, then starts
 * from the splash or home screen and types into fields, clicks, and follows the activities each
 * screen starts. Wherever an SMS code is needed, the captcha dialog is answered with the code the
 * server recorded, and the SMS code is read back from the server. The assertions check where login
 * leads, what login info is stored, the toasts shown and the server-side state.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.dialogWith;
import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.idle;
import static com.tcc.services.ui.activity.Station.nextStarted;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tcc.base.common.MyActivity;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Account jobs from the launcher: password and SMS login, register, forgotten and changed password, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ServerTest {

    private static String baseUrl;
    /**
     * Class-wide counter behind newPhone(), so each account in a run gets its own phone.
     */
    private static int phones;

    @BeforeClass
    public static void readBaseUrl() throws Exception {
        baseUrl = System.getProperty("app.base.url");
    }

    @Test
    public void passwordLoginRoutesByStationStatus() throws Exception {
        String phone = registered("abc12345");
        Activity login = launchToLogin();
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, "abc12345");
        click(login, R.id.btn_login_commit);

        // a new account has no ID card and no face check: the status calls for real-name check step 4
        Intent next = nextStarted(login);
        assertEquals(RealNameActivity.class.getName(), next.getComponent().getClassName());
        // The login screen passes the real-name step it wants as the "realNameStatus" extra.
        assertEquals(4, next.getIntExtra("realNameStatus", -1));
        // A successful login closes the login screen.
        assertTrue(login.isFinishing());
        assertEquals(phone, MyApplication.getInstance2().getLoginInfo().getPhone());
    }

    @Test
    public void smsLoginWithCaptchaCountdownAndAgreement() throws Exception {
        String phone = registered("abc12345");
        Activity login = launchToLogin();
        click(login, R.id.tv_login_phone);
        Activity smsLogin = follow(login, LoginPhoneActivity.class);
        assertTrue(login.isFinishing());

        type(smsLogin, R.id.et_login_phone, phone);
        String sms = smsThroughCaptcha(phone, () -> click(smsLogin, R.id.cv_login_phone_countdown));
        // A sent code starts the countdown, and the countdown button stays disabled while it runs.
        waitFor(() -> !smsLogin.findViewById(R.id.cv_login_phone_countdown).isEnabled());
        type(smsLogin, R.id.et_login_phone_code, sms);
        click(smsLogin, R.id.btn_login_commit);
        // With the agreement box unchecked, the commit only shows this toast.
        assertEquals("请阅读并同意《示例出行法律声明及隐私政策》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) smsLogin.findViewById(R.id.cb_agreement)).setChecked(true);
        click(smsLogin, R.id.btn_login_commit);
        assertEquals(RealNameActivity.class.getName(), nextStarted(smsLogin).getComponent().getClassName());
        assertEquals(phone, MyApplication.getInstance2().getLoginInfo().getPhone());
    }

    @Test
    public void registerReturnsToLoginWhichLogsIn() throws Exception {
        String phone = newPhone();
        Activity login = launchToLogin();
        click(login, R.id.tv_register);
        Intent toRegister = nextStarted(login);
        Activity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();

        type(register, R.id.et_register_phone, phone);
        String sms = smsThroughCaptcha(phone, () -> click(register, R.id.cv_register_countdown));
        type(register, R.id.et_register_code, sms);
        type(register, R.id.et_register_password1, "pw123456");
        type(register, R.id.et_register_password2, "pw123456");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register, R.id.btn_register_commit);
        waitFor(register::isFinishing);
        // Registration is checked on the server as well as through the screen's result.
        assertTrue(server.users().contains(phone));
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        // Hands the register result to login by hand. Login then fills in the phone and logs in by
        // itself, as the next two assertions show.
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals(phone, ((TextView) login.findViewById(R.id.et_login_phone)).getText().toString());
        assertEquals(RealNameActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        String phone = registered("old12345");
        Activity login = launchToLogin();
        click(login, R.id.tv_login_forget);
        Activity forget = follow(login, PasswordForgetActivity.class);

        type(forget, R.id.et_password_forget_phone, phone);
        String sms = smsThroughCaptcha(phone, () -> click(forget, R.id.cv_password_forget_countdown));
        type(forget, R.id.et_password_forget_code, sms);
        click(forget, R.id.btn_password_forget_commit);
        Activity reset = follow(forget, PasswordResetActivity.class);
        // Verifying the code opens the reset screen and closes the forget screen.
        assertTrue(forget.isFinishing());

        type(reset, R.id.et_password_reset_password1, "new123");
        type(reset, R.id.et_password_reset_password2, "new123");
        click(reset, R.id.btn_password_reset_commit);
        waitFor(reset::isFinishing);
        assertEquals(text(R.string.password_reset_success), ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, "old12345");
        click(login, R.id.btn_login_commit);
        // The old password is refused with this toast, and the login screen stays open.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        type(login, R.id.et_login_password, "new123");
        click(login, R.id.btn_login_commit);
        assertNotNull(nextStarted(login));
    }

    @Test
    public void changePasswordWhileLoggedIn() throws Exception {
        String phone = registered("old12345");
        Activity personal = launchToPersonal(phone, "old12345");
        click(personal, R.id.tvPassWord);
        Dialog safe = dialogWith(R.id.tv_safe_phone);
        // Masks all but the first three and last four digits: for example, 13900000001 shows as
        // 139****0001.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                ((TextView) safe.findViewById(R.id.tv_safe_phone)).getText().toString());

        String sms = smsThroughCaptcha(phone, () -> safe.findViewById(R.id.cv_safe_countdown).performClick());
        ((TextView) safe.findViewById(R.id.et_safe_code)).setText(sms);
        safe.findViewById(R.id.tv_ui_confirm).performClick();
        Activity reset = follow(personal, PasswordResetActivity.class);

        type(reset, R.id.et_password_reset_password1, "new12345");
        type(reset, R.id.et_password_reset_password2, "new12345");
        click(reset, R.id.btn_password_reset_commit);
        waitFor(reset::isFinishing);
        // The new password is checked by posting straight to the server, not through the screens.
        assertEquals(200, login(phone, "new12345"));
        assertNotEquals(200, login(phone, "old12345"));
    }

    @Test
    public void logOutReturnsToLoginAndClearsTheStoredLogin() throws Exception {
        String phone = registered("abc12345");
        Activity personal = launchToPersonal(phone, "abc12345");
        Station session = new Station(server, phone);
        // The session gets the login stored by launchToPersonal, so loggedOut() can check that
        // login after the logout.
        session.login = MyApplication.getInstance2().getLoginInfo();
        click(personal, R.id.tvLoginOut);
        dialogWith(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm).performClick();

        follow(personal, LoginActivity.class);
        assertNull(MyApplication.getInstance2().getLoginInfo());
        assertFalse(MyApplication.getInstance2().isLogin());
        assertTrue(session.loggedOut());
    }

    @Test
    public void loginWithAnApprovedStationOpensHome() throws Exception {
        String phone = newPhone();
        Activity login = launchToLogin();
        // Sets up an approved station for the phone. The password typed below has to be the one
        // open() registers with.
        new Station(server, phone).open();
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, "abc12345");
        click(login, R.id.btn_login_commit);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // The approved station's print flag is stored as "1"; "0" is only the default when nothing
        // is stored.
        assertEquals("1", app.util.UserPrefs.getValue("isCanPrint", "0"));
    }

    @Test
    public void safeDialogKeepsAShortCodeAndAWrongCodeOpensNoResetScreen() throws Exception {
        String phone = registered("abc12345");
        Activity personal = launchToPersonal(phone, "abc12345");
        click(personal, R.id.tvPassWord);
        Dialog safe = dialogWith(R.id.tv_safe_phone);
        ((TextView) safe.findViewById(R.id.et_safe_code)).setText("123");
        safe.findViewById(R.id.tv_ui_confirm).performClick();
        idle();
        assertEquals(text(R.string.common_code_error_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(safe.isShowing());

        ((TextView) safe.findViewById(R.id.et_safe_code)).setText("000000");
        safe.findViewById(R.id.tv_ui_confirm).performClick();
        idle(1500);
        assertFalse(safe.isShowing());
        assertNull(shadowOf(personal).getNextStartedActivity());
    }

    @Test
    public void loginChecksThePhoneLengthBeforeAnyRequest() {
        Activity login = launchToLogin();
        // Ten digits fail the length check, so no login info is ever stored.
        type(login, R.id.et_login_phone, "1380000000");
        type(login, R.id.et_login_password, "abc12345");
        click(login, R.id.btn_login_commit);
        assertEquals(text(R.string.common_phone_input_error), ShadowToast.getTextOfLatestToast());
        idle(500);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(MyApplication.getInstance2().getLoginInfo());
    }

    // ---- driving the screens ----

    private static final class RuntimeEnvironmentApp {
        static android.app.Application get() {
            return org.robolectric.RuntimeEnvironment.getApplication();
        }
    }

    private static Activity launchToLogin() {
        // The splash screen leads to LoginActivity when no login is stored.
        return follow(Launch.splash(), LoginActivity.class);
    }

    /** Opens the operator's station, starts with its login stored, then opens the personal centre from home's title bar. */
    private static Activity launchToPersonal(String phone, String password) throws Exception {
        Station station = new Station(server, phone);
        // The login comes from a direct form POST and is set on the station before realNamed() and
        // applied() run.
        station.login = loginInfo(phone, password);
        station.realNamed().applied();
        server.auditStation(phone, true, "");
        // The stored login makes Launch.home() open as this operator.
        MyApplication.getInstance2().saveLoginInfo(station.login);
        Activity main = Launch.home();
        idle(1000);
        ((MyActivity) main).getTitleBar().getLeftView().performClick();
        Activity personal = follow(main, PersonalActivity.class);
        idle(1000);
        return personal;
    }

    /** Opens the captcha dialog, types the code drawn on the image it loaded from the server, confirms; returns the SMS code sent. */
    private static String smsThroughCaptcha(String phone, Runnable open) {
        // Values taken before the dialog opens. The waits compare references with !=, so a newly
        // issued code counts as changed even when its digits repeat.
        String captchaBefore = server.lastCaptchaCode(), smsBefore = server.lastSmsCode(phone);
        open.run();
        Dialog dialog = dialogWith(R.id.tv_input_message);
        // The dialog loads its image from the server, which issues a new captcha; the code is
        // typed only once that has happened.
        waitFor(() -> server.lastCaptchaCode() != captchaBefore);
        ((TextView) dialog.findViewById(R.id.tv_input_message)).setText(server.lastCaptchaCode());
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> !dialog.isShowing());
        // Confirming sends the SMS, and the code is read once the server has a new one for this
        // phone.
        waitFor(() -> server.lastSmsCode(phone) != smsBefore);
        return server.lastSmsCode(phone);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // A hidden view fails here instead of taking a click no user could make.
        assertTrue(activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        // Each click is followed by 1100 of idling, which lets requests and timers started by the
        // click run.
        idle(1100);
    }

    private static void waitFor(BooleanSupplier condition) {
        // until() returns false when its bound runs out, which fails the test with "timed out".
        assertTrue("timed out", until(condition));
    }

    private static String text(int id) {
        return RuntimeEnvironmentApp.get().getString(id);
    }

    // ---- accounts made for the tests, straight on the server ----

    private static String newPhone() {
        // Pads the counter to four digits after 1390000, so the first phone is 13900000001. Past
        // 9999, the phone grows beyond eleven digits.
        return String.format("1390000%04d", ++phones);
    }

    private static String registered(String password) throws Exception {
        // The account is created on the server with the given password, without going through any
        // screen.
        return new Station(server, newPhone()).registered(password).phone;
    }
    private static com.tcc.base.http.entity.LoginInfoBean loginInfo(String phone, String password) throws Exception {
        // Throws if the login fails and no "result" object comes back.
        com.google.gson.JsonObject r = post(new OkHttpClient(), "mm/app/user/login", "phone", phone, "password", password)
                .getAsJsonObject("result");
        return new com.tcc.base.http.entity.LoginInfoBean().setToken(r.get("token").getAsString())
                .setUserId(r.get("userId").getAsString()).setPhone(phone);
    }

    private static int login(String phone, String password) throws Exception {
        // Returns the envelope's code without asserting it, so callers can expect a failed login.
        return post(new OkHttpClient(), "mm/app/user/login", "phone", phone, "password", password).get("code").getAsInt();
    }

    /**
     * Posts form fields from alternating name/value arguments, with no token header, and returns
     * the whole envelope. An odd count of arguments throws.
     */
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

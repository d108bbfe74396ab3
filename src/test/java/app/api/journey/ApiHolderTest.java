/*
 * Drives account requests through ApiHolder.INSTANCE against the server that ServerTest provides,
 * from an AppCompatActivity that Robolectric builds for each test. Requests finish asynchronously,
 * so Result records whichever of onSuccess or onError arrives, and its ok() and failed() pump the
 * main looper, sleeping 10 ms a round for up to 500 rounds, before asserting. The first test goes
 * through SMS code, registration, password login and a user-info call made after the login is
 * saved; the second checks a refused call's code and message, both through the error callback and
 * as a toast.
 */
package app.api.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.tcc.base.app.BaseApplication;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.entity.LoginInfoBean;
import com.tcc.base.http.entity.UserInfoBean;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.ui.activity.ServerTest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Account calls through ApiHolder against the backend stand-in, with the base URL setting pointed at it. */
@RunWith(RobolectricTestRunner.class)
public class ApiHolderTest extends ServerTest {
    private AppCompatActivity activity;

    @AfterClass
    public static void clearAddress() {
        // Removes the base URL property once every test here has finished, so later classes in the
        // same JVM do not inherit it.
        System.clearProperty("app.base.url");
    }

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create() because AppCompatActivity needs an AppCompat theme when
        // it sets up its views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity = controller.create().get();
    }

    @Test
    public void registerThenLogInGivesTheTokenThatLaterCallsCarry() throws Exception {
        String phone = "13800000001";
        Result<BaseBeanData> sent = new Result<>();
        // The captcha for key "k1" is fetched first, so the code sent with the request is the one
        // the server issued for that key.
        ApiHolder.INSTANCE.sendSmsCode(phone, "1", "k1", captcha("k1"), activity, sent);
        sent.ok();
        Result<BaseBeanData> registered = new Result<>();
        // The SMS code is read back from the server, since nothing receives a real text message.
        ApiHolder.INSTANCE.register(phone, "secret1", server.lastSmsCode(phone), activity, registered);
        registered.ok();
        assertTrue(server.users().contains(phone));

        Result<LoginInfoBean> login = new Result<>();
        ApiHolder.INSTANCE.loginByPassword(phone, "secret1", activity, login);
        LoginInfoBean info = login.ok();
        assertEquals(phone, info.getPhone());
        assertFalse(info.getToken().isEmpty());

        // Saved before getUserInfo so that call carries the new token; the other test makes the
        // same call with no saved login and is refused.
        BaseApplication.getInstance().saveLoginInfo(info);
        Result<UserInfoBean> user = new Result<>();
        ApiHolder.INSTANCE.getUserInfo(false, activity, user);
        assertEquals(phone, user.ok().getPhoneNo());
    }

    @Test
    public void refusedCallShowsTheServerMessageWithItsCode() throws Exception {
        Result<UserInfoBean> user = new Result<>();
        // Nothing is saved in this test, so the server refuses the call with 401.
        ApiHolder.INSTANCE.getUserInfo(false, activity, user);
        ErrorInfo refused = user.failed();
        assertEquals(401, refused.getErrorCode());
        assertEquals("登录已失效，请重新登录", refused.getErrorMsg());

        // a callback without its own onError gets the default: a toast of the message
        AtomicReference<LoginInfoBean> login = new AtomicReference<>();
        ApiHolder.INSTANCE.loginByPassword("13800000009", "secret1", activity, login::set);
        // Pumps the looper until a toast appears or 500 rounds of 10 ms sleeps pass; this phone
        // was never registered here, so the login fails.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) idle();
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // login::set handles only success, so it stays null when the login fails.
        assertNull(login.get());
    }

    /** Loads the captcha image of the key the way the verification dialog does, and reads what it shows. */
    private static String captcha(String key) throws Exception {
        // Fetches the image URL only to check that the server answers with a PNG; the expected
        // code is then read from the server, since the image is not decoded.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(ApiHolder.Captcha.buildCodeUrl(key)).build()).execute()) {
            assertEquals("image/png", r.header("Content-Type"));
        }
        return server.captchaCode(key);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as posted callbacks, then sleeps so
        // background threads can progress between rounds.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static class Result<T> implements HttpCallBack<T> {
        /**
         * AtomicReference makes a value set by a callback visible even if that callback runs on
         * another thread.
         */
        final AtomicReference<T> data = new AtomicReference<>();
        final AtomicReference<ErrorInfo> error = new AtomicReference<>();

        @Override
        public void onSuccess(T d) {
            data.set(d);
        }

        @Override
        public void onError(ErrorInfo e) {
            error.set(e);
        }

        T ok() {
            // Stops waiting as soon as either callback has fired, or after 500 rounds.
            for (int i = 0; i < 500 && data.get() == null && error.get() == null; i++) idle();
            // Asserting on the error's message makes a failure report the server's message instead
            // of just a non-null object.
            assertNull(error.get() == null ? null : error.get().getErrorMsg());
            assertNotNull("no answer", data.get());
            return data.get();
        }

        ErrorInfo failed() {
            for (int i = 0; i < 500 && data.get() == null && error.get() == null; i++) idle();
            assertNull(data.get());
            assertNotNull("no error", error.get());
            return error.get();
        }
    }
}

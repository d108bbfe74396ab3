/*
 * The tests build the register, reset and forgotten-password screens directly, type into their
 * fields and press buttons through click. click checks that the button is shown and then idles 1.1
 * s so that delayed work runs. Expectations come from toasts and from the server's users, last SMS
 * code and last captcha code. Phones come from a counter, 1370000 plus four digits, so each test
 * has its own number.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.dialogWith;
import static com.tcc.services.ui.activity.Station.idle;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.tcc.services.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Rules of the register, forgotten-password and reset screens: local checks and the captcha dialog. */
@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest extends ServerTest {

    /**
     * Counter behind the test phone numbers: the first use gives 13700000001.
     */
    private static int phones;

    @Test
    public void registerChecksMatchingPasswordsThenTheAgreementBeforeSending() {
        String phone = String.format("1370000%04d", ++phones);
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_register_phone, phone);
        type(register, R.id.et_register_code, "123456");
        type(register, R.id.et_register_password1, "pw123456");
        // The second password differs by one character, so the first submit is rejected as unlike.
        // Once the two match, the unaccepted agreement stops the submit, and the phone never
        // reaches the server's users.
        type(register, R.id.et_register_password2, "pw12345");
        click(register, R.id.btn_register_commit);
        assertEquals(register.getString(R.string.common_password_input_unlike), ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_password2, "pw123456");
        click(register, R.id.btn_register_commit);
        assertEquals("请阅读并同意《星河法律声明及隐私政策》", ShadowToast.getTextOfLatestToast());
        assertFalse(server.users().contains(phone));
    }

    @Test
    public void newPasswordMustBeSixToEighteenCharacters() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PasswordResetActivity.class).putExtra("phone", "13700009999");
        Activity reset = Robolectric.buildActivity(PasswordResetActivity.class, start).setup().get();
        // Five and nineteen characters fall just outside 6 to 18. Both get the same hint, and the
        // screen stays open.
        for (String password : new String[] {"12345", "1234567890123456789"}) {
            type(reset, R.id.et_password_reset_password1, password);
            type(reset, R.id.et_password_reset_password2, password);
            click(reset, R.id.btn_password_reset_commit);
            assertEquals(reset.getString(R.string.password_reset_phone_hint0), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(reset.isFinishing());
    }

    @Test
    public void wrongCaptchaKeepsTheDialogOpenWithANewImage() throws Exception {
        String phone = registered();
        // These are baselines: a new captcha is expected once the countdown is pressed, and the
        // SMS code must be unchanged at the end.
        String smsBefore = server.lastSmsCode(phone), captchaBefore = server.lastCaptchaCode();
        Activity forget = Robolectric.buildActivity(PasswordForgetActivity.class).setup().get();
        type(forget, R.id.et_password_forget_phone, phone);
        click(forget, R.id.cv_password_forget_countdown);
        Dialog dialog = dialogWith(R.id.tv_input_message);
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
        type(forget, R.id.et_password_forget_phone, registered());
        // A three-digit code fails the local length check, so the error hint shows and, 500 ms
        // later, the screen has still not finished.
        type(forget, R.id.et_password_forget_code, "123");
        click(forget, R.id.btn_password_forget_commit);
        assertEquals(forget.getString(R.string.common_code_error_hint), ShadowToast.getTextOfLatestToast());
        idle(500);
        assertFalse(forget.isFinishing());
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        // The 1.1 s idle lets posted and delayed work run before the caller checks the result.
        idle(1100);
    }

    private static void waitFor(BooleanSupplier condition) {
        // until returns whether the condition held in time, so a false result fails with "timed
        // out".
        assertTrue("timed out", until(condition));
    }

    private static String registered() throws Exception {
        // Registers the next counter phone on the server through Station and returns that number.
        return new Station(server, String.format("1370000%04d", ++phones)).registered().phone;
    }
}

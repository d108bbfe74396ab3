/*
 * Tests the launcher screen's consent dialog and the routing after it. Each test builds
 * SplashActivity, answers the latest dialog with agree or its cancel button, then checks the next
 * started activity and that the splash finishes. The stored-login test saves a registered user's
 * login through the application before launch, so routing follows that station's state instead of
 * opening login.
 */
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
import android.view.KeyEvent;
import android.widget.TextView;

import com.tcc.services.R;
import com.tcc.services.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Start of the program: the launcher asks for consent, then opens login, or routes a stored login by its station's status. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {

    @Test
    public void loggedOutStartOpensLoginAfterConsent() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // A back press, both down and up, must not dismiss the consent dialog. agree then asserts
        // it is still showing.
        consent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        consent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        agree();

        Intent next = Station.nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The login screen is built from the very intent the splash started and must show its
        // login button.
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.btn_login_commit).isShown());
    }

    @Test
    public void storedLoginOfAStationNotApprovedRoutesLikeALogin() throws Exception {
        // registered() gives a user whose station is not approved yet, saved as the stored login.
        MyApplication.getInstance2().saveLoginInfo(new Station(server, "13800000001").registered().login);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        agree();

        // no ID card and no face check yet: real-name check step 4, as after a login
        Intent next = Station.nextStarted(splash);
        assertEquals(RealNameActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing extra fail instead of passing as a stray value.
        assertEquals(4, next.getIntExtra("realNameStatus", -1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentIsAskedOnlyOnce() {
        Activity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        agree();
        assertNotNull(Station.nextStarted(first));

        // Consent is remembered: the second launch goes straight to login, and only the first
        // launch's dialog was ever shown.
        Activity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), Station.nextStarted(second).getComponent().getClassName());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_cancel).performClick();
        // Idling three seconds lets any delayed close run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(splash.isFinishing());
        // Refusal must open no screen at all.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static void agree() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Checking the label makes sure the click lands on the consent dialog's agree button and
        // not another dialog's.
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.tv_ui_confirm)).getText().toString());
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
    }
}

/*
 * Robolectric tests call BrowserActivity's static starters from a bare themed AppCompatActivity,
 * follow the started intent to the browser, and read the shadow WebView's last loaded URL. The
 * first test goes further. It feeds a load error and a page-finished event straight to the
 * WebView's client to drive the hint. It then fills the shadow's history so back presses can be
 * counted against goBack calls. Private helpers build the caller, read the loaded URL and send a
 * full back key press.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.tcc.services.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import app.api.journey.ApiHolderTest;
import app.api.journey.TicketApi;

/** Each starter the links call loads the page it names; a load error shows a hint that reloads; back steps through the page history. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void agreementLoadsTheTreatyAndBackStepsThroughHistoryBeforeClosing() {
        AppCompatActivity caller = caller();
        BrowserActivity.startAgreement(caller);
        BrowserActivity browser = follow(caller, BrowserActivity.class);

        WebView view = browser.findViewById(R.id.wv_browser_view);
        ShadowWebView web = shadowOf(view);
        assertEquals(TicketApi.api.getTreatyUrl(), web.getLastLoadedUrl());
        // The error is injected on the shadow's WebViewClient, so no network is involved; idle
        // lets the hint appear before its text is clicked.
        web.getWebViewClient().onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "", TicketApi.api.getTreatyUrl());
        Station.idle();
        // Clicking the hint's error text must cause exactly one reload, and a finished page must
        // then hide the hint.
        Station.clickText(browser.hintLayout, "请求出错，请稍后重试");
        assertEquals(1, web.getReloadInvocations());
        web.getWebViewClient().onPageFinished(view, TicketApi.api.getTreatyUrl());
        assertFalse(browser.hintLayout.isShow());
        // With two history entries the first back goes back a page and keeps the activity open.
        // The second back finds no earlier page, so it finishes the activity and the goBack count
        // stays at 1.
        web.pushEntryToHistory(TicketApi.api.getTreatyUrl());
        web.pushEntryToHistory(TicketApi.api.getServiceTermsUrl());
        back(browser);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(browser.isFinishing());
        back(browser);
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(browser.isFinishing());
    }

    @Test
    public void termsRefundAndWalletRulesAndBannerLinksLoadTheirPages() {
        AppCompatActivity caller = caller();
        BrowserActivity.startTicketService(caller);
        assertEquals(TicketApi.api.getServiceTermsUrl(), loaded(follow(caller, BrowserActivity.class)));
        BrowserActivity.startRefundDesc(caller);
        assertEquals(TicketApi.api.getRefundRulesUrl(), loaded(follow(caller, BrowserActivity.class)));
        BrowserActivity.startWalletDesc(caller);
        assertEquals(TicketApi.api.getWalletRulesUrl(), loaded(follow(caller, BrowserActivity.class)));
        // A banner address is loaded exactly as given, while the other starters take their URLs
        // from TicketApi.api.
        BrowserActivity.start(caller, "https://h5.example/banner/1.html");
        assertEquals("https://h5.example/banner/1.html", loaded(follow(caller, BrowserActivity.class)));
    }

    @Test
    public void bannerWithoutAddressOpensNothing() {
        AppCompatActivity caller = caller();
        BrowserActivity.start(caller, "");
        // An empty address must start no activity at all, so the caller's next started intent is
        // null.
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    /**
     * The theme is set on the not-yet-created activity because setup runs onCreate, and the
     * AppCompat theme must be in place by then.
     */
    private static AppCompatActivity caller() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private static String loaded(Activity browser) {
        return shadowOf((WebView) browser.findViewById(R.id.wv_browser_view)).getLastLoadedUrl();
    }

    /**
     * Down and up are both sent, as a real key press does; idle then runs whatever the activity
     * posted in response.
     */
    private static void back(BrowserActivity browser) {
        browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Station.idle();
    }
}

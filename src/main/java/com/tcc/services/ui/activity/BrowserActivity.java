/*
 * Shows a web page in a BrowserView, loading the url read under the "url" key, the same key the
 * launch methods put into their intent. PageClient drives the progress bar, the pull-to-refresh
 * state and the hint layout, while ChromeClient mirrors load progress and the page title. The
 * static start methods and the private reload are marked @CheckNet. Each of them builds an AspectJ
 * join point from a prebuilt static part and hands a closure to CheckNetAspect through checkNet.
 * The matching public static launch methods and reloadBrowser take the same arguments plus the
 * join point and do the actual work. The back key walks web history before leaving, and lifecycle
 * calls are forwarded to the BrowserView.
 */
package com.tcc.services.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.action.BrowserLaunchAction;
import app.action.BrowserPauseAction;
import app.action.BrowserResumeAction;
import app.action.BrowserStartAction;
import app.action.BrowserStopAction;
import app.action.BrowserUrlAction;
import app.core.base.action.ActivityClickHandler;
import app.main.base.action.StatusAction;
import app.main.base.action.StatusActionDefaults;
import app.core.base.action.TitleBarHandler;
import com.tcc.base.annotation.CheckNet;
import com.tcc.base.aop.CheckNetAspect;
import app.api.journey.TicketApi;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tcc.base.common.MyActivity;
import com.tcc.services.R;
import com.tcc.services.widget.BrowserView;
import com.tcc.widget.layout.HintLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public final class BrowserActivity extends MyActivity implements StatusAction, OnRefreshListener {

    public HintLayout hintLayout;
    public ProgressBar progressBar;
    public SmartRefreshLayout refreshLayout;
    public BrowserView browserView;

    /**
     * Passes load progress (0 to 100) to the progress bar and uses each received page title as the
     * activity title; a null title leaves the old one in place.
     */
    public class ChromeClient extends BrowserView.BrowserChromeClient {
        private ChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (title != null) {
                BrowserActivity.this.setTitle(title);
            }
        }
    }

    public class PageClient extends BrowserView.BrowserViewClient {
        private PageClient() {
        }

        private void reloadOnRetry(View view) {
            reload();
        }

        private void registerRetry() {
            BrowserActivity.this.showError(view -> reloadOnRetry(view));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            // Ends the pull-to-refresh animation that onRefresh started; without this call the
            // refresh header would stay open.
            refreshLayout.finishRefresh();
            // The finished page shows complete, uncovered by any hint.
            showComplete();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error the error hint shows, posted to the UI thread; a tap on it reloads
            // through the @CheckNet method.
            BrowserActivity.this.post(() -> registerRetry());
        }
    }

    /**
     * The StatusAction members delegate to StatusActionDefaults with this activity, and
     * getHintLayout supplies the hint layout they act on.
     */
    @Override
    public void showHint(int str, int i, View.OnClickListener onRetryListener) {
        StatusActionDefaults.showHint(this, str, i, onRetryListener);
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_activity;
    }

    /**
     * The clients are attached before loadUrl so that the first load's start, progress, title and
     * finish callbacks already reach them.
     */
    @Override
    public void initData() {
        setupWebView();
        browserView.setBrowserViewClient(new PageClient());
        browserView.setBrowserChromeClient(new ChromeClient(browserView));
        String url = getString("url");
        browserView.loadUrl(url);
    }

    @Override
    public void setRetryListener(View.OnClickListener listener) {
        StatusActionDefaults.setRetryListener(this, listener);
    }

    @Override
    public void showLoading() {
        StatusActionDefaults.showLoading(this);
    }

    /**
     * initData uses all four fields, so they must be bound before it runs.
     */
    @Override
    public void initView() {
        hintLayout = findViewById(R.id.hl_browser_hint);
        progressBar = findViewById(R.id.pb_browser_progress);
        refreshLayout = findViewById(R.id.sl_browser_refresh);
        browserView = findViewById(R.id.wv_browser_view);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void hideLoading() {
        StatusActionDefaults.hideLoading(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        browserView.reload();
    }

    public static JoinPoint.StaticPart reloadStaticPart;
    public static JoinPoint.StaticPart startStaticPart;
    public static JoinPoint.StaticPart agreementStaticPart;
    public static JoinPoint.StaticPart refundDescStaticPart;
    public static JoinPoint.StaticPart ticketServiceStaticPart;
    public static JoinPoint.StaticPart walletDescStaticPart;

    static {
        Factory factory = new Factory("BrowserActivity.java", BrowserActivity.class);
        // The modifier strings are java.lang.reflect.Modifier bits: "2" is private and "9" is
        // public static (1 + 8).
        reloadStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "reload", "com.tcc.services.ui.activity.BrowserActivity", "", "", "", "void"), 194);
        startStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.tcc.services.ui.activity.BrowserActivity", "android.content.Context:java.lang.String", "context:url", "", "void"), 269);
        agreementStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startAgreement", "com.tcc.services.ui.activity.BrowserActivity", "android.content.Context", "context", "", "void"), 285);
        refundDescStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startRefundDesc", "com.tcc.services.ui.activity.BrowserActivity", "android.content.Context", "context", "", "void"), 297);
        ticketServiceStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startTicketService", "com.tcc.services.ui.activity.BrowserActivity", "android.content.Context", "context", "", "void"), 309);
        walletDescStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startWalletDesc", "com.tcc.services.ui.activity.BrowserActivity", "android.content.Context", "context", "", "void"), 321);
    }

    /**
     * Hands the closure and the method's @CheckNet to CheckNetAspect, which runs the closure only
     * with a network.
     */
    private static void checkNet(AroundClosure closure, String method, Class<?>... parameterTypes) {
        // Finds the @CheckNet annotation by reflection. The name and parameter types must match
        // the declared method exactly, or getDeclaredMethod throws NoSuchMethodException, which is
        // rethrown.
        try {
            CheckNet annotation = BrowserActivity.class.getDeclaredMethod(method, parameterTypes).getAnnotation(CheckNet.class);
            CheckNetAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648), annotation);
        } catch (Throwable throwable) {
            // Any Throwable, including one thrown while the closure runs, reaches the caller
            // unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause. The
     * RuntimeException return type only lets callers write "throw rethrow(...)" so the compiler
     * sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @CheckNet
    private void reload() {
        // For an instance method the activity is both the "this" and the target of the join point;
        // the static start methods pass null for both.
        JoinPoint joinPoint = Factory.makeJP(reloadStaticPart, this, this);
        checkNet(new BrowserLaunchAction(new Object[]{this, joinPoint}), "reload");
    }

    /**
     * Reloads the current page; the join point argument is not used.
     */
    public static final void reloadBrowser(BrowserActivity activity, JoinPoint joinPoint) {
        activity.browserView.reload();
    }

    @Override
    public void onClick(View view) {
        ActivityClickHandler.onClick(this, view);
    }

    @Override
    public void onDestroy() {
        browserView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. While the page has history, back steps through it and the
        // key is consumed; otherwise the activity handles the key as usual.
        if (i == 4 && browserView.canGoBack()) {
            browserView.goBack();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onPause() {
        browserView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        browserView.onResume();
        super.onResume();
    }

    @Override
    public void onRightClick(View view) {
        TitleBarHandler.onRightClick(this, view);
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHandler.onTitleClick(this, view);
    }

    @Override
    public void setupWebView() {
        StatusActionDefaults.setupWebView(this);
    }

    @Override
    public void showEmptyHint(Drawable drawable, CharSequence str, View.OnClickListener onClickListener) {
        StatusActionDefaults.showEmptyHint(this, drawable, str, onClickListener);
    }

    @Override
    public void showHintResource(int resId) {
        StatusActionDefaults.showHintResource(this, resId);
    }

    @CheckNet
    public static void start(Context context, String url) {
        JoinPoint joinPoint = Factory.makeJP(startStaticPart, null, null, context, url);
        checkNet(new BrowserUrlAction(new Object[]{context, url, joinPoint}), "start", Context.class, String.class);
    }

    /**
     * A null or empty url starts nothing, since TextUtils.isEmpty is true for both.
     */
    public static final void launchUrl(Context context, String url, JoinPoint joinPoint) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    @CheckNet
    public static void startAgreement(Context context) {
        JoinPoint joinPoint = Factory.makeJP(agreementStaticPart, null, null, context);
        checkNet(new BrowserStartAction(new Object[]{context, joinPoint}), "startAgreement", Context.class);
    }

    /**
     * The url comes from TicketApi.api. Unlike launchUrl, this method and the other fixed-page
     * launchers start the activity without checking for an empty url.
     */
    public static final void launchAgreement(Context context, JoinPoint joinPoint) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", TicketApi.api.getTreatyUrl());
        context.startActivity(intent);
    }

    @CheckNet
    public static void startRefundDesc(Context context) {
        JoinPoint joinPoint = Factory.makeJP(refundDescStaticPart, null, null, context);
        checkNet(new BrowserResumeAction(new Object[]{context, joinPoint}), "startRefundDesc", Context.class);
    }

    public static final void launchRefundDesc(Context context, JoinPoint joinPoint) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", TicketApi.api.getRefundRulesUrl());
        context.startActivity(intent);
    }

    @CheckNet
    public static void startTicketService(Context context) {
        JoinPoint joinPoint = Factory.makeJP(ticketServiceStaticPart, null, null, context);
        checkNet(new BrowserPauseAction(new Object[]{context, joinPoint}), "startTicketService", Context.class);
    }

    public static final void launchTicketService(Context context, JoinPoint joinPoint) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", TicketApi.api.getServiceTermsUrl());
        context.startActivity(intent);
    }

    @CheckNet
    public static void startWalletDesc(Context context) {
        JoinPoint joinPoint = Factory.makeJP(walletDescStaticPart, null, null, context);
        checkNet(new BrowserStopAction(new Object[]{context, joinPoint}), "startWalletDesc", Context.class);
    }

    public static final void launchWalletDesc(Context context, JoinPoint joinPoint) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", TicketApi.api.getWalletRulesUrl());
        context.startActivity(intent);
    }
}

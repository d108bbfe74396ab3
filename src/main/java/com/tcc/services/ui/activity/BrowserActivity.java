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

import app.core.base.action.ActivityClickHandler;
import app.main.base.action.StatusAction;
import app.main.base.action.StatusActionDefaults;
import app.core.base.action.TitleBarHandler;
import com.tcc.base.annotation.CheckNet;
import app.api.journey.TicketApi;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tcc.base.common.MyActivity;
import com.tcc.services.R;
import com.tcc.services.widget.BrowserView;
import com.tcc.widget.layout.HintLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Shows a web page from the "url" extra with a progress bar and pull to refresh, which reloads the
 * page.
 */
public final class BrowserActivity extends MyActivity implements StatusAction, OnRefreshListener {

    public HintLayout hintLayout;
    public ProgressBar progressBar;
    public SmartRefreshLayout refreshLayout;
    public BrowserView browserView;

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
            BrowserActivity.this.setRetryListener(view -> reloadOnRetry(view));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(8);
            // Ends the pull to refresh animation once the page has loaded.
            refreshLayout.finishRefresh();
            // This shows the loading state after the page finishes, the reverse of the usual
            // order.
            showLoading();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(0);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error only the retry listener is set, posted to the UI thread; the retry
            // reloads through the @CheckNet method.
            BrowserActivity.this.post(() -> registerRetry());
        }
    }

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

    /**
     * This is the refresh callback from the refresh layout registered in initView.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        browserView.reload();
    }

    @CheckNet
    private void reload() {
        browserView.reload();
    }

    @Override
    public void onClick(View view) {
        ActivityClickHandler.onClick(this, view);
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before super.onDestroy, and it is paused and resumed before
        // super in the matching callbacks.
        browserView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK; back moves through page history before leaving the screen.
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
        // Null or empty URLs start nothing, while the fixed-URL starters below pass their URL on
        // without checking it.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    @CheckNet
    public static void startAgreement(Context context) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", TicketApi.api.getTreatyUrl());
        context.startActivity(intent);
    }

    @CheckNet
    public static void startRefundDesc(Context context) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", TicketApi.api.getRefundRulesUrl());
        context.startActivity(intent);
    }

    @CheckNet
    public static void startTicketService(Context context) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", TicketApi.api.getServiceTermsUrl());
        context.startActivity(intent);
    }

    @CheckNet
    public static void startWalletDesc(Context context) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", TicketApi.api.getWalletRulesUrl());
        context.startActivity(intent);
    }
}

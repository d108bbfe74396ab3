package com.tcc.services.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app web page view.
 */
public class BrowserView extends WebView {

    /** Page load events of a BrowserView; pages open inside the view. */
    public static class BrowserViewClient extends WebViewClient {
    }

    /** Progress and title events of a BrowserView. */
    public static class BrowserChromeClient extends WebChromeClient {
        /**
         * The view these callbacks belong to, kept for subclasses.
         */
        protected final BrowserView webView;

        public BrowserChromeClient(BrowserView view) {
            webView = view;
        }
    }

    public BrowserView(Context context) {
        super(context);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These typed setters accept only the Browser subclasses, not any WebView client.
     */
    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    /** Releases the page; call from the activity's onDestroy. */
    public void onDestroy() {
        // Loading is stopped and child views are removed before destroy(). Once destroy() has run,
        // the WebView must not be used again, so this call comes last.
        stopLoading();
        removeAllViews();
        destroy();
    }
}

/*
 * Static bodies for the StatusAction defaults, each taking the screen as its first argument.
 * Loading states show the layout with an animation, a blank hint and no retry action. Hint states
 * show the layout with an icon, a text and an optional retry listener. showComplete hides the
 * layout. The many aliases funnel into showLoading or the Drawable form of showLayout.
 * setupWebView walks the activity's view tree to find a WebView to configure.
 */
package app.main.base.action;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.tcc.services.R;
import com.tcc.widget.layout.HintLayout;

import app.base.core.AnimationRes;

/**
 * Default bodies of the StatusAction methods, taking the screen as first argument.
 */
public final class StatusActionDefaults {
    private StatusActionDefaults() {
    }

    public static void showLoading(StatusAction action) {
        // Uses the app's default loading animation.
        showLoading(action, AnimationRes.loading);
    }

    /** Shows the loading animation from res/raw in place of the content. */
    public static void showLoading(StatusAction action, int rawId) {
        HintLayout layout = action.getHintLayout();
        // The layout is shown before its contents are set.
        layout.show();
        layout.setAnimResource(rawId);
        // The hint is cleared and the retry listener removed, so no text or tap action from an
        // earlier error state remains over the animation.
        layout.setHint("");
        layout.setOnRetryListener(null);
    }

    public static void showStatus(StatusAction action, int rawId) {
        showLoading(action, rawId);
    }

    public static void showHintResource(StatusAction action, int rawId) {
        showLoading(action, rawId);
    }

    /** Hides the hint and uncovers the content. */
    public static void showComplete(StatusAction action) {
        HintLayout layout = action.getHintLayout();
        // Returns quietly when there is no layout or it is already hidden, so repeated calls do no
        // harm.
        if (layout != null && layout.isShow()) {
            layout.hide();
        }
    }

    public static void hideLoading(StatusAction action) {
        showComplete(action);
    }

    public static void showEmpty(StatusAction action) {
        Context context = action.getHintLayout().getContext();
        // The empty state gets no retry listener, so tapping it does nothing.
        showLayout(action, ContextCompat.getDrawable(context, R.mipmap.icon_list_empty), "暂无数据", null);
    }

    /** A tap on the error hint calls the listener, usually to load again. */
    public static void showError(StatusAction action, View.OnClickListener listener) {
        Context context = action.getHintLayout().getContext();
        // Without a connected network, getActiveNetworkInfo returns null, as in airplane mode.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // The first text, about a failed request, is used when the device is connected. The
        // second, about the network, is used otherwise.
        String hint = network != null && network.isConnected() ? "请求出错，请稍后重试" : "网络连接失败，请检查网络后重试";
        showLayout(action, ContextCompat.getDrawable(context, R.mipmap.icon_list_empty), hint, listener);
    }

    public static void showLayout(StatusAction action, int drawableId, int stringId, View.OnClickListener listener) {
        Context context = action.getHintLayout().getContext();
        // Both resource ids are resolved through the hint layout's context.
        showLayout(action, ContextCompat.getDrawable(context, drawableId), context.getString(stringId), listener);
    }

    public static void showLayout(StatusAction action, Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        HintLayout layout = action.getHintLayout();
        layout.show();
        layout.setIcon(drawable);
        layout.setHint(hint);
        // A null listener removes any earlier retry action.
        layout.setOnRetryListener(listener);
    }

    public static void showHint(StatusAction action, int drawableId, int stringId, View.OnClickListener listener) {
        showLayout(action, drawableId, stringId, listener);
    }

    public static void showEmptyHint(StatusAction action, Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        showLayout(action, drawable, hint, listener);
    }

    public static void setRetryListener(StatusAction action, View.OnClickListener listener) {
        action.getHintLayout().setOnRetryListener(listener);
    }

    /** Turns on JavaScript and DOM storage for the web view of the screen, if it has one. */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setupWebView(StatusAction action) {
        if (!(action instanceof Activity)) {
            return;
        }
        // Starts the search at the activity's content root, so only the views the screen set are
        // searched.
        WebView webView = findWebView(((Activity) action).findViewById(android.R.id.content));
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
        }
    }

    /**
     * Searches depth-first, checking the view itself and then its children in index order, and
     * returns the first WebView found or null. For content > LinearLayout > [TextView, WebView],
     * it returns that WebView.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Interface whose default methods each forward to StatusActionDefaults, passing this. An
 * implementer only has to supply getHintLayout.
 */
package app.main.base.action;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.tcc.widget.layout.HintLayout;

/**
 * A screen that shows loading, empty and error states in its HintLayout; the default bodies are
 * in StatusActionDefaults.
 */
public interface StatusAction {

    /**
     * Every default reads the layout through this method, so it should return the screen's
     * HintLayout before any show call.
     */
    HintLayout getHintLayout();

    /**
     * The rawId names the loading animation in res/raw.
     */
    default void showLoading(int rawId) {
        StatusActionDefaults.showLoading(this, rawId);
    }

    /**
     * Shows the same loading display as showLoading.
     */
    default void showStatus(int rawId) {
        StatusActionDefaults.showStatus(this, rawId);
    }

    /**
     * Shows the same loading display as showLoading.
     */
    default void showHintResource(int rawId) {
        StatusActionDefaults.showHintResource(this, rawId);
    }

    default void showComplete() {
        StatusActionDefaults.showComplete(this);
    }

    default void showEmpty() {
        StatusActionDefaults.showEmpty(this);
    }

    default void showError(View.OnClickListener listener) {
        StatusActionDefaults.showError(this, listener);
    }

    default void showLayout(int drawableId, int stringId, View.OnClickListener listener) {
        StatusActionDefaults.showLayout(this, drawableId, stringId, listener);
    }

    default void showLayout(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusActionDefaults.showLayout(this, drawable, hint, listener);
    }

    /**
     * Same as the resource-id form of showLayout.
     */
    default void showHint(int drawableId, int stringId, View.OnClickListener listener) {
        StatusActionDefaults.showHint(this, drawableId, stringId, listener);
    }

    /**
     * Same as the Drawable form of showLayout.
     */
    default void showEmptyHint(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusActionDefaults.showEmptyHint(this, drawable, hint, listener);
    }

    default void setRetryListener(View.OnClickListener listener) {
        StatusActionDefaults.setRetryListener(this, listener);
    }

    /**
     * Has an effect only when the implementer is an Activity.
     */
    default void setupWebView() {
        StatusActionDefaults.setupWebView(this);
    }
}

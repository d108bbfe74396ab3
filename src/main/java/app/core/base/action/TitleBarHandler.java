/*
 * Static helpers that act on a MyActivity's TitleBar: they set the title, replace the back and
 * right-item click handlers, set the right icon and text, and clear or hide the bar. Each one that
 * touches the bar reads getTitleBar() first and does nothing when it is null, so a screen without
 * a bar is left unchanged. The handle and default click methods only forward to the empty
 * onRightClick and onTitleClick.
 */
package app.core.base.action;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hjq.bar.TitleBar;
import com.tcc.base.common.MyActivity;

/**
 * Default bodies of the title bar actions of a screen (see com.tcc.base.action.TitleBarActions):
 * title and right clicks do nothing unless the screen handles them.
 */
public final class TitleBarHandler {
    private TitleBarHandler() {
    }

    public static void onRightClick(Activity activity, View view) {
    }

    public static void onTitleClick(Activity activity, View view) {
    }

    public static void handleRightClick(Activity activity, View view) {
        onRightClick(activity, view);
    }

    public static void handleTitleClick(Activity activity, View view) {
        onTitleClick(activity, view);
    }

    public static void defaultRightClick(Activity activity, View view) {
        onRightClick(activity, view);
    }

    public static void defaultTitleClick(Activity activity, View view) {
        onTitleClick(activity, view);
    }

    /**
     * Forwards to the title click, not the right click.
     */
    public static void handle(Activity activity, View view) {
        onTitleClick(activity, view);
    }

    /** Wires the screen's title bar, adding one when its layout has none. */
    public static void initTitleBar(MyActivity activity) {
        activity.initBaseView();
    }

    public static void setTitleRes(MyActivity activity, int titleId) {
        activity.setTitle(titleId);
    }

    /** Replaces what the back button does. */
    public static void setBackClick(MyActivity activity, View.OnClickListener listener) {
        TitleBar titleBar = activity.getTitleBar();
        // getTitleBar can be null; the back click is then left as it was.
        if (titleBar != null) {
            titleBar.getLeftView().setOnClickListener(listener);
        }
    }

    public static void addRightText(MyActivity activity, int textId, int iconId, View.OnClickListener listener) {
        // 0 stands for none, so each id becomes null. For example, a text id with iconId 0 shows
        // text with no icon, and setting both ids shows both.
        addRightIcon(activity, iconId == 0 ? null : ContextCompat.getDrawable(activity, iconId),
                textId == 0 ? null : activity.getText(textId), listener);
    }

    public static void addRightIcon(MyActivity activity, Drawable drawable, CharSequence text, View.OnClickListener listener) {
        TitleBar titleBar = activity.getTitleBar();
        if (titleBar != null) {
            // Icon and text are both replaced on every call, so a null argument clears that part.
            titleBar.setRightIcon(drawable);
            titleBar.setRightTitle(text);
            titleBar.getRightView().setOnClickListener(listener);
        }
    }

    /** Empties the title and the right item. */
    public static void clearTitleBar(MyActivity activity) {
        TitleBar titleBar = activity.getTitleBar();
        if (titleBar != null) {
            // The title becomes an empty string, while the right title and icon become null.
            titleBar.setTitle("");
            titleBar.setRightTitle(null);
            titleBar.setRightIcon(null);
        }
    }

    public static void hideTitleBar(MyActivity activity) {
        TitleBar titleBar = activity.getTitleBar();
        if (titleBar != null) {
            // GONE also removes the bar's space from the layout, unlike INVISIBLE.
            titleBar.setVisibility(View.GONE);
        }
    }
}

/*
 * Base screen class. After the parent builds the content, it finds or inserts a TitleBar, routes
 * that bar's left, title and right clicks to this activity, and then applies the immersive status
 * bar. Subclasses steer this set-up through overridable hooks: title bar use, back button, dark
 * status font and swipe-back. It also routes views to onClick, offers toast shortcuts and keeps
 * one loading dialog, created lazily and dismissed on destroy. Many public methods are aliases
 * that forward to one implementation, so changing that implementation changes every alias.
 */
package com.tcc.base.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tcc.base.ui.BaseBindingActivity;
import com.tcc.base.ui.Swipeable;
import com.tcc.widget.layout.HintLayout;

import app.core.base.dialog.BaseDialog;
import app.module.base.action.StatusBarAction;
import app.ui.loading.LoadingDialog;
import lib.ui.toast.ToastHelper;

/**
 * Base of the app's screens: title bar with left/title/right clicks, immersive status bar, click
 * wiring, toasts, the loading dialog and swipe-back.
 */
public abstract class MyActivity extends BaseBindingActivity
        implements View.OnClickListener, OnTitleBarListener, StatusBarAction, Swipeable {

    private TitleBar titleBar;
    private BaseDialog loadingDialog;
    /**
     * Stored by setCodeType and not read in this class; it is left for subclasses.
     */
    protected String codeType;

    @Override
    protected void initLayout() {
        // The parent sets the content first, because the title bar search below walks the views it
        // added.
        super.initLayout();
        // Both hooks must return true for a title bar to be wired; the status bar set-up after
        // this runs either way.
        if (isTitleBarEnabled() && shouldShowTitleBar()) {
            initBaseView();
        }
        initImmersionBar().init();
    }

    /**
     * Wires the title bar of the layout to this screen, adding one above the content when the
     * layout has none.
     */
    public void initBaseView() {
        // A second call keeps the bar already wired and does not wrap the layout again.
        if (titleBar != null) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        titleBar = findTitleBar(content);
        // The layout has no TitleBar of its own, so its root is moved into a vertical wrapper
        // under a new bar. For example, a FrameLayout root becomes the wrapper's second child.
        if (titleBar == null && content.getChildCount() > 0) {
            View layout = content.getChildAt(0);
            content.removeView(layout);
            LinearLayout wrapper = new LinearLayout(this);
            wrapper.setOrientation(LinearLayout.VERTICAL);
            titleBar = new TitleBar(this);
            wrapper.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A height of 0 with weight 1 makes the old root fill all the height the bar leaves
            // free.
            wrapper.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content.addView(wrapper, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Still null only when the content view had no child, in which case there is nothing to
        // wire.
        if (titleBar == null) {
            return;
        }
        titleBar.setOnTitleBarListener(this);
        if (!isBackEnabled()) {
            titleBar.setLeftIcon(null);
        }
        // A title already set on the bar in the layout is kept; otherwise the activity's title is
        // shown.
        if (titleBar.getTitle().length() == 0) {
            titleBar.setTitle(getTitle());
        }
        // Tells ImmersionBar which view is the title bar for the status bar applied in initLayout.
        ImmersionBar.setTitleBar(this, titleBar);
    }

    /**
     * Depth-first search in child order; it returns the first TitleBar found, or null if the tree
     * has none.
     */
    private static TitleBar findTitleBar(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar found = findTitleBar((ViewGroup) view);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public boolean isTitleBarEnabled() {
        return true;
    }

    public boolean shouldShowTitleBar() {
        return true;
    }

    /** Whether the title bar shows its back button. */
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * Keeps a wired bar in step with later setTitle calls; before the bar exists, only the
     * activity title changes.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public ImmersionBar initImmersionBar() {
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont());
    }

    @Override
    public boolean isSwipeEnabled() {
        // Swipe-back is on unless a subclass overrides isSwipeBackDisabled to return true.
        return !isSwipeBackDisabled();
    }

    public boolean isSwipeBackDisabled() {
        return false;
    }

    @Override
    public void onLeftClick(View view) {
        // The bar's left button acts like the system back key.
        onBackPressed();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Each id must name a view in the current layout, because the found view is used without a
     * null check.
     */
    public void setOnClickListener(int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * This alias and the ones after it (down to bindCountdown) only forward to the two
     * setOnClickListener overloads.
     */
    public void setOnClickListenerByIds(int... ids) {
        setOnClickListener(ids);
    }

    public void setClickListenerIds(int... ids) {
        setOnClickListener(ids);
    }

    public void onClicks(int... ids) {
        setOnClickListener(ids);
    }

    public void setClickListeners(int... ids) {
        setOnClickListener(ids);
    }

    public void setClickListeners(View... views) {
        setOnClickListener(views);
    }

    public void setClickViews(View... views) {
        setOnClickListener(views);
    }

    public void bindCountdown(View... views) {
        setOnClickListener(views);
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    /**
     * Posts to the window's decor view, which queues the action on the main thread; the result is
     * the view's post result.
     */
    public boolean post(Runnable action) {
        return getWindow().getDecorView().post(action);
    }

    public void toast(CharSequence text) {
        ToastHelper.show(text);
    }

    public void toast(int stringId) {
        ToastHelper.show(stringId);
    }

    public void toastText(String text) {
        toast(text);
    }

    public void showToast(String text) {
        toast(text);
    }

    public void showHint(int stringId) {
        toast(stringId);
    }

    /** Shows the loading dialog if it is not showing yet. */
    public void showDialog() {
        // A finishing or destroyed activity can no longer show a dialog window, so the call does
        // nothing then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            // Created once and reused, so repeated calls never stack dialogs.
            loadingDialog = new LoadingDialog(this).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        showDialog();
    }

    public void hideLoading() {
        hideDialog();
    }

    /** A list's empty view: the icon above the text. */
    public HintLayout createEmptyView(int drawableId, String text) {
        HintLayout hintLayout = new HintLayout(this);
        hintLayout.setIcon(drawableId);
        hintLayout.setHint(text);
        return hintLayout;
    }

    public HintLayout getEmptyView(int drawableId, String text) {
        return createEmptyView(drawableId, text);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the activity is torn down, so it does not stay attached to a
        // window that is going away.
        hideDialog();
        super.onDestroy();
    }
}

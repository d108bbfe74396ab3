package com.tcc.base.action;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.main.base.action.StatusAction;

/**
 * A screen that drives its title bar itself; the default bodies are in
 * app.core.base.action.TitleBarHandler.
 */
public interface TitleBarActions extends StatusAction {

    void initTitleBar();

    /**
     * Takes a string resource id, not text.
     */
    void setTitleRes(int titleId);

    void setBackClick(View.OnClickListener listener);

    void onRightClick(View view);

    void onTitleClick(View view);

    /**
     * Both ids are resources. The listener gets this item's clicks.
     */
    void addRightText(int textId, int iconId, View.OnClickListener listener);

    void addRightIcon(Drawable drawable, CharSequence text, View.OnClickListener listener);

    void clearTitleBar();

    void hideTitleBar();
}

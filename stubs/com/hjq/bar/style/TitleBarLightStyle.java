package com.hjq.bar.style;

// Stands in for hjq TitleBar's light style (com.hjq.bar.style.TitleBarLightStyle): white bar, dark texts.

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class TitleBarLightStyle extends BaseTitleBarStyle {

    public TitleBarLightStyle(Context context) {
        super(context);
    }

    @Override
    public Drawable getBackground() {
        return new ColorDrawable(0xFFFFFFFF);
    }

    @Override
    public int getTitleBarHeight() {
        return dp2px(48);
    }

    @Override
    public int getChildPadding() {
        return dp2px(12);
    }

    /** No icon of its own: an app style supplies it. */
    @Override
    public Drawable getBackIcon() {
        // The library's light style returns a dark back arrow here, while this stub returns null,
        // so no back icon shows unless an app style supplies one.
        return null;
    }

    @Override
    public Drawable getLeftBackground() {
        return null;
    }

    @Override
    public Drawable getRightBackground() {
        return null;
    }

    @Override
    public float getTitleSize() {
        return sp2px(16);
    }

    @Override
    public float getLeftSize() {
        return sp2px(14);
    }

    @Override
    public float getRightSize() {
        return sp2px(14);
    }

    @Override
    public int getTitleColor() {
        return 0xFF222222;
    }

    @Override
    public int getLeftColor() {
        return 0xFF666666;
    }

    @Override
    public int getRightColor() {
        return 0xFF666666;
    }
}

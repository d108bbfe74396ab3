/*
 * Lacks the divider-line members of the library's interface.
 */
package com.hjq.bar;

// Stands in for hjq TitleBar's style interface (com.hjq.bar.ITitleBarStyle).

import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {
    Drawable getBackground();

    int getTitleBarHeight();

    int getChildPadding();

    Drawable getBackIcon();

    Drawable getLeftBackground();

    Drawable getRightBackground();

    float getTitleSize();

    float getLeftSize();

    float getRightSize();

    int getTitleColor();

    int getLeftColor();

    int getRightColor();
}

/*
 * Concrete config that turns its sizes into pixels on every call: 24dp title, 14sp text, 8dp
 * padding and 16dp top margin, plus semi-transparent ARGB colors.
 */
package app.ui.theme;

import android.content.Context;

public class DefaultConfig extends BaseConfig {

    public DefaultConfig(Context context) {
        super(context);
    }

    @Override
    public int getTitleHeight() {
        return dpToPx(24);
    }

    @Override
    public float getTextSize() {
        // spToPx truncates to int, so the float text size is always a whole number of pixels.
        return spToPx(14);
    }

    @Override
    public int getBackgroundColor() {
        // ARGB value with alpha 0x88, about 53% opaque black.
        return 0x88000000;
    }

    @Override
    public int getBorderColor() {
        // ARGB value with alpha 0xEE, about 93% opaque white.
        return 0xEEFFFFFF;
    }

    @Override
    public int getPadding() {
        return dpToPx(8);
    }

    @Override
    public int getMarginTop() {
        return dpToPx(16);
    }

}

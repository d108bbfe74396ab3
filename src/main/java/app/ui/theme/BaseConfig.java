/*
 * Supplies shared ShapeConfig defaults: border width 5, shadow radius 30, centered gravity and
 * zero offsets. The bottom margin and content height copy getMarginTop and getTitleHeight, which
 * subclasses supply. dpToPx and spToPx convert through the stored context's display metrics and
 * truncate the result to int.
 */
package app.ui.theme;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import app.ui.config.ShapeConfig;

public abstract class BaseConfig implements ShapeConfig {
    public Context context;

    public BaseConfig(Context context) {
        this.context = context;
    }

    @Override
    public int getBorderWidth() {
        return 5;
    }

    @Override
    public int getShadowRadius() {
        return 30;
    }

    /**
     * The bottom margin follows whatever a subclass returns for the top margin.
     */
    @Override
    public int getMarginBottom() {
        return getMarginTop();
    }

    @Override
    public int getContentHeight() {
        return getTitleHeight();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getOffsetX() {
        return 0;
    }

    @Override
    public int getOffsetY() {
        return 0;
    }

    public int dpToPx(float dp) {
        // At density 2.625, 24dp gives 63.0 and returns 63; any fraction is cut off, not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}

package app.ui.config;

/**
 * Sizes, colours and placement of a shaped box (title height, text, border, shadow, margins, offsets);
 * implemented by the configs in app.ui.theme.
 */
public interface ShapeConfig {
    /**
     * Every size, colour and offset is an int; only the text size is a float.
     */
    int getTitleHeight();

    float getTextSize();

    int getBackgroundColor();

    int getBorderColor();

    int getBorderWidth();

    int getShadowRadius();

    int getPadding();

    int getMarginTop();

    int getMarginBottom();

    int getContentHeight();

    int getGravity();

    int getOffsetX();

    int getOffsetY();
}

/*
 * Holds a single integer drawable resource id constant for the corner package.
 */
package app.ui.corner;

public final class CornerDrawableRes {
    public static final int PLACEHOLDER = 2131101242;
}

/*
 * Holds two integer resource id constants, SMALL and LARGE, for corner code.
 */
package app.ui.corner;

public final class CornerRes {
    public static final int SMALL = 2131034238;
    public static final int LARGE = 2131034239;
}

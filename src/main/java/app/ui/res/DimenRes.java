/*
 * Holds two integer dimension resource id constants.
 */
package app.ui.res;

public final class DimenRes {
	public static final int PADDING_SMALL = 2131165400;
	public static final int PADDING_LARGE = 2131165401;
}

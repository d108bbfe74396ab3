/*
 * Holds four integer color resource id constants.
 */
package app.ui.res;

public final class ColorRes {
	public static final int PRIMARY = 2131034169;
	public static final int SECONDARY = 2131034172;
	public static final int BACKGROUND = 2131034176;
	public static final int TEXT = 2131034517;
}

/*
 * Holds one integer layout resource id constant.
 */
package app.ui.res;

public final class LayoutRes {
	public static final int LAYOUT_MAIN = 2131427608;
}

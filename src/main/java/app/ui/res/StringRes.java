/*
 * Holds one integer string resource id constant.
 */
package app.ui.res;

public final class StringRes {
	public static final int TITLE = 2131558488;
}

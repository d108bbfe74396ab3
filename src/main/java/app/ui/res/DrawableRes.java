/*
 * Holds two drawable resource id constants and one id copied from another package's R.id class.
 */
package app.ui.res;

public final class DrawableRes {
	public static final int ICON_SMALL = 2131231100;
	public static final int ICON_LARGE = 2131231101;
	public static final int animationView = com.tcc.services.R.id.animationView;
}

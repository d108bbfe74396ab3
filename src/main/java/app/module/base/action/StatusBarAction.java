package app.module.base.action;

import com.gyf.immersionbar.ImmersionBar;

/**
 * A screen that draws under an immersive status bar.
 */
public interface StatusBarAction {

    /** Dark status bar icons for a light title bar. */
    boolean isStatusBarDarkFont();

    /** The status bar settings; the caller applies them with init(). */
    ImmersionBar initImmersionBar();
}

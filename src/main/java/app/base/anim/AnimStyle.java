package app.base.anim;

/**
 * Window animations for dialogs and popups.
 */
public final class AnimStyle {

    /**
     * Fades and scales in at the centre.
     */
    public static final int CENTER = android.R.style.Animation_Dialog;
}

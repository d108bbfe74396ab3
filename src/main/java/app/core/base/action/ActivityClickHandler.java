package app.core.base.action;

import android.app.Activity;
import android.view.View;

/**
 * Default body of a screen's onClick: a click on a view the screen does not handle does nothing.
 */
public final class ActivityClickHandler {
    private ActivityClickHandler() {
    }

    /**
     * Empty. defaultClick and handleClick both end here, so a click that reaches any of the three
     * does nothing.
     */
    public static void onClick(Activity activity, View view) {
    }

    public static void defaultClick(Activity activity, View view) {
        onClick(activity, view);
    }

    public static void handleClick(Activity activity, View view) {
        onClick(activity, view);
    }
}

/*
 * Converts dp to pixels with the context's display metrics, and reads the screen width from system
 * resources.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // The cast truncates the result. For example, 4dp at density 2.625 gives 10.5, which
        // becomes 10px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        // Resources.getSystem needs no context and reports the whole display's metrics.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

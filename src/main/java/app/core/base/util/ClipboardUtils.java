/*
 * Copies plain text to the system clipboard with ClipboardManager, replacing the current primary
 * clip.
 */
package app.core.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    /** Puts the text on the system clipboard. */
    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets a null label, so it carries only the text.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}

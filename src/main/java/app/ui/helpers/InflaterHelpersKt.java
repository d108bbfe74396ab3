/*
 * Small wrappers around LayoutInflater for a given Context, plus a variant that fills in default
 * arguments from a bit mask.
 */
package app.ui.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InflaterHelpersKt {
    public static final LayoutInflater inflater(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return layoutInflater;
    }

    public static final View inflateLayout(Context context, int layoutId, ViewGroup viewGroup, boolean attachToRoot) {
        return inflater(context).inflate(layoutId, viewGroup, attachToRoot);
    }

    // mask 位 2：viewGroup 取默认值 null；位 4：attachToRoot 取默认值 false
    public static View inflateLayoutDefault(Context context, int layoutId, ViewGroup viewGroup, boolean attachToRoot, int mask, Object obj) {
        // Example: mask 6 inflates with no parent and attachToRoot false; mask 0 uses both given
        // values.
        return inflateLayout(context, layoutId, (mask & 2) != 0 ? null : viewGroup, (mask & 4) != 0 ? false : attachToRoot);
    }
}

/*
 * Opens the dialer with the given number already entered. The call method goes through dial in the
 * same way.
 */
package app.core.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the dialer with a number filled in; the user still places the call.
 */
public final class PhoneUtils {
    private PhoneUtils() {
    }

    public static void dial(Context context, String phone) {
        // A null or empty number does nothing, so no dialer opens.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            // Android requires a new task when an activity is started from a context that is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void call(Context context, String phone) {
        dial(context, phone);
    }
}

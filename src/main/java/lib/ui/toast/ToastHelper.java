/*
 * Sends each overload to ToastUtils.show; the Context overload ignores its context, and showText
 * and showToast only forward to show(CharSequence).
 */
package lib.ui.toast;

import android.content.Context;

import com.hjq.toast.ToastUtils;

/**
 * Toasts through ToastUtils.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void show(int stringId) {
        ToastUtils.show(stringId);
    }

    public static void show(Context context, CharSequence text) {
        show(text);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showToast(String text) {
        show(text);
    }
}

package com.hjq.toast;

// Stands in for hjq ToastUtils 8.x (com.hjq.toast.ToastUtils) on android.widget.Toast: one toast at a time, from any thread.

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;
    private static IToastInterceptor sInterceptor = new ToastInterceptor();
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setToastInterceptor(IToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    /** A string resource id; an id that is no resource is shown as a number. */
    public static void show(int id) {
        CharSequence text;
        try {
            text = sApplication.getResources().getText(id);
        } catch (Resources.NotFoundException e) {
            text = String.valueOf(id);
        }
        show(text);
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) showOnMain(text);
        else new Handler(Looper.getMainLooper()).post(() -> showOnMain(text));
    }

    private static void showOnMain(CharSequence text) {
        Toast toast = Toast.makeText(sApplication, text, text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (sInterceptor.intercept(toast, text)) return;
        if (sToast != null) sToast.cancel();
        sToast = toast;
        toast.show();
    }
}

package com.hjq.toast;

// Stands in for ToastUtils' interceptor interface (com.hjq.toast.IToastInterceptor).

import android.widget.Toast;

public interface IToastInterceptor {
    /** True drops the toast. */
    boolean intercept(Toast toast, CharSequence text);
}

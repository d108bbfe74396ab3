package com.hjq.toast;

// Stands in for ToastUtils' default interceptor (com.hjq.toast.ToastInterceptor): drops empty texts.

import android.text.TextUtils;
import android.widget.Toast;

public class ToastInterceptor implements IToastInterceptor {
    @Override
    public boolean intercept(Toast toast, CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}

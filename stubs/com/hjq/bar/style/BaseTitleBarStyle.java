package com.hjq.bar.style;

// Stands in for hjq TitleBar's style base (com.hjq.bar.style.BaseTitleBarStyle): unit and drawable helpers.

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.hjq.bar.ITitleBarStyle;

public abstract class BaseTitleBarStyle implements ITitleBarStyle {
    private final Context mContext;

    public BaseTitleBarStyle(Context context) {
        mContext = context;
    }

    protected int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.getResources().getDisplayMetrics());
    }

    protected int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, mContext.getResources().getDisplayMetrics());
    }

    protected Drawable getDrawable(int id) {
        return mContext.getDrawable(id);
    }
}

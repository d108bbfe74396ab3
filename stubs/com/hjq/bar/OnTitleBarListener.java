package com.hjq.bar;

// Stands in for hjq TitleBar's click listener (com.hjq.bar.OnTitleBarListener).

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}

package com.billy.android.swipe;

// Stands in for SmartSwipe's helpers (com.billy.android.swipe.SmartSwipe).

import android.content.Context;

public final class SmartSwipe {
    private SmartSwipe() {
    }

    public static int dp2px(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

package com.bigkoo.pickerview.listener;

// Stands in for Android-PickerView's option result listener (com.bigkoo.pickerview.listener.OnOptionsSelectListener).

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

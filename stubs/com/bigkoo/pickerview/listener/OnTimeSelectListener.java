package com.bigkoo.pickerview.listener;

// Stands in for Android-PickerView's time result listener (com.bigkoo.pickerview.listener.OnTimeSelectListener).

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

package com.bigkoo.pickerview.listener;

// Stands in for Android-PickerView's wheel-change listener (com.bigkoo.pickerview.listener.OnTimeSelectChangeListener).

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}

package com.rd.animation.controller;

// Stands in for PageIndicatorView's ValueController; only its frame listener is used.

import com.rd.animation.data.Value;

public final class ValueController {
    private ValueController() {
    }

    public interface UpdateListener {
        void onValueUpdated(Value value);
    }
}

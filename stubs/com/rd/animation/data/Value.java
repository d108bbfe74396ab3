package com.rd.animation.data;

// Stands in for PageIndicatorView's animation value type (com.rd.animation.data.Value).

public interface Value {
}

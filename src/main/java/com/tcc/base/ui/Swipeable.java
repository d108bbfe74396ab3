package com.tcc.base.ui;

/**
 * An activity that may be closed by swiping from its left edge.
 */
public interface Swipeable {
    boolean isSwipeEnabled();
}

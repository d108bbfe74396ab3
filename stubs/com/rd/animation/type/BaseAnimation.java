package com.rd.animation.type;

// Stands in for PageIndicatorView's animation base (com.rd.animation.type.BaseAnimation), extended by the DropAnimation in src/main/java.

import android.animation.Animator;

import com.rd.animation.controller.ValueController;

public abstract class BaseAnimation<T extends Animator> {
    public static final int DEFAULT_ANIMATION_TIME = 350;

    protected long animationDuration = DEFAULT_ANIMATION_TIME;
    protected ValueController.UpdateListener listener;
    protected T animator;

    public BaseAnimation(ValueController.UpdateListener listener) {
        this.listener = listener;
        animator = createAnimator();
    }

    public abstract T createAnimator();

    /** Seeks the animation to progress (0 to 1). */
    public abstract BaseAnimation<T> progress(float progress);

    /**
     * Only stores the duration, unlike the library, which also sets it on the animator.
     */
    public BaseAnimation<T> duration(long duration) {
        animationDuration = duration;
        return this;
    }
}

/*
 * Animates a drop-shaped indicator by running int value animators for width, height and radius
 * inside one AnimatorSet. Each frame is pushed into a single shared DropAnimationValue and then to
 * the listener through onAnimatorUpdate. with() rebuilds the set only when the geometry passed in
 * differs from the stored fields. It reads animationDuration at build time, so duration() is
 * called before with(). progress() seeks the children by hand rather than starting the set.
 */
package com.rd.animation.type;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rd.animation.data.type.DropAnimationValue;
import com.rd.animation.type.BaseAnimation;

public class DropAnimation extends BaseAnimation<AnimatorSet> {
    /**
     * Selects which field of value a child animator writes in onAnimatorUpdate.
     */
    public enum AnimationType {
        Width,
        Height,
        Radius;
    }

    // start and end width
    public int widthStart;
    public int widthEnd;

    // start and end height
    public int heightStart;
    public int heightEnd;

    // radius
    public int radius;

    /**
     * One object is shared by all five child animators. Each frame overwrites only the field of
     * its own type, so the listener always receives the same instance holding the latest width,
     * height and radius together.
     */
    public DropAnimationValue value = new DropAnimationValue();

    public DropAnimation(com.rd.animation.controller.ValueController.UpdateListener animationListener) {
        super(animationListener);
    }

    /**
     * Returns an empty set with an accelerate-decelerate interpolator; with() fills it with the
     * five children.
     */
    @Override
    public AnimatorSet createAnimator() {
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        return animatorSet;
    }

    /**
     * Builds one int animator from startValue to endValue over duration, with its own
     * accelerate-decelerate interpolator. Every frame it produces is routed to onAnimatorUpdate,
     * tagged with type.
     */
    public final ValueAnimator createValueAnimation(int startValue, int endValue, long duration, final AnimationType type) {
        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onAnimatorUpdate(animation, type);
            }
        });

        return animator;
    }

    /**
     * Overrides only to narrow the return type to DropAnimation for chaining; a new duration
     * reaches the children when with() next rebuilds them.
     */
    public DropAnimation duration(long duration) {
        super.duration(duration);
        return this;
    }

    /**
     * Returns true when any argument differs from the stored values, so with rebuilds the animator
     * set only when the geometry changes.
     */
    public final boolean hasChanges(int startWidth, int endWidth, int startHeight, int endHeight, int radius) {
        if (widthStart != startWidth) {
            return true;
        } else if (widthEnd != endWidth) {
            return true;
        } else if (heightStart != startHeight) {
            return true;
        } else if (heightEnd != endHeight) {
            return true;
        }

        return this.radius != radius;
    }

    /**
     * Writes one animated int into the shared value object value, then hands that same object to the
     * listener on every frame.
     */
    public final void onAnimatorUpdate(ValueAnimator animation, AnimationType type) {
        int animatedValue = (int) animation.getAnimatedValue();

        switch (type) {
            case Width:
                value.setWidth(animatedValue);
                break;
            case Height:
                value.setHeight(animatedValue);
                break;
            case Radius:
                value.setRadius(animatedValue);
                break;
        }

        if (listener != null) {
            listener.onValueUpdated(value);
        }
    }

    /**
     * Seeks every child to the time given by progress (0 to 1). With animationDuration = 400 and progress 0.75,
     * playTime is 300. Width seeks to 300, the first-half height and radius clamp at 200, and the
     * reverse pair seeks to 100.
     */
    public DropAnimation progress(float progress) {
        if (animator != null) {

            // Example: progress 0.25 with animationDuration 400 gives 100. The full-length width
            // child seeks to 100, while a reverse child visited after it gets 100 - 200 = -100 and
            // is skipped.
            long playTime = (long) (animationDuration * progress);
            // Stays 0 until a child lasting at least animationDuration has been visited. After
            // that, each child is treated as starting only once its own duration has elapsed,
            // which matches the half-length reverse pair.
            int reverse = 0;

            for (Animator anim : ((AnimatorSet) animator).getChildAnimations()) {
                ValueAnimator animator = (ValueAnimator) anim;
                long duration = animator.getDuration();
                long currentPlayTime = playTime;

                if (reverse != 0)
                    currentPlayTime -= duration;

                // A negative time means this child has not started at this progress, so it is left
                // untouched.
                if (currentPlayTime < 0)
                    continue;

                if (currentPlayTime >= duration)
                    currentPlayTime = duration;

                // Seeks only animators that have values set.
                if (animator.getValues() != null && animator.getValues().length > 0)
                    animator.setCurrentPlayTime(currentPlayTime);

                if (reverse == 0 && duration >= animationDuration)
                    reverse = 1;
            }
        }
        return this;
    }

    public DropAnimation with(int startWidth, int endWidth, int startHeight, int endHeight, int radius) {
        if (hasChanges(startWidth, endWidth, startHeight, endHeight, radius)) {
            // A fresh set replaces the old one, so previously added children are dropped before
            // the new five are attached.
            animator = createAnimator();

            widthStart = startWidth;
            widthEnd = endWidth;

            heightStart = startHeight;
            heightEnd = endHeight;

            this.radius = radius;

            int originRadius = radius;
            // The radius shrinks to two thirds at mid-drop and the cast truncates: radius 10 gives
            // 10 / 1.5 = 6.67, stored as 6.
            int radiusSmall = (int) (originRadius / 1.5);

            long fullDuration = animationDuration;
            // With animationDuration 400 this is 200; integer division drops any remainder, so 401
            // also gives 200.
            long halfDuration = animationDuration / 2;

            // Main animation
            ValueAnimator widthAnimation = createValueAnimation(startWidth, endWidth, fullDuration, AnimationType.Width);
            ValueAnimator heightAnimation = createValueAnimation(startHeight, endHeight, halfDuration, AnimationType.Height);
            ValueAnimator radiusAnimation = createValueAnimation(originRadius, radiusSmall, halfDuration, AnimationType.Radius);

            // The reverse pair swaps start and end, so height and radius return to their starting
            // values in the second half.
            ValueAnimator reverseHeightAnimation = createValueAnimation(endHeight, startHeight, halfDuration, AnimationType.Height);
            // Builder.before attaches both reverse animators after heightAnimation, the play()
            // anchor. They therefore start at the half-way point while width keeps running for the
            // full duration.
            ValueAnimator reverseRadiusAnimation = createValueAnimation(radiusSmall, originRadius, halfDuration, AnimationType.Radius);

            ((AnimatorSet) animator)
                    .play(heightAnimation).with(radiusAnimation).with(widthAnimation)
                    .before(reverseHeightAnimation).before(reverseRadiusAnimation);
        }

        return this;
    }
}

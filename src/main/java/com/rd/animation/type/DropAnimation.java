package com.rd.animation.type;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rd.animation.data.type.DropAnimationValue;
import com.rd.animation.type.BaseAnimation;

/**
 * Drop indicator animation: width runs for the whole duration while height and radius shrink over
 * the first half and grow back over the second half.
 */
public class DropAnimation extends BaseAnimation<AnimatorSet> {
    public enum AnimationType {
        Width,
        Height,
        Radius;
    }

    // start and end width
    public int d;
    public int e;

    // start and end height
    public int f;
    public int g;

    // radius
    public int h;

    public DropAnimationValue i = new DropAnimationValue();

    public DropAnimation(com.rd.animation.controller.ValueController.UpdateListener animationListener) {
        super(animationListener);
    }

    @Override
    public BaseAnimation d(float progress) {
        return l(progress);
    }

    @Override
    public AnimatorSet a() {
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        return animatorSet;
    }

    public final ValueAnimator h(int startValue, int endValue, long duration, final AnimationType type) {
        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                f(DropAnimation.this, animation, type);
            }
        });

        return animator;
    }

    public DropAnimation i(long duration) {
        super.b(duration);
        return this;
    }

    /**
     * Returns true when any argument differs from the stored values, so m rebuilds the animator
     * set only when the geometry changes.
     */
    public final boolean j(int startWidth, int endWidth, int startHeight, int endHeight, int radius) {
        if (d != startWidth) {
            return true;
        } else if (e != endWidth) {
            return true;
        } else if (f != startHeight) {
            return true;
        } else if (g != endHeight) {
            return true;
        }

        return h != radius;
    }

    /**
     * Writes one animated int into the shared value object i, then hands that same object to the
     * listener on every frame.
     */
    public final void k(ValueAnimator animation, AnimationType type) {
        int value = (int) animation.getAnimatedValue();

        switch (type) {
            case Width:
                i.f(value);
                break;
            case Height:
                i.d(value);
                break;
            case Radius:
                i.e(value);
                break;
        }

        if (b_3 != null) {
            b_3.a(i);
        }
    }

    /**
     * Seeks every child to the time given by progress (0 to 1). With a = 400 and progress 0.75,
     * playTime is 300. Width seeks to 300, the first-half height and radius clamp at 200, and the
     * reverse pair seeks to 100.
     */
    public DropAnimation l(float progress) {
        if (c_3 != null) {

            long playTime = (long) (a * progress);
            int reverse = 0;

            for (Animator anim : ((AnimatorSet) c_3).getChildAnimations()) {
                ValueAnimator animator = (ValueAnimator) anim;
                long duration = animator.getDuration();
                long currentPlayTime = playTime;

                // Once a child lasting the full duration has been seen, later children are shifted
                // back by their own duration, because they start after the first half.
                if (reverse != 0)
                    currentPlayTime -= duration;

                // A negative time means the child has not started yet at this progress, so it is
                // left where it is.
                if (currentPlayTime < 0)
                    continue;

                if (currentPlayTime >= duration)
                    currentPlayTime = duration;

                // Seeking an animator that has no values would fail, so such children are skipped.
                if (animator.getValues() != null && animator.getValues().length > 0)
                    animator.setCurrentPlayTime(currentPlayTime);

                // Only a child whose duration reaches the full duration switches on the offset.
                // Which children receive it depends on the order getChildAnimations returns.
                if (reverse == 0 && duration >= a)
                    reverse = 1;
            }
        }
        return this;
    }

    public DropAnimation m(int startWidth, int endWidth, int startHeight, int endHeight, int radius) {
        if (j(startWidth, endWidth, startHeight, endHeight, radius)) {
            // Replaces the previous animator set, so animators built for the old geometry are
            // discarded.
            c_3 = a();

            d = startWidth;
            e = endWidth;

            f = startHeight;
            g = endHeight;

            h = radius;

            int originRadius = radius;
            // The radius shrinks to two thirds at the middle of the drop. For example, 15 becomes
            // 10, and int truncation rounds down.
            int radiusSmall = (int) (originRadius / 1.5);

            long fullDuration = a;
            long halfDuration = a / 2;

            // Main animation
            ValueAnimator widthAnimation = h(startWidth, endWidth, fullDuration, AnimationType.Width);
            ValueAnimator heightAnimation = h(startHeight, endHeight, halfDuration, AnimationType.Height);
            ValueAnimator radiusAnimation = h(originRadius, radiusSmall, halfDuration, AnimationType.Radius);

            ValueAnimator reverseHeightAnimation = h(endHeight, startHeight, halfDuration, AnimationType.Height);
            ValueAnimator reverseRadiusAnimation = h(radiusSmall, originRadius, halfDuration, AnimationType.Radius);

            ((AnimatorSet) c_3)
                    .play(heightAnimation).with(radiusAnimation).with(widthAnimation)
                    .before(reverseHeightAnimation).before(reverseRadiusAnimation);
        }

        return this;
    }

    public static void f(DropAnimation animation, ValueAnimator animator, AnimationType type) {
        animation.k(animator, type);
    }
}

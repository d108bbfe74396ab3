package com.billy.android.swipe;

// Stands in for SmartSwipe's swipe-back (com.billy.android.swipe.SmartSwipeBack): dragging an activity from its left edge slides it away and finishes it.

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class SmartSwipeBack {
    private static final int DIRECTION_LEFT = 1;

    private SmartSwipeBack() {
    }

    public interface ActivitySwipeBackFilter {
        boolean shouldSwipeBack(Activity activity);
    }

    /**
     * Activities the filter accepts get the left-edge swipe (only direction 1, left, is handled).
     * factor moves the previous activity along in the library; behind an opaque window it is not
     * drawn, so it is not used here.
     */
    public static void activitySlidingBack(Application application, ActivitySwipeBackFilter filter, int edgeSize,
                                           int scrimColor, int shadowColor, int shadowSize, float factor, int direction) {
        // direction is compared as a whole, so a combined value such as left plus right turns the
        // swipe off entirely, whereas the library reads direction as bit flags and would still
        // give the left edge.
        if (direction != DIRECTION_LEFT) return;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Once the content is set; the wrapper stays for the activity's life.
                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                View content = decor.getChildAt(0);
                if (content == null || content instanceof SwipeBackLayout) return;
                if (filter != null && !filter.shouldSwipeBack(activity)) return;
                decor.removeView(content);
                SwipeBackLayout layout = new SwipeBackLayout(activity, edgeSize, scrimColor, shadowColor, shadowSize);
                layout.addView(content);
                decor.addView(layout, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static final class SwipeBackLayout extends FrameLayout {
        private final Activity activity;
        private final int edgeSize;
        private final int scrimColor;
        private final int shadowColor;
        private final int shadowSize;
        private final int touchSlop;
        private final Paint paint = new Paint();
        private float downX;
        private float downY;
        private boolean fromEdge;
        private boolean dragging;
        private float offset;

        SwipeBackLayout(Activity activity, int edgeSize, int scrimColor, int shadowColor, int shadowSize) {
            super(activity);
            this.activity = activity;
            this.edgeSize = edgeSize;
            this.scrimColor = scrimColor;
            this.shadowColor = shadowColor;
            this.shadowSize = shadowSize;
            touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
            setWillNotDraw(false);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
                fromEdge = downX <= edgeSize;
                dragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && fromEdge && !dragging) {
                float dx = ev.getX() - downX;
                dragging = dx > touchSlop && dx > Math.abs(ev.getY() - downY);
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return fromEdge;
                case MotionEvent.ACTION_MOVE:
                    if (fromEdge) setOffset(Math.max(0, ev.getX() - downX));
                    return fromEdge;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (fromEdge) settle(offset > getWidth() / 3f ? getWidth() : 0);
                    fromEdge = dragging = false;
                    return true;
                default:
                    return fromEdge;
            }
        }

        private void setOffset(float value) {
            offset = value;
            if (getChildCount() > 0) getChildAt(0).setTranslationX(value);
            invalidate();
        }

        /** Slides to target; reaching the right edge finishes the activity. */
        private void settle(float target) {
            ValueAnimator animator = ValueAnimator.ofFloat(offset, target);
            animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (target > 0) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }
            });
            animator.start();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (offset > 0) {
                float progress = offset / getWidth();
                int alpha = (int) ((scrimColor >>> 24) * (1 - progress));
                canvas.drawColor((alpha << 24) | (scrimColor & 0xFFFFFF));
                paint.setShader(new LinearGradient(offset - shadowSize, 0, offset, 0, shadowColor & 0xFFFFFF, shadowColor, Shader.TileMode.CLAMP));
                canvas.drawRect(offset - shadowSize, 0, offset, getHeight(), paint);
            }
            super.dispatchDraw(canvas);
        }
    }
}

/*
 * Keeps a full-size hint panel, built lazily by the first show() or setter call, that covers the
 * frame's other children while visible. Each setter calls show() first, so setting an icon,
 * animation, text or background both builds the panel if needed and reveals it. The panel stacks
 * an animation view, an icon view and a text view, centered; setIcon and setAnimResource switch
 * between the first two, and each view stays GONE until something fills it. Taps on the panel go
 * to a fixed handler that reads retryListener at tap time, so the listener can change at any
 * point.
 */
package com.tcc.widget.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Lays a hint (an icon or a loading animation above a line of text) over its content while shown;
 * a tap on the hint goes to the retry listener.
 */
public final class HintLayout extends FrameLayout {
    /**
     * Null until buildHintView runs; hide, isShow and setOnRetryListener test for null rather than
     * creating the panel.
     */
    private LinearLayout hintView;
    private LottieAnimationView animationView;
    private ImageView iconView;
    private TextView textView;
    private View.OnClickListener retryListener;

    public HintLayout(Context context) {
        this(context, null);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        if (hintView == null) {
            buildHintView();
        }
        // bringToFront moves the panel above children added to the frame after it was built, so it
        // stays on top of the content.
        hintView.bringToFront();
        hintView.setVisibility(VISIBLE);
    }

    public void hide() {
        if (hintView != null) {
            hintView.setVisibility(GONE);
        }
    }

    public boolean isShow() {
        return hintView != null && hintView.getVisibility() == VISIBLE;
    }

    public void setIcon(int drawableId) {
        // A resource id of 0 becomes a null drawable, which hides the icon instead of loading a
        // resource.
        setIcon(drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId));
    }

    public void setIcon(Drawable drawable) {
        show();
        // The animation loops until cancelled (repeat count -1 in buildHintView), so it is stopped
        // before being hidden.
        animationView.cancelAnimation();
        animationView.setVisibility(GONE);
        iconView.setImageDrawable(drawable);
        iconView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    /** Plays a Lottie animation from res/raw in place of the icon. */
    public void setAnimResource(int rawId) {
        show();
        iconView.setVisibility(GONE);
        animationView.setVisibility(VISIBLE);
        animationView.setAnimation(rawId);
        animationView.playAnimation();
    }

    public void setHint(int stringId) {
        setHint(getResources().getString(stringId));
    }

    public void setHint(CharSequence text) {
        show();
        textView.setText(text);
        // Null or empty text sets the text view to GONE, so it takes no space below the icon.
        textView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    /** Takes a color resource id. */
    public void setHintBackgroundColor(int colorId) {
        show();
        hintView.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setOnRetryListener(View.OnClickListener listener) {
        retryListener = listener;
        // Before the panel exists only the field is stored; buildHintView sets clickability from
        // it later.
        if (hintView != null) {
            hintView.setClickable(listener != null);
        }
    }

    private void buildHintView() {
        Context context = getContext();
        // 120 dp converted to pixels for the screen density, e.g. 360 px at a density of 3; it is
        // the animation view's width and height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        hintView = new LinearLayout(context);
        hintView.setOrientation(LinearLayout.VERTICAL);
        hintView.setGravity(Gravity.CENTER);
        // Opaque, so the content under the hint does not show through.
        hintView.setBackgroundColor(0xFFF5F5F5);
        hintView.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
        // setOnClickListener has just made the panel clickable; this resets it so the panel
        // consumes taps only while a retry listener is set.
        hintView.setClickable(retryListener != null);
        animationView = new LottieAnimationView(context);
        // A repeat count of -1 makes the animation loop until cancelAnimation is called.
        animationView.setRepeatCount(-1);
        animationView.setVisibility(GONE);
        hintView.addView(animationView, new LinearLayout.LayoutParams(size, size));
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        hintView.addView(iconView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(GONE);
        hintView.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // MATCH_PARENT in both directions makes the panel cover the whole frame.
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}

/*
 * Shrinks to 90% on both axes while pressed and returns to full size on release, setting the scale
 * in dispatchSetPressed before passing the pressed state on.
 */
package com.tcc.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that shrinks slightly while pressed.
 */
public class ScaleImageView extends AppCompatImageView {

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        float scale = pressed ? 0.9f : 1f;
        setScaleX(scale);
        setScaleY(scale);
        super.dispatchSetPressed(pressed);
    }
}

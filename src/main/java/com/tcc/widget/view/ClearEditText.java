/*
 * Shows a clear icon in the end compound-drawable slot whenever the field has focus and is
 * non-empty. The text watcher, registered on itself, and the focus listener both call updateIcon,
 * which rewrites the slots while keeping the other three drawables. onTouchEvent treats a release
 * within the icon's width of the end padding as a clear tap: it empties the text and calls the
 * listener, and the emptied text then runs afterTextChanged, which removes the icon.
 */
package com.tcc.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit text with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties the text and tells the clear listener.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    public interface OnClearListener {
        void onClear();
    }

    private final Drawable clearIcon;
    private OnClearListener onClearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // Bounds at half the intrinsic size; onTouchEvent reads this width for its hit area, so
        // changing it also changes where taps count.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth() / 2, clearIcon.getIntrinsicHeight() / 2);
        addTextChangedListener(this);
        setOnFocusChangeListener((v, hasFocus) -> updateIcon());
    }

    public void setOnClearListener(OnClearListener listener) {
        onClearListener = listener;
    }

    private void updateIcon() {
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Slots 0 to 3 are start, top, end and bottom; only the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // A release counts as a clear tap when x is at least width minus end padding minus icon
        // width; e.g. width 600, padding 30 and icon 40 mean x of 530 or more.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - end.getBounds().width()) {
            setText("");
            if (onClearListener != null) {
                onClearListener.onClear();
            }
            // Returning true consumes the event, so the base class does not also handle this
            // release.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (clearIcon != null) {
            updateIcon();
        }
    }
}

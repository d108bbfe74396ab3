package com.tcc.services.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The row of password boxes in the pay password dialog.
 */
public class PasswordView extends View {

    /**
     * Only the framework constructors; this view adds no drawing of its own.
     */
    public PasswordView(Context context) {
        super(context);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

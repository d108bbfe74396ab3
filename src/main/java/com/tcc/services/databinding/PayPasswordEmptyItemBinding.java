/*
 * Wraps the pay_password_empty_item layout, exposing only its root as a plain View with no child
 * lookups.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class PayPasswordEmptyItemBinding implements ViewBinding {
    private final View rootView;

    private PayPasswordEmptyItemBinding(View view) {
        this.rootView = view;
    }

    /**
     * No cast is made, so any non-null view type is accepted; only null is rejected, with the
     * message rootView.
     */
    public static PayPasswordEmptyItemBinding bind(View view) {
        if (view != null) {
            return new PayPasswordEmptyItemBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    public static PayPasswordEmptyItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching to viewGroup when attachToParent is true requires a non-null viewGroup.
     */
    public static PayPasswordEmptyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.pay_password_empty_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

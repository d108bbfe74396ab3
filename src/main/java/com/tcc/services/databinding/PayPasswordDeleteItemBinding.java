/*
 * Wraps a pay_password_delete_item layout whose only exposed view is its FrameLayout root; no
 * children are looked up by id.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class PayPasswordDeleteItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    private PayPasswordDeleteItemBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    /**
     * Only checks for null and casts, so any non-null FrameLayout is accepted, a different view
     * type throws ClassCastException, and null gets a NullPointerException with the message
     * rootView.
     */
    public static PayPasswordDeleteItemBinding bind(View view) {
        if (view != null) {
            return new PayPasswordDeleteItemBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static PayPasswordDeleteItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Binding happens after the optional addView, on the inflated root.
     */
    public static PayPasswordDeleteItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.pay_password_delete_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

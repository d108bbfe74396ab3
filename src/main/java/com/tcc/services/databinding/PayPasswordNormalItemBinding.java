/*
 * Wraps the pay_password_normal_item layout, whose root is itself an AppCompatTextView, exposing
 * it both as the root and as tvPayKey.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class PayPasswordNormalItemBinding implements ViewBinding {
    private final AppCompatTextView rootView;
    /**
     * Same object as rootView; both are set from the single cast in bind.
     */
    public final AppCompatTextView tvPayKey;

    private PayPasswordNormalItemBinding(AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = appCompatTextView;
        this.tvPayKey = appCompatTextView2;
    }

    /**
     * Passes the one cast view twice to the constructor, because the text view and the root are
     * one view; a root that is not an AppCompatTextView throws ClassCastException.
     */
    public static PayPasswordNormalItemBinding bind(View view) {
        if (view != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) view;
            return new PayPasswordNormalItemBinding(appCompatTextView, appCompatTextView);
        }
        throw new NullPointerException("rootView");
    }

    public static PayPasswordNormalItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is bound after any addView, so tvPayKey is the attached root.
     */
    public static PayPasswordNormalItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.pay_password_normal_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public AppCompatTextView getRoot() {
        return this.rootView;
    }
}

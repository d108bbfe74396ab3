/*
 * Binds the safe_dialog layout: a countdown view, a code entry field and an AppCompatTextView with
 * id tv_safe_phone, under a LinearLayout root. bind checks the three children in turn and throws
 * naming the first absent one, so instances from bind or inflate never carry null views.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;
import com.tcc.widget.view.CountdownView;

import androidx.viewbinding.ViewBinding;

public final class SafeDialogBinding implements ViewBinding {
    public final CountdownView cvSafeCountdown;
    public final AppCompatEditText etSafeCode;
    private final LinearLayout rootView;
    public final AppCompatTextView tvSafePhone;

    private SafeDialogBinding(LinearLayout linearLayout, CountdownView countdownView, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.cvSafeCountdown = countdownView;
        this.etSafeCode = appCompatEditText;
        this.tvSafePhone = appCompatTextView;
    }

    /**
     * The lookup chain starts at the countdown; missingId moves to et_safe_code and then
     * tv_safe_phone as each earlier lookup succeeds, so if only tv_safe_phone is missing the
     * message names it. A non-LinearLayout root throws ClassCastException at the return.
     */
    public static SafeDialogBinding bind(View view) {
        int missingId = R.id.cv_safe_countdown;
        CountdownView countdownView = (CountdownView) view.findViewById(R.id.cv_safe_countdown);
        if (countdownView != null) {
            missingId = R.id.et_safe_code;
            AppCompatEditText appCompatEditText = (AppCompatEditText) view.findViewById(R.id.et_safe_code);
            if (appCompatEditText != null) {
                missingId = R.id.tv_safe_phone;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_safe_phone);
                if (appCompatTextView != null) {
                    return new SafeDialogBinding((LinearLayout) view, countdownView, appCompatEditText, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SafeDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the view is added to viewGroup before binding, so viewGroup must
     * not be null in that case.
     */
    public static SafeDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.safe_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

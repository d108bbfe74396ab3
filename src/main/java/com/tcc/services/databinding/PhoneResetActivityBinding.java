/*
 * Binds the phone_reset_activity layout, giving typed access to a commit button, a countdown view,
 * a code field and a RegexEditText phone field under a LinearLayout root. Construction goes only
 * through bind, either directly or via the inflate overloads, and bind checks every child before
 * building the object, so callers can use the public fields without null checks.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.tcc.services.R;
import com.tcc.widget.view.CountdownView;
import com.tcc.widget.view.RegexEditText;

import androidx.viewbinding.ViewBinding;

public final class PhoneResetActivityBinding implements ViewBinding {
    public final AppCompatButton btnPhoneResetCommit;
    public final CountdownView cvPhoneResetCountdown;
    public final AppCompatEditText etPhoneResetCode;
    public final RegexEditText etPhoneResetPhone;
    /**
     * Returned by getRoot; bind casts the passed view itself, so the root must be a LinearLayout.
     */
    private final LinearLayout rootView;

    private PhoneResetActivityBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, CountdownView countdownView, AppCompatEditText appCompatEditText, RegexEditText regexEditText) {
        this.rootView = linearLayout;
        this.btnPhoneResetCommit = appCompatButton;
        this.cvPhoneResetCountdown = countdownView;
        this.etPhoneResetCode = appCompatEditText;
        this.etPhoneResetPhone = regexEditText;
    }

    /**
     * Lookups run button, countdown, code, phone. missingId is set to each id just before its
     * lookup, so the throw names the first absent view; with the button and countdown present but
     * the code field absent, the message names et_phone_reset_code and later ids are not searched.
     */
    public static PhoneResetActivityBinding bind(View view) {
        int missingId = R.id.btn_phone_reset_commit;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btn_phone_reset_commit);
        if (appCompatButton != null) {
            missingId = R.id.cv_phone_reset_countdown;
            CountdownView countdownView = (CountdownView) view.findViewById(R.id.cv_phone_reset_countdown);
            if (countdownView != null) {
                missingId = R.id.et_phone_reset_code;
                AppCompatEditText appCompatEditText = (AppCompatEditText) view.findViewById(R.id.et_phone_reset_code);
                if (appCompatEditText != null) {
                    missingId = R.id.et_phone_reset_phone;
                    RegexEditText regexEditText = (RegexEditText) view.findViewById(R.id.et_phone_reset_phone);
                    if (regexEditText != null) {
                        return new PhoneResetActivityBinding((LinearLayout) view, appCompatButton, countdownView, appCompatEditText, regexEditText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Equivalent to inflate(layoutInflater, null, false): no parent layout parameters and no
     * attaching.
     */
    public static PhoneResetActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, since addView is called on it.
     */
    public static PhoneResetActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.phone_reset_activity, viewGroup, false);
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

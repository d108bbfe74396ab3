/*
 * Binds the register_activity layout, which holds a commit button, an agreement checkbox and its
 * text, a countdown view, a code field, two password fields, a phone field and a nested
 * LinearLayout, all beneath a LinearLayout root. bind resolves the nine children by id one after
 * another in nested ifs and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing resource. Both inflate overloads inflate the
 * layout and hand the root to bind, so the public fields are non-null whenever an instance exists.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.tcc.services.R;
import com.tcc.widget.view.CountdownView;
import com.tcc.widget.view.PasswordEditText;
import com.tcc.widget.view.RegexEditText;

import androidx.viewbinding.ViewBinding;

public final class RegisterActivityBinding implements ViewBinding {
    public final AppCompatButton btnRegisterCommit;
    public final AppCompatCheckBox cbAgreement;
    public final CountdownView cvRegisterCountdown;
    public final AppCompatEditText etRegisterCode;
    public final PasswordEditText etRegisterPassword1;
    public final PasswordEditText etRegisterPassword2;
    public final RegexEditText etRegisterPhone;
    /**
     * A child LinearLayout found by id, distinct from rootView, which is the view passed to bind.
     */
    public final LinearLayout llLoginOther;
    private final LinearLayout rootView;
    public final TextView tvAgreement;

    /**
     * Parameter order matters: the two LinearLayout arguments differ only in position, the first
     * becoming rootView and linearLayout2 becoming llLoginOther, and the two PasswordEditText
     * arguments map in order to etRegisterPassword1 and etRegisterPassword2.
     */
    private RegisterActivityBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatCheckBox appCompatCheckBox, CountdownView countdownView, AppCompatEditText appCompatEditText, PasswordEditText passwordEditText, PasswordEditText passwordEditText2, RegexEditText regexEditText, LinearLayout linearLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.btnRegisterCommit = appCompatButton;
        this.cbAgreement = appCompatCheckBox;
        this.cvRegisterCountdown = countdownView;
        this.etRegisterCode = appCompatEditText;
        this.etRegisterPassword1 = passwordEditText;
        this.etRegisterPassword2 = passwordEditText2;
        this.etRegisterPhone = regexEditText;
        this.llLoginOther = linearLayout2;
        this.tvAgreement = textView;
    }

    /**
     * Lookup order is button, checkbox, countdown, code, password1, password2, phone,
     * ll_login_other, tv_agreement. missingId is updated before each, so the failure message names
     * the lookup that returned null; if only tv_agreement is absent, all eight earlier lookups
     * succeed and the message names tv_agreement. Lookups are cast, so a view of the wrong type
     * throws ClassCastException instead.
     */
    public static RegisterActivityBinding bind(View view) {
        int missingId = R.id.btn_register_commit;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btn_register_commit);
        if (appCompatButton != null) {
            missingId = R.id.cb_agreement;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(R.id.cb_agreement);
            if (appCompatCheckBox != null) {
                missingId = R.id.cv_register_countdown;
                CountdownView countdownView = (CountdownView) view.findViewById(R.id.cv_register_countdown);
                if (countdownView != null) {
                    missingId = R.id.et_register_code;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) view.findViewById(R.id.et_register_code);
                    if (appCompatEditText != null) {
                        missingId = R.id.et_register_password1;
                        PasswordEditText passwordEditText = (PasswordEditText) view.findViewById(R.id.et_register_password1);
                        if (passwordEditText != null) {
                            missingId = R.id.et_register_password2;
                            PasswordEditText passwordEditText2 = (PasswordEditText) view.findViewById(R.id.et_register_password2);
                            if (passwordEditText2 != null) {
                                missingId = R.id.et_register_phone;
                                RegexEditText regexEditText = (RegexEditText) view.findViewById(R.id.et_register_phone);
                                if (regexEditText != null) {
                                    missingId = R.id.ll_login_other;
                                    // This local is the nested ll_login_other layout; the root
                                    // LinearLayout comes from casting view in the return below.
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_login_other);
                                    if (linearLayout != null) {
                                        missingId = R.id.tv_agreement;
                                        TextView textView = (TextView) view.findViewById(R.id.tv_agreement);
                                        if (textView != null) {
                                            return new RegisterActivityBinding((LinearLayout) view, appCompatButton, appCompatCheckBox, countdownView, appCompatEditText, passwordEditText, passwordEditText2, regexEditText, linearLayout, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static RegisterActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attach false, then attaches manually when asked, which requires a non-null
     * viewGroup; bind runs on the inflated root either way.
     */
    public static RegisterActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.register_activity, viewGroup, false);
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

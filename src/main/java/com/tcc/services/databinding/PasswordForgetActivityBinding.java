/*
 * Wraps the root of the password_forget_activity layout and gives typed access to its commit
 * button, countdown view, code field and phone field. An instance comes from inflate, which
 * inflates the layout and passes its root to bind, or from calling bind directly on an existing
 * root view. bind looks each child up by id in a fixed order and throws as soon as one is absent,
 * so a constructed binding always holds all four children.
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

public final class PasswordForgetActivityBinding implements ViewBinding {
    public final AppCompatButton btnPasswordForgetCommit;
    public final CountdownView cvPasswordForgetCountdown;
    public final AppCompatEditText etPasswordForgetCode;
    public final RegexEditText etPasswordForgetPhone;
    /**
     * Set once in the constructor and returned by getRoot; the cast in bind means the layout's
     * root must be a LinearLayout.
     */
    private final LinearLayout rootView;

    private PasswordForgetActivityBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, CountdownView countdownView, AppCompatEditText appCompatEditText, RegexEditText regexEditText) {
        this.rootView = linearLayout;
        this.btnPasswordForgetCommit = appCompatButton;
        this.cvPasswordForgetCountdown = countdownView;
        this.etPasswordForgetCode = appCompatEditText;
        this.etPasswordForgetPhone = regexEditText;
    }

    /**
     * missingId always holds the id of the lookup in progress, so when a lookup returns null the
     * nested ifs fall through to the throw with that id. For example, if the button is found but
     * the countdown is not, missingId is cv_password_forget_countdown and the message names that
     * resource.
     */
    public static PasswordForgetActivityBinding bind(View view) {
        int missingId = R.id.btn_password_forget_commit;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btn_password_forget_commit);
        if (appCompatButton != null) {
            missingId = R.id.cv_password_forget_countdown;
            CountdownView countdownView = (CountdownView) view.findViewById(R.id.cv_password_forget_countdown);
            if (countdownView != null) {
                missingId = R.id.et_password_forget_code;
                AppCompatEditText appCompatEditText = (AppCompatEditText) view.findViewById(R.id.et_password_forget_code);
                if (appCompatEditText != null) {
                    missingId = R.id.et_password_forget_phone;
                    RegexEditText regexEditText = (RegexEditText) view.findViewById(R.id.et_password_forget_phone);
                    if (regexEditText != null) {
                        return new PasswordForgetActivityBinding((LinearLayout) view, appCompatButton, countdownView, appCompatEditText, regexEditText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static PasswordForgetActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with the parent used only for layout parameters (attach false), then adds the view
     * itself when attachToParent is true, so that case needs a non-null viewGroup; the result is
     * bound after attaching.
     */
    public static PasswordForgetActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.password_forget_activity, viewGroup, false);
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

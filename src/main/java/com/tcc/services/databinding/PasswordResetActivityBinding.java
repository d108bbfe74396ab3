/*
 * Holds typed references to the commit button and the two password fields of the
 * password_reset_activity layout, together with its LinearLayout root. bind finds the three
 * children by id in turn and throws naming the first that is absent; both inflate overloads end in
 * bind, so every instance holds all three views.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.tcc.services.R;
import com.tcc.widget.view.PasswordEditText;

import androidx.viewbinding.ViewBinding;

public final class PasswordResetActivityBinding implements ViewBinding {
    public final AppCompatButton btnPasswordResetCommit;
    public final PasswordEditText etPasswordResetPassword1;
    public final PasswordEditText etPasswordResetPassword2;
    private final LinearLayout rootView;

    private PasswordResetActivityBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, PasswordEditText passwordEditText, PasswordEditText passwordEditText2) {
        this.rootView = linearLayout;
        this.btnPasswordResetCommit = appCompatButton;
        this.etPasswordResetPassword1 = passwordEditText;
        this.etPasswordResetPassword2 = passwordEditText2;
    }

    /**
     * Each missingId assignment precedes its lookup; if the second password field is missing, for
     * example, missingId is et_password_reset_password2 when control reaches the throw. A null
     * view fails at the first findViewById instead.
     */
    public static PasswordResetActivityBinding bind(View view) {
        int missingId = R.id.btn_password_reset_commit;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btn_password_reset_commit);
        if (appCompatButton != null) {
            missingId = R.id.et_password_reset_password1;
            PasswordEditText passwordEditText = (PasswordEditText) view.findViewById(R.id.et_password_reset_password1);
            if (passwordEditText != null) {
                missingId = R.id.et_password_reset_password2;
                PasswordEditText passwordEditText2 = (PasswordEditText) view.findViewById(R.id.et_password_reset_password2);
                if (passwordEditText2 != null) {
                    return new PasswordResetActivityBinding((LinearLayout) view, appCompatButton, passwordEditText, passwordEditText2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates without a parent, so the root gets no parent layout parameters and is not attached.
     */
    public static PasswordResetActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true calls addView on viewGroup, so viewGroup must then be non-null.
     */
    public static PasswordResetActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.password_reset_activity, viewGroup, false);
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

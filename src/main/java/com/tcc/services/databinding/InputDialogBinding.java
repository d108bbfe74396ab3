/*
 * Binds the input_dialog layout, whose root is itself an AppCompatEditText with no children to
 * look up. bind therefore performs no id search and only checks the root for null.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class InputDialogBinding implements ViewBinding {
    @NonNull
    private final AppCompatEditText rootView;

    /**
     * The same object as the root, so both fields point to the one edit text.
     */
    @NonNull
    public final AppCompatEditText tvInputMessage;

    private InputDialogBinding(@NonNull AppCompatEditText rootView,
            @NonNull AppCompatEditText tvInputMessage) {
        this.rootView = rootView;
        this.tvInputMessage = tvInputMessage;
    }

    @Override
    @NonNull
    public AppCompatEditText getRoot() {
        return rootView;
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputDialogBinding bind(@NonNull View rootView) {
        // Needed because casting null would succeed and produce a binding with null fields; the
        // message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is any other view type.
        AppCompatEditText tvInputMessage = (AppCompatEditText) rootView;

        return new InputDialogBinding((AppCompatEditText) rootView, tvInputMessage);
    }
}

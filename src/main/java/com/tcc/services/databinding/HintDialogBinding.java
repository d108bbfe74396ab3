/*
 * Binds the hint_dialog layout, a CardView root holding an icon and a message text view. Callers
 * inflate it, optionally attaching it to a parent, and then read ivHintIcon and tvHintMessage
 * directly. bind also works on a view tree inflated elsewhere, as long as that tree's root is a
 * CardView and both child ids are present.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class HintDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivHintIcon;

    @NonNull
    public final AppCompatTextView tvHintMessage;

    /**
     * Stores the found views as given; all checks happen in bind before this runs.
     */
    private HintDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivHintIcon,
            @NonNull AppCompatTextView tvHintMessage) {
        this.rootView = rootView;
        this.ivHintIcon = ivHintIcon;
        this.tvHintMessage = tvHintMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so the root gets no parent params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hint_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HintDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_hint_icon;
            AppCompatImageView ivHintIcon = rootView.findViewById(id);
            if (ivHintIcon == null) {
                break missingId;
            }

            // Looked up from the root, so the id may sit at any depth below the CardView.
            id = R.id.tv_hint_message;
            AppCompatTextView tvHintMessage = rootView.findViewById(id);
            if (tvHintMessage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView.
            return new HintDialogBinding((CardView) rootView, ivHintIcon, tvHintMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

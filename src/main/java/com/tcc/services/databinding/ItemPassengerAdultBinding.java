/*
 * Binds one item_passenger_adult view tree to typed, final fields: the root plus five children
 * found by id. Both inflate overloads inflate that layout and hand the result to bind. bind
 * resolves every child before the private constructor runs, so an instance is never created with
 * an unresolved field.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPassengerAdultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final AppCompatTextView tvIdCode;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPhone;

    private ItemPassengerAdultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSelect,
            @NonNull AppCompatTextView tvIdCode, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvPhone) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.ivSelect = ivSelect;
        this.tvIdCode = tvIdCode;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassengerAdultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPassengerAdultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's own root and not the
        // parent, while a non-null parent still supplies layout params. Attaching, when asked for,
        // happens in the next step.
        View root = inflater.inflate(R.layout.item_passenger_adult, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; with null this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassengerAdultBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.iv_more;
            AppCompatImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_id_code;
            AppCompatTextView tvIdCode = rootView.findViewById(id);
            if (tvIdCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            AppCompatTextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // Assumes rootView is a ConstraintLayout; any other root type throws
            // ClassCastException here, after every lookup has already succeeded.
            return new ItemPassengerAdultBinding((ConstraintLayout) rootView, ivMore, ivSelect,
                    tvIdCode, tvName, tvPhone);
        }
        // For example, if tv_name is the first absent view, id still holds R.id.tv_name and its
        // resource name is reported; tv_phone is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

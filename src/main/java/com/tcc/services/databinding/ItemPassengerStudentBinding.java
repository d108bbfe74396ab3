/*
 * Binds one item_passenger_student view tree to typed, final fields: a ConstraintLayout root and
 * six children looked up by id. inflate builds the layout without attaching and optionally adds it
 * to the parent. bind then checks each id in a fixed order and constructs the object only once all
 * six are found.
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

public final class ItemPassengerStudentBinding implements ViewBinding {
    /**
     * The root as passed to bind; getRoot returns it with its concrete ConstraintLayout type, so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final AppCompatTextView tvClass;

    @NonNull
    public final AppCompatTextView tvIdCode;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStudent;

    private ItemPassengerStudentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSelect,
            @NonNull AppCompatTextView tvClass, @NonNull AppCompatTextView tvIdCode,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStudent) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.ivSelect = ivSelect;
        this.tvClass = tvClass;
        this.tvIdCode = tvIdCode;
        this.tvName = tvName;
        this.tvStudent = tvStudent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassengerStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload, equivalent to calling inflate with a null parent and
        // attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPassengerStudentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false yields the layout root itself, which bind needs; passing the
        // parent only lets the inflater create matching layout params.
        View root = inflater.inflate(R.layout.item_passenger_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassengerStudentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.iv_more;
            // findViewById checks rootView itself and then its descendants. A view carrying this
            // id but of another class is not reported as missing; assigning it to the typed local
            // throws ClassCastException instead.
            AppCompatImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_class;
            AppCompatTextView tvClass = rootView.findViewById(id);
            if (tvClass == null) {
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

            id = R.id.tv_student;
            AppCompatTextView tvStudent = rootView.findViewById(id);
            if (tvStudent == null) {
                break missingId;
            }

            return new ItemPassengerStudentBinding((ConstraintLayout) rootView, ivMore, ivSelect,
                    tvClass, tvIdCode, tvName, tvStudent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name of the first id that failed, for
        // example one ending in id/tv_class when both image views exist but tv_class does not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

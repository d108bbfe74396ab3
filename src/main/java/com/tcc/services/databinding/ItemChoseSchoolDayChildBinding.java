/*
 * Binds the item_chose_school_day_child layout, a RelativeLayout root with an image and three text
 * views. bind finds iv_isSelect, takes the root itself as rlChild, and then finds tv_chose_time,
 * tv_month and tv_total_school_day. The first id not found ends the block and is named in a
 * NullPointerException. rootView and rlChild refer to the same RelativeLayout.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class ItemChoseSchoolDayChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIsSelect;

    /**
     * Not found by id: bind assigns the root to it, so it is the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlChild;

    @NonNull
    public final TextView tvChoseTime;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvTotalSchoolDay;

    /**
     * Receives the root twice, once as rootView and once as rlChild.
     */
    private ItemChoseSchoolDayChildBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivIsSelect, @NonNull RelativeLayout rlChild,
            @NonNull TextView tvChoseTime, @NonNull TextView tvMonth,
            @NonNull TextView tvTotalSchoolDay) {
        this.rootView = rootView;
        this.ivIsSelect = ivIsSelect;
        this.rlChild = rlChild;
        this.tvChoseTime = tvChoseTime;
        this.tvMonth = tvMonth;
        this.tvTotalSchoolDay = tvTotalSchoolDay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoseSchoolDayChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoseSchoolDayChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation and before bind, so bind sees the same tree either
        // way.
        View root = inflater.inflate(R.layout.item_chose_school_day_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoseSchoolDayChildBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_isSelect;
            ImageView ivIsSelect = rootView.findViewById(id);
            if (ivIsSelect == null) {
                break missingId;
            }

            // The root itself serves as rlChild, so there is no lookup and no missing-id case; a
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlChild = (RelativeLayout) rootView;

            // For example, with iv_isSelect present and tv_chose_time absent, id becomes
            // R.id.tv_chose_time and the break leads to a message naming it.
            id = R.id.tv_chose_time;
            TextView tvChoseTime = rootView.findViewById(id);
            if (tvChoseTime == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_total_school_day;
            TextView tvTotalSchoolDay = rootView.findViewById(id);
            if (tvTotalSchoolDay == null) {
                break missingId;
            }

            return new ItemChoseSchoolDayChildBinding((RelativeLayout) rootView, ivIsSelect, rlChild,
                    tvChoseTime, tvMonth, tvTotalSchoolDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds one item_print_order_once view tree, rooted in a LinearLayout, to thirteen typed children:
 * an image view, two AppCompatTextViews and ten TextViews. inflate builds the layout without
 * attaching, optionally adds it to a parent, and hands it to bind. bind looks the thirteen ids up
 * one by one in a fixed order. The private constructor runs only after all of them are found, so
 * every public field is non-null from the moment an instance exists.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPrintOrderOnceBinding implements ViewBinding {
    /**
     * Root received by bind, exposed only through getRoot with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrowGoHome;

    /**
     * Typed as AppCompatTextView, so the layout view with this id has to be one or a subclass of
     * it; a plain TextView would fail the typed assignment in bind.
     */
    @NonNull
    public final AppCompatTextView tvEndPointName;

    /**
     * Typed as the base TextView, so this field accepts any TextView class the layout uses,
     * AppCompat or not.
     */
    @NonNull
    public final TextView tvInsureAmount;

    @NonNull
    public final TextView tvPrintTicket;

    @NonNull
    public final TextView tvPrintTime;

    @NonNull
    public final TextView tvPrintType;

    @NonNull
    public final AppCompatTextView tvStartPointName;

    @NonNull
    public final TextView tvStudentId;

    @NonNull
    public final TextView tvStudentName;

    @NonNull
    public final TextView tvTitcketPrice;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTripDate;

    @NonNull
    public final TextView tvTripTime;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, and bind
     * passes only non-null views.
     */
    private ItemPrintOrderOnceBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivArrowGoHome, @NonNull AppCompatTextView tvEndPointName,
            @NonNull TextView tvInsureAmount, @NonNull TextView tvPrintTicket,
            @NonNull TextView tvPrintTime, @NonNull TextView tvPrintType,
            @NonNull AppCompatTextView tvStartPointName, @NonNull TextView tvStudentId,
            @NonNull TextView tvStudentName, @NonNull TextView tvTitcketPrice,
            @NonNull TextView tvTotalPrice, @NonNull TextView tvTripDate,
            @NonNull TextView tvTripTime) {
        this.rootView = rootView;
        this.ivArrowGoHome = ivArrowGoHome;
        this.tvEndPointName = tvEndPointName;
        this.tvInsureAmount = tvInsureAmount;
        this.tvPrintTicket = tvPrintTicket;
        this.tvPrintTime = tvPrintTime;
        this.tvPrintType = tvPrintType;
        this.tvStartPointName = tvStartPointName;
        this.tvStudentId = tvStudentId;
        this.tvStudentName = tvStudentName;
        this.tvTitcketPrice = tvTitcketPrice;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTripDate = tvTripDate;
        this.tvTripTime = tvTripTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrintOrderOnceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrintOrderOnceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the call returns the layout root, which bind casts;
        // the parent, if given, only supplies layout params to that root.
        View root = inflater.inflate(R.layout.item_print_order_once, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or NullPointerException is
            // thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrintOrderOnceBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.iv_arrow_go_home;
            // findViewById matches rootView itself or any descendant and returns the first it
            // finds. A view with this id that is not an AppCompatImageView throws
            // ClassCastException on assignment instead of reaching the missing-view branch.
            AppCompatImageView ivArrowGoHome = rootView.findViewById(id);
            if (ivArrowGoHome == null) {
                break missingId;
            }

            id = R.id.tv_end_point_name;
            AppCompatTextView tvEndPointName = rootView.findViewById(id);
            if (tvEndPointName == null) {
                break missingId;
            }

            id = R.id.tv_insure_amount;
            TextView tvInsureAmount = rootView.findViewById(id);
            if (tvInsureAmount == null) {
                break missingId;
            }

            id = R.id.tv_print_ticket;
            TextView tvPrintTicket = rootView.findViewById(id);
            if (tvPrintTicket == null) {
                break missingId;
            }

            id = R.id.tv_print_time;
            TextView tvPrintTime = rootView.findViewById(id);
            if (tvPrintTime == null) {
                break missingId;
            }

            id = R.id.tv_print_type;
            TextView tvPrintType = rootView.findViewById(id);
            if (tvPrintType == null) {
                break missingId;
            }

            id = R.id.tv_start_point_name;
            AppCompatTextView tvStartPointName = rootView.findViewById(id);
            if (tvStartPointName == null) {
                break missingId;
            }

            id = R.id.tv_student_id;
            TextView tvStudentId = rootView.findViewById(id);
            if (tvStudentId == null) {
                break missingId;
            }

            id = R.id.tv_student_name;
            TextView tvStudentName = rootView.findViewById(id);
            if (tvStudentName == null) {
                break missingId;
            }

            id = R.id.tv_titcket_price;
            TextView tvTitcketPrice = rootView.findViewById(id);
            if (tvTitcketPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_trip_date;
            TextView tvTripDate = rootView.findViewById(id);
            if (tvTripDate == null) {
                break missingId;
            }

            id = R.id.tv_trip_time;
            TextView tvTripTime = rootView.findViewById(id);
            if (tvTripTime == null) {
                break missingId;
            }

            // Cast to LinearLayout; another root type throws ClassCastException after all thirteen
            // lookups have passed.
            return new ItemPrintOrderOnceBinding((LinearLayout) rootView, ivArrowGoHome,
                    tvEndPointName, tvInsureAmount, tvPrintTicket, tvPrintTime, tvPrintType,
                    tvStartPointName, tvStudentId, tvStudentName, tvTitcketPrice, tvTotalPrice,
                    tvTripDate, tvTripTime);
        }
        // Example: if the first five ids resolve but tv_print_type does not, id holds
        // R.id.tv_print_type and the message names that resource; the seven ids after it are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

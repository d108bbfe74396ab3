/*
 * Binds the item_bus_time layout, a LinearLayout root holding an ImageView and a text view. bind
 * finds iv_time first and tv_time second, and constructs the binding only when both exist.
 * Otherwise it throws NullPointerException with the name of the first id not found.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class ItemBusTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A plain ImageView rather than an AppCompat one, so the view with id iv_time must be an
     * ImageView or a subclass.
     */
    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final AppCompatTextView tvTime;

    private ItemBusTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTime,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivTime = ivTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its LayoutParams type apply to the root without adding it; adding is
        // left to the check below.
        View root = inflater.inflate(R.layout.item_bus_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_time;
            ImageView ivTime = rootView.findViewById(id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemBusTimeBinding((LinearLayout) rootView, ivTime, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

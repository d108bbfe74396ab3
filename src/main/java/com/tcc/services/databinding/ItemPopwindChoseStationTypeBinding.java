/*
 * Binds one item_popwind_chose_station_type view tree, with a LinearLayout root, to two fields: a
 * RecyclerView and a plain View. inflate produces the tree, and bind resolves both ids in order,
 * throwing instead of returning a partly filled object.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPopwindChoseStationTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerYear;

    /**
     * Declared as plain View, so whatever view class the layout uses for this id satisfies the
     * lookup; only its absence fails.
     */
    @NonNull
    public final View topView;

    private ItemPopwindChoseStationTypeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerYear, @NonNull View topView) {
        this.rootView = rootView;
        this.recyclerYear = recyclerYear;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopwindChoseStationTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopwindChoseStationTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the inflated root rather than the parent; the parent
        // only contributes layout params.
        View root = inflater.inflate(R.layout.item_popwind_chose_station_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopwindChoseStationTypeBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.recycler_year;
            RecyclerView recyclerYear = rootView.findViewById(id);
            if (recyclerYear == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root type throws ClassCastException
            // even though both children were found.
            return new ItemPopwindChoseStationTypeBinding((LinearLayout) rootView, recyclerYear,
                    topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_chose_school_day layout, a LinearLayout root with a year title and a
 * RecyclerView. inflate passes the new root to bind, which resolves recycler_month and then
 * tv_title_year. The binding exists only if both views are in the tree.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class ItemChoseSchoolDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerMonth;

    @NonNull
    public final AppCompatTextView tvTitleYear;

    private ItemChoseSchoolDayBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerMonth, @NonNull AppCompatTextView tvTitleYear) {
        this.rootView = rootView;
        this.recyclerMonth = recyclerMonth;
        this.tvTitleYear = tvTitleYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoseSchoolDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoseSchoolDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent, the layout root's layout_ attributes have no container to resolve
        // against and are dropped.
        View root = inflater.inflate(R.layout.item_chose_school_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoseSchoolDayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Looked up first, so if both ids are absent the exception names recycler_month.
            id = R.id.recycler_month;
            RecyclerView recyclerMonth = rootView.findViewById(id);
            if (recyclerMonth == null) {
                break missingId;
            }

            id = R.id.tv_title_year;
            AppCompatTextView tvTitleYear = rootView.findViewById(id);
            if (tvTitleYear == null) {
                break missingId;
            }

            return new ItemChoseSchoolDayBinding((LinearLayout) rootView, recyclerMonth,
                    tvTitleYear);
        }
        // Builds the message from the id left by the break, for example R.id.tv_title_year when
        // only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

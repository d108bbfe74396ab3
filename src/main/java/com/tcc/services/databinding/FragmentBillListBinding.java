/*
 * Binds the views of the fragment_bill_list layout, whose LinearLayout root holds a RecyclerView
 * and a SmartRefreshLayout. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each child by id and builds the binding, so callers get typed references instead
 * of calling findViewById themselves. bind throws NullPointerException naming the first id it
 * cannot find.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tcc.services.R;

public final class FragmentBillListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot for attaching to a fragment or container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcBillList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so every instance comes from bind after all required views have been found.
     */
    private FragmentBillListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcBillList, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.rcBillList = rcBillList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its LayoutParams apply to the new root, while attaching stays
        // false here; a true attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_bill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rc_bill_list;
            RecyclerView rcBillList = rootView.findViewById(id);
            if (rcBillList == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentBillListBinding((LinearLayout) rootView, rcBillList, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

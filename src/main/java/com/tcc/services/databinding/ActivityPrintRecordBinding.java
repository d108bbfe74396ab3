/*
 * Binds the activity_print_record layout, whose LinearLayout root contains a ClearEditText, a
 * RecyclerView, a SmartRefreshLayout and a TextView. inflate builds the layout and hands its root
 * to bind, and bind resolves the four ids in order, throwing with the name of the first one
 * missing. A returned instance therefore always has all four fields set.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tcc.services.R;
import com.tcc.widget.view.ClearEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Constructed only through bind, so no instance exists with a missing view.
 */
public final class ActivityPrintRecordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ClearEditText etSearch;
    public final RecyclerView mRecycleView;
    public final SmartRefreshLayout mRefreshLayout;
    public final TextView tvTimeMonth;

    /**
     * Stores the views exactly as bind found them; it does no checking of its own.
     */
    private ActivityPrintRecordBinding(final LinearLayout rootView, final ClearEditText etSearch, final RecyclerView mRecycleView, final SmartRefreshLayout mRefreshLayout, final TextView tvTimeMonth) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.mRecycleView = mRecycleView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvTimeMonth = tvTimeMonth;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks et_search, mRecycleView, mRefreshLayout and tv_time_month in that order, updating id
     * before each lookup. If et_search is found but mRecycleView is not, the exception names
     * id/mRecycleView.
     */
    public static ActivityPrintRecordBinding bind(final View view) {
        int id = R.id.et_search;
        final ClearEditText clearEditText = view.findViewById(R.id.et_search);
        if (clearEditText != null) {
            id = R.id.mRecycleView;
            final RecyclerView recyclerView = view.findViewById(R.id.mRecycleView);
            if (recyclerView != null) {
                id = R.id.mRefreshLayout;
                final SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.mRefreshLayout);
                if (smartRefreshLayout != null) {
                    id = R.id.tv_time_month;
                    final TextView textView = view.findViewById(R.id.tv_time_month);
                    if (textView != null) {
                        // The cast requires the layout's root to be a LinearLayout; another root
                        // type throws ClassCastException here.
                        return new ActivityPrintRecordBinding((LinearLayout)view, clearEditText, recyclerView, smartRefreshLayout, textView);
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityPrintRecordBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches, so bind gets the LinearLayout itself; attachToParent true with a
     * null viewGroup throws at addView.
     */
    public static ActivityPrintRecordBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_print_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

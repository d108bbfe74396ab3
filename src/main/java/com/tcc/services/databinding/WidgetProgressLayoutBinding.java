/*
 * View binding for a layout whose root is itself a RecyclerView, so the root and the one exposed
 * view are the same object. Callers either inflate through one of the two inflate methods, which
 * both end in bind, or call bind on a view they already hold.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class WidgetProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    private WidgetProgressLayoutBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the returned root is the inflated
        // RecyclerView rather than the parent. Attaching is then done by hand, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.widget_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetProgressLayoutBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the given view is not a RecyclerView, for instance when
        // bind is handed another layout's root.
        RecyclerView mRecyclerView = (RecyclerView) rootView;

        return new WidgetProgressLayoutBinding((RecyclerView) rootView, mRecyclerView);
    }
}

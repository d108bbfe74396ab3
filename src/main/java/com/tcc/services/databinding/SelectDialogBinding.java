/*
 * Wraps the select_dialog layout, whose root is itself a RecyclerView, exposing it both as the
 * root and as rvSelectList.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class SelectDialogBinding implements ViewBinding {
    private final RecyclerView rootView;
    /**
     * Always the same object as rootView.
     */
    public final RecyclerView rvSelectList;

    private SelectDialogBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.rvSelectList = recyclerView2;
    }

    /**
     * One cast view fills both constructor parameters; a root that is not a RecyclerView throws
     * ClassCastException, and null throws NullPointerException with the message rootView.
     */
    public static SelectDialogBinding bind(View view) {
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new SelectDialogBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    public static SelectDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * addView runs before bind and needs a non-null viewGroup when attachToParent is true;
     * otherwise the inflated root is bound unattached.
     */
    public static SelectDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.select_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}

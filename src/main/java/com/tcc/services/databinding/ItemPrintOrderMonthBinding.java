/*
 * Binds one item_print_order_month view tree, rooted in a LinearLayout, to its single required
 * child, an AppCompatImageView. inflate creates the tree, and bind checks that one id, throwing if
 * it is absent.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPrintOrderMonthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child held, set once by the constructor like the root.
     */
    @NonNull
    public final AppCompatImageView ivArrowGoHome;

    private ItemPrintOrderMonthBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivArrowGoHome) {
        this.rootView = rootView;
        this.ivArrowGoHome = ivArrowGoHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrintOrderMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrintOrderMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the layout root; the optional attach follows as a
        // separate step.
        View root = inflater.inflate(R.layout.item_print_order_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrintOrderMonthBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing, the block is left with its id.
        int id;
        missingId: {
            id = R.id.iv_arrow_go_home;
            AppCompatImageView ivArrowGoHome = rootView.findViewById(id);
            if (ivArrowGoHome == null) {
                break missingId;
            }

            return new ItemPrintOrderMonthBinding((LinearLayout) rootView, ivArrowGoHome);
        }
        // Only reached when iv_arrow_go_home is absent, so the message always names that resource;
        // the labelled block serves that single check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

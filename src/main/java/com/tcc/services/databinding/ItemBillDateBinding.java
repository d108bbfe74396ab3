/*
 * Binds the item_bill_date layout, a ConstraintLayout root with two text views. inflate creates
 * the tree and calls bind. bind checks tv_all and then tv_date, and returns a binding that holds
 * both along with the root.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class ItemBillDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through R.id.tv_all, the same id that ItemBillContentBinding uses, so each binding
     * only sees the copy inside its own root.
     */
    @NonNull
    public final AppCompatTextView tvAll;

    @NonNull
    public final AppCompatTextView tvDate;

    private ItemBillDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvDate) {
        this.rootView = rootView;
        this.tvAll = tvAll;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the layout's root, since attachToRoot is false.
        View root = inflater.inflate(R.layout.item_bill_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillDateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_all;
            AppCompatTextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            // Only reached when tv_all was found, so a layout missing both ids reports tv_all.
            id = R.id.tv_date;
            AppCompatTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            return new ItemBillDateBinding((ConstraintLayout) rootView, tvAll, tvDate);
        }
        // The message holds the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_bill_content layout, a ConstraintLayout root with four text views. Callers
 * inflate it, optionally under a parent, and then write to tvAll, tvTime, tvType and tvWait. bind
 * looks up the ids in the order tv_all, tv_time, tv_type, tv_wait. It creates the binding only
 * when all four are found.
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

public final class ItemBillContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Shares its id R.id.tv_all with ItemBillDateBinding; each binding only searches inside its
     * own root, so the two never clash.
     */
    @NonNull
    public final AppCompatTextView tvAll;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvType;

    @NonNull
    public final AppCompatTextView tvWait;

    /**
     * The parameter order matches the lookup order in bind.
     */
    private ItemBillContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvWait) {
        this.rootView = rootView;
        this.tvAll = tvAll;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvWait = tvWait;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_bill_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_all;
            AppCompatTextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // For example, a layout with tv_all, tv_time and tv_type but no tv_wait passes three
            // checks and breaks here with id set to R.id.tv_wait.
            id = R.id.tv_wait;
            AppCompatTextView tvWait = rootView.findViewById(id);
            if (tvWait == null) {
                break missingId;
            }

            return new ItemBillContentBinding((ConstraintLayout) rootView, tvAll, tvTime, tvType,
                    tvWait);
        }
        // Reached only by a break, so id is always the id of a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

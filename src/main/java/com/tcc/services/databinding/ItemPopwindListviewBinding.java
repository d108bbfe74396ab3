/*
 * Binds one item_popwind_listview view tree, rooted in a FrameLayout, to a RecyclerView and three
 * TextViews. inflate creates the tree, optionally attaches it, and passes it to bind. bind
 * resolves the four ids in a fixed order before constructing the immutable holder.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPopwindListviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerYear;

    /**
     * Typed as TextView, so any TextView subclass in the layout, AppCompatTextView included,
     * satisfies this field.
     */
    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private ItemPopwindListviewBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerYear, @NonNull TextView tvCancle,
            @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerYear = recyclerYear;
        this.tvCancle = tvCancle;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopwindListviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopwindListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_popwind_listview, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopwindListviewBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.recycler_year;
            RecyclerView recyclerYear = rootView.findViewById(id);
            if (recyclerYear == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = rootView.findViewById(id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Cast to FrameLayout; any other root type throws ClassCastException.
            return new ItemPopwindListviewBinding((FrameLayout) rootView, recyclerYear, tvCancle,
                    tvConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If recycler_year exists but tv_cancle does not, id stays R.id.tv_cancle and the message
        // names that resource; tv_confirm and tv_title are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

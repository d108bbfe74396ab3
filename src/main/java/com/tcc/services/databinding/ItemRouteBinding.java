/*
 * Binds one item_route view tree, rooted in a ShadowLayout from the com.lihang library, to sixteen
 * typed children: two plain Views, three ImageViews, a LinearLayout, a RecyclerView and nine
 * AppCompatTextViews. inflate builds the layout without attaching, optionally adds it to a parent,
 * and passes the root to bind. bind resolves the sixteen ids in declaration order and constructs
 * the holder only after all succeed, so a layout lacking any one of them cannot be bound.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRouteBinding implements ViewBinding {
    /**
     * The root as cast in bind; getRoot returns it typed as ShadowLayout.
     */
    @NonNull
    private final ShadowLayout rootView;

    /**
     * Both divider fields are plain View, so any view class with these ids satisfies the lookup;
     * only their absence fails bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivStart;

    /**
     * Typed LinearLayout; a layout view of another class with this id throws ClassCastException in
     * bind.
     */
    @NonNull
    public final LinearLayout llNoPresale;

    @NonNull
    public final RecyclerView recyclerBus;

    @NonNull
    public final AppCompatTextView tvEndDistance;

    @NonNull
    public final AppCompatTextView tvEndMark;

    @NonNull
    public final AppCompatTextView tvEndName;

    @NonNull
    public final AppCompatTextView tvNotWork;

    @NonNull
    public final AppCompatTextView tvRouteName;

    @NonNull
    public final AppCompatTextView tvShowMore;

    @NonNull
    public final AppCompatTextView tvStartDistance;

    @NonNull
    public final AppCompatTextView tvStartMark;

    @NonNull
    public final AppCompatTextView tvStartName;

    /**
     * Private and reachable only through bind, whose sixteen checks ensure every argument is
     * non-null; the argument order mirrors the lookup order.
     */
    private ItemRouteBinding(@NonNull ShadowLayout rootView, @NonNull View divider,
            @NonNull View divider2, @NonNull ImageView ivEnd, @NonNull ImageView ivShare,
            @NonNull ImageView ivStart, @NonNull LinearLayout llNoPresale,
            @NonNull RecyclerView recyclerBus, @NonNull AppCompatTextView tvEndDistance,
            @NonNull AppCompatTextView tvEndMark, @NonNull AppCompatTextView tvEndName,
            @NonNull AppCompatTextView tvNotWork, @NonNull AppCompatTextView tvRouteName,
            @NonNull AppCompatTextView tvShowMore, @NonNull AppCompatTextView tvStartDistance,
            @NonNull AppCompatTextView tvStartMark, @NonNull AppCompatTextView tvStartName) {
        this.rootView = rootView;
        this.divider = divider;
        this.divider2 = divider2;
        this.ivEnd = ivEnd;
        this.ivShare = ivShare;
        this.ivStart = ivStart;
        this.llNoPresale = llNoPresale;
        this.recyclerBus = recyclerBus;
        this.tvEndDistance = tvEndDistance;
        this.tvEndMark = tvEndMark;
        this.tvEndName = tvEndName;
        this.tvNotWork = tvNotWork;
        this.tvRouteName = tvRouteName;
        this.tvShowMore = tvShowMore;
        this.tvStartDistance = tvStartDistance;
        this.tvStartMark = tvStartMark;
        this.tvStartName = tvStartName;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so no layout params from a parent are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root that bind casts to ShadowLayout;
        // with attach true the inflater would return the parent and bind would receive that
        // instead.
        View root = inflater.inflate(R.layout.item_route, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRouteBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.divider;
            // findViewById checks rootView and all its descendants and returns the first match, so
            // if the layout reused an id, the first occurrence found is the one bound.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.iv_end;
            ImageView ivEnd = rootView.findViewById(id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = rootView.findViewById(id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.ll_no_presale;
            LinearLayout llNoPresale = rootView.findViewById(id);
            if (llNoPresale == null) {
                break missingId;
            }

            id = R.id.recycler_bus;
            RecyclerView recyclerBus = rootView.findViewById(id);
            if (recyclerBus == null) {
                break missingId;
            }

            id = R.id.tv_end_distance;
            AppCompatTextView tvEndDistance = rootView.findViewById(id);
            if (tvEndDistance == null) {
                break missingId;
            }

            id = R.id.tv_end_mark;
            AppCompatTextView tvEndMark = rootView.findViewById(id);
            if (tvEndMark == null) {
                break missingId;
            }

            id = R.id.tv_end_name;
            AppCompatTextView tvEndName = rootView.findViewById(id);
            if (tvEndName == null) {
                break missingId;
            }

            id = R.id.tv_not_work;
            AppCompatTextView tvNotWork = rootView.findViewById(id);
            if (tvNotWork == null) {
                break missingId;
            }

            id = R.id.tv_route_name;
            AppCompatTextView tvRouteName = rootView.findViewById(id);
            if (tvRouteName == null) {
                break missingId;
            }

            id = R.id.tv_show_more;
            AppCompatTextView tvShowMore = rootView.findViewById(id);
            if (tvShowMore == null) {
                break missingId;
            }

            id = R.id.tv_start_distance;
            AppCompatTextView tvStartDistance = rootView.findViewById(id);
            if (tvStartDistance == null) {
                break missingId;
            }

            id = R.id.tv_start_mark;
            AppCompatTextView tvStartMark = rootView.findViewById(id);
            if (tvStartMark == null) {
                break missingId;
            }

            id = R.id.tv_start_name;
            AppCompatTextView tvStartName = rootView.findViewById(id);
            if (tvStartName == null) {
                break missingId;
            }

            // The cast requires a ShadowLayout root; other root types throw ClassCastException,
            // but only after all sixteen views were found.
            return new ItemRouteBinding((ShadowLayout) rootView, divider, divider2, ivEnd, ivShare,
                    ivStart, llNoPresale, recyclerBus, tvEndDistance, tvEndMark, tvEndName,
                    tvNotWork, tvRouteName, tvShowMore, tvStartDistance, tvStartMark, tvStartName);
        }
        // Example: with every view up to recycler_bus present but tv_end_distance absent, id holds
        // R.id.tv_end_distance and its resource name goes into the message; the eight text views
        // after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

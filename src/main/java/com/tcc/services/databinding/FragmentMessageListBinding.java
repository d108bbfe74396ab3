/*
 * Binds the fragment_message_list layout, whose LinearLayout root holds a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads go through the three-argument one, which then calls
 * bind. bind resolves the children by id in field order and returns the binding only when both are
 * present.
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

public final class FragmentMessageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcMessageList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentMessageListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcMessageList, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.rcMessageList = rcMessageList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself rather than the
        // parent; attaching is done by addView afterwards.
        View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rc_message_list;
            RecyclerView rcMessageList = rootView.findViewById(id);
            if (rcMessageList == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException here.
            return new FragmentMessageListBinding((LinearLayout) rootView, rcMessageList,
                    refreshLayout);
        }
        // For example, if rc_message_list is found but refreshLayout is not, id still holds
        // R.id.refreshLayout, so that id's full resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the four views of the activity_search_passenger layout, whose root must be
 * a LinearLayout. The inflate methods build the view tree and pass it to bind. bind finds
 * et_search, m_recycle_view, refreshLayout and tv_cancel in that order, then passes them to the
 * private constructor. A missing id makes bind throw a NullPointerException naming the first one
 * not found.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tcc.services.R;
import com.tcc.widget.view.ClearEditText;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchPassengerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ClearEditText etSearch;

  public final RecyclerView mRecycleView;

  /**
   * Typed as SmartRefreshLayout, so the view under the refreshLayout id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  public final SmartRefreshLayout refreshLayout;

  public final AppCompatTextView tvCancel;

  private ActivitySearchPassengerBinding(LinearLayout rootView, ClearEditText etSearch,
      RecyclerView mRecycleView, SmartRefreshLayout refreshLayout, AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.mRecycleView = mRecycleView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchPassengerBinding inflate(LayoutInflater inflater) {
    // Null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchPassengerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, then adds the root to parent only when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_search_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id in id before its lookup, so a break leaves id holding the first absent view.
   * For example, if et_search and m_recycle_view exist but refreshLayout does not, the third check
   * breaks and the exception names refreshLayout.
   */
  public static ActivitySearchPassengerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.m_recycle_view;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      // The id uses camelCase, unlike its snake_case neighbours, and bind looks it up exactly as
      // written.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root class throws ClassCastException here.
      return new ActivitySearchPassengerBinding((LinearLayout) rootView, etSearch, mRecycleView,
          refreshLayout, tvCancel);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

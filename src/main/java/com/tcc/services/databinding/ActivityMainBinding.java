/*
 * Gives typed access to the views of the activity_main layout, whose root is a RelativeLayout. The
 * views are a DateSelectView, an image view, a RecyclerView and a SmartRefreshLayout. bind
 * collects the four views by id and builds the binding only when all of them exist. The inflate
 * methods inflate the layout first and then delegate to bind.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tcc.services.R;
import com.tcc.services.widget.DateSelectView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This field is typed as RelativeLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DateSelectView dateSelectView;

  @NonNull
  public final AppCompatImageView ivBuyTitcket;

  @NonNull
  public final RecyclerView recyclerShift;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull DateSelectView dateSelectView, @NonNull AppCompatImageView ivBuyTitcket,
      @NonNull RecyclerView recyclerShift, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dateSelectView = dateSelectView;
    this.ivBuyTitcket = ivBuyTitcket;
    this.recyclerShift = recyclerShift;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned root as the layout root even when
    // attaching. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The custom DateSelectView is cast directly, so the layout must declare that exact class,
      // or a subclass of it, under this id.
      id = R.id.date_select_view;
      DateSelectView dateSelectView = (DateSelectView) rootView.findViewById(id);
      if (dateSelectView == null) {
        break missingId;
      }

      id = R.id.iv_buy_titcket;
      AppCompatImageView ivBuyTitcket = (AppCompatImageView) rootView.findViewById(id);
      if (ivBuyTitcket == null) {
        break missingId;
      }

      id = R.id.recycler_shift;
      RecyclerView recyclerShift = (RecyclerView) rootView.findViewById(id);
      if (recyclerShift == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, and only after
      // all four children have been found.
      return new ActivityMainBinding((RelativeLayout) rootView, dateSelectView, ivBuyTitcket,
          recyclerShift, refreshLayout);
    }
    // The thrown exception is a plain NullPointerException carrying the full resource name of the
    // missing id, not a custom exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root LinearLayout and eight child views of one layout. Both
 * inflate overloads create the view tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and then either builds the object through the private constructor or throws,
 * naming the first absent id. All fields are final, so inflating again yields a new tree and needs
 * a new binding rather than a refresh of this one.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tcc.services.R;
import com.tcc.widget.layout.HintLayout;
import com.tcc.widget.view.ClearEditText;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * The views found under the mHintLayout and tv_start ids must be HintLayout and ClearEditText or
   * their subclasses; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HintLayout mHintLayout;

  @NonNull
  public final RecyclerView rcRouteList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final ClearEditText tvStart;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivitySearchRouteBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull HintLayout mHintLayout,
      @NonNull RecyclerView rcRouteList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvCity, @NonNull ClearEditText tvStart) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.mHintLayout = mHintLayout;
    this.rcRouteList = rcRouteList;
    this.refreshLayout = refreshLayout;
    this.tvCity = tvCity;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false because inflating with true would return the parent
    // rather than the layout's root, which bind must receive. The parent still supplies layout
    // params, and attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_search_route, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRouteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // findViewById checks rootView itself and then its descendants. The lookups run in field
      // order, so the reported id is the earliest missing one in this sequence, not in the layout
      // file.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.mHintLayout;
      HintLayout mHintLayout = rootView.findViewById(id);
      if (mHintLayout == null) {
        break missingId;
      }

      id = R.id.rc_route_list;
      RecyclerView rcRouteList = rootView.findViewById(id);
      if (rcRouteList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ClearEditText tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root fails here
      // with ClassCastException.
      return new ActivitySearchRouteBinding((LinearLayout) rootView, divider, ivBack, ivMore,
          mHintLayout, rcRouteList, refreshLayout, tvCity, tvStart);
    }
    // Example: if the first seven lookups succeed and tv_start is absent, id holds the tv_start
    // id. The exception then carries that id's name in package:type/entry form after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the item_route_bus layout so callers can reach them as typed fields instead
 * of repeating lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves fifteen child ids in a fixed order and constructs the object only once every one is
 * found, and it can also be called on its own for a view tree inflated elsewhere. An instance
 * keeps no state beyond its final view references, and getRoot returns the tree's top
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRouteBusBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the concrete layout; the
   * public fields are all found by searching this view's tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTime1;

  @NonNull
  public final ImageView ivTime2;

  @NonNull
  public final ImageView ivTime3;

  @NonNull
  public final LinearLayout llTimePanel1;

  @NonNull
  public final LinearLayout llTimePanel2;

  @NonNull
  public final LinearLayout llTimePanel3;

  @NonNull
  public final AppCompatTextView tvBusName;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView tvTime3;

  @NonNull
  public final AppCompatTextView tvTimeList;

  /**
   * Private, so instances only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemRouteBusBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivMore, @NonNull ImageView ivTime1, @NonNull ImageView ivTime2,
      @NonNull ImageView ivTime3, @NonNull LinearLayout llTimePanel1,
      @NonNull LinearLayout llTimePanel2, @NonNull LinearLayout llTimePanel3,
      @NonNull AppCompatTextView tvBusName, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvTime1,
      @NonNull AppCompatTextView tvTime2, @NonNull AppCompatTextView tvTime3,
      @NonNull AppCompatTextView tvTimeList) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMore = ivMore;
    this.ivTime1 = ivTime1;
    this.ivTime2 = ivTime2;
    this.ivTime3 = ivTime3;
    this.llTimePanel1 = llTimePanel1;
    this.llTimePanel2 = llTimePanel2;
    this.llTimePanel3 = llTimePanel3;
    this.tvBusName = tvBusName;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTimeList = tvTimeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent is used only to
    // build matching LayoutParams, and the call returns the item root rather than the parent,
    // which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_route_bus, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id; each step checks for that null.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_time1;
      ImageView ivTime1 = rootView.findViewById(id);
      if (ivTime1 == null) {
        break missingId;
      }

      id = R.id.iv_time2;
      ImageView ivTime2 = rootView.findViewById(id);
      if (ivTime2 == null) {
        break missingId;
      }

      id = R.id.iv_time3;
      ImageView ivTime3 = rootView.findViewById(id);
      if (ivTime3 == null) {
        break missingId;
      }

      id = R.id.ll_time_panel1;
      LinearLayout llTimePanel1 = rootView.findViewById(id);
      if (llTimePanel1 == null) {
        break missingId;
      }

      id = R.id.ll_time_panel2;
      LinearLayout llTimePanel2 = rootView.findViewById(id);
      if (llTimePanel2 == null) {
        break missingId;
      }

      id = R.id.ll_time_panel3;
      LinearLayout llTimePanel3 = rootView.findViewById(id);
      if (llTimePanel3 == null) {
        break missingId;
      }

      id = R.id.tv_bus_name;
      AppCompatTextView tvBusName = rootView.findViewById(id);
      if (tvBusName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      AppCompatTextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      AppCompatTextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      AppCompatTextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_list;
      AppCompatTextView tvTimeList = rootView.findViewById(id);
      if (tvTimeList == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new ItemRouteBusBinding((ConstraintLayout) rootView, divider, ivMore, ivTime1, ivTime2,
          ivTime3, llTimePanel1, llTimePanel2, llTimePanel3, tvBusName, tvDistance, tvMoney,
          tvTime1, tvTime2, tvTime3, tvTimeList);
    }
    // Reached only through a break, so id holds the first id that failed. For example, if every
    // view through tv_distance exists but tv_money does not, id is R.id.tv_money, and
    // getResourceName gives its full package:id/tv_money name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the root LinearLayout and nine child views of one layout, including a
 * position list, a cancel text view and a point image that the route binding lacks. Each inflate
 * overload creates the tree and then passes its root to bind. bind resolves all nine ids in order
 * and builds the object through the private constructor, or throws at the first id that resolves
 * to nothing. The binding holds no state beyond these final references.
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

import com.tcc.services.R;
import com.tcc.widget.layout.HintLayout;
import com.tcc.widget.view.ClearEditText;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only the presence of this id is checked, not the view's class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Like the other ImageView fields, this one needs the view with its id to be an ImageView or a
   * subclass, or bind fails on the typed assignment with ClassCastException.
   */
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final HintLayout mHintLayout;

  @NonNull
  public final RecyclerView rcPositionList;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final ClearEditText tvStart;

  private ActivitySelectPositionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivPoint,
      @NonNull HintLayout mHintLayout, @NonNull RecyclerView rcPositionList,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvCity,
      @NonNull ClearEditText tvStart) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivPoint = ivPoint;
    this.mHintLayout = mHintLayout;
    this.rcPositionList = rcPositionList;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then gets no
    // layout params generated from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's root and not the
    // parent; attaching, when requested, happens just below.
    View root = inflater.inflate(R.layout.activity_select_position, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPositionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // Order matters: id is overwritten just before each lookup, so at a break it names exactly
      // the view that failed. Example: if divider is missing, no later lookup runs and the message
      // names divider.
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

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.mHintLayout;
      HintLayout mHintLayout = rootView.findViewById(id);
      if (mHintLayout == null) {
        break missingId;
      }

      id = R.id.rc_position_list;
      RecyclerView rcPositionList = rootView.findViewById(id);
      if (rcPositionList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      // Casting assumes the layout's top-level view is a LinearLayout; with another root type this
      // throws ClassCastException instead of the missing-view error.
      return new ActivitySelectPositionBinding((LinearLayout) rootView, divider, ivBack, ivMore,
          ivPoint, mHintLayout, rcPositionList, tvCancel, tvCity, tvStart);
    }
    // getResourceName turns the int id into its readable package:type/entry name, so the exception
    // text names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_frequent_detail layout, whose root is a ConstraintLayout, to typed
 * public fields. inflate builds the tree and hands it to bind, which looks up every child by id in
 * a fixed order. It stops at the first null and throws with that id's resource name. The private
 * constructor runs only when all lookups succeed, so a returned binding never holds a null field.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFrequentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBetween;

  @NonNull
  public final ImageView ivBetweenExpend;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivMarkBetweenCircle;

  @NonNull
  public final ImageView ivMarkStart;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View tvBack;

  @NonNull
  public final View tvBack2;

  @NonNull
  public final View tvBack3;

  @NonNull
  public final AppCompatTextView tvBetween;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final View tvLine;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only way to get an instance. It just stores the references it is
   * given.
   */
  private ItemFrequentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBetween, @NonNull ImageView ivBetweenExpend, @NonNull ImageView ivBus,
      @NonNull ImageView ivDistance, @NonNull ImageView ivMarkBetweenCircle,
      @NonNull ImageView ivMarkStart, @NonNull View tvBack, @NonNull View tvBack2,
      @NonNull View tvBack3, @NonNull AppCompatTextView tvBetween,
      @NonNull AppCompatTextView tvDistance, @NonNull View tvLine, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivBetween = ivBetween;
    this.ivBetweenExpend = ivBetweenExpend;
    this.ivBus = ivBus;
    this.ivDistance = ivDistance;
    this.ivMarkBetweenCircle = ivMarkBetweenCircle;
    this.ivMarkStart = ivMarkStart;
    this.tvBack = tvBack;
    this.tvBack2 = tvBack2;
    this.tvBack3 = tvBack3;
    this.tvBetween = tvBetween;
    this.tvDistance = tvDistance;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build layout params
    // from. The root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params match it. Attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_frequent_detail, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step sets id before the lookup, so when a step breaks out, id names exactly the view
      // that was missing.
      id = R.id.iv_between;
      ImageView ivBetween = rootView.findViewById(id);
      if (ivBetween == null) {
        break missingId;
      }

      id = R.id.iv_between_expend;
      ImageView ivBetweenExpend = rootView.findViewById(id);
      if (ivBetweenExpend == null) {
        break missingId;
      }

      id = R.id.iv_bus;
      ImageView ivBus = rootView.findViewById(id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = rootView.findViewById(id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_mark_between_circle;
      ImageView ivMarkBetweenCircle = rootView.findViewById(id);
      if (ivMarkBetweenCircle == null) {
        break missingId;
      }

      id = R.id.iv_mark_start;
      ImageView ivMarkStart = rootView.findViewById(id);
      if (ivMarkStart == null) {
        break missingId;
      }

      // tv_back, tv_back2 and tv_back3 are held as plain View, so the layout may use any view
      // class for them.
      id = R.id.tv_back;
      View tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back2;
      View tvBack2 = rootView.findViewById(id);
      if (tvBack2 == null) {
        break missingId;
      }

      id = R.id.tv_back3;
      View tvBack3 = rootView.findViewById(id);
      if (tvBack3 == null) {
        break missingId;
      }

      id = R.id.tv_between;
      AppCompatTextView tvBetween = rootView.findViewById(id);
      if (tvBetween == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has passed. It throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemFrequentDetailBinding((ConstraintLayout) rootView, ivBetween, ivBetweenExpend,
          ivBus, ivDistance, ivMarkBetweenCircle, ivMarkStart, tvBack, tvBack2, tvBack3, tvBetween,
          tvDistance, tvLine, tvName, tvTime);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_regular_route_list layout, whose root must be a
 * FrameLayout. Both inflate methods end in bind, which finds the eight listed ids in order under
 * the root and passes them to the private constructor. The object then only returns the references
 * it captured. A missing id stops bind with a NullPointerException naming the first id that was
 * not found.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;
import com.tcc.services.widget.DateSelectView;
import com.tcc.widget.layout.HintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set once, so each always refers to the view found when bind ran.
 */
public final class ActivityRegularRouteListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatButton btn;

  /**
   * Typed as DateSelectView, so the view under date_select_view must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  public final DateSelectView dateSelectView;

  public final ImageView ivChange;

  public final ImageView ivPathStart;

  /**
   * The resource id is literally mHintLayout, matching this field name rather than the snake_case
   * ids used for the other views.
   */
  public final HintLayout mHintLayout;

  public final RecyclerView rcPositionList;

  public final AppCompatTextView tvPathEnd;

  public final AppCompatTextView tvPathStart;

  /**
   * Private; bind has already rejected nulls, so the constructor only stores its arguments.
   */
  private ActivityRegularRouteListBinding(FrameLayout rootView, AppCompatButton btn,
      DateSelectView dateSelectView, ImageView ivChange, ImageView ivPathStart,
      HintLayout mHintLayout, RecyclerView rcPositionList, AppCompatTextView tvPathEnd,
      AppCompatTextView tvPathStart) {
    this.rootView = rootView;
    this.btn = btn;
    this.dateSelectView = dateSelectView;
    this.ivChange = ivChange;
    this.ivPathStart = ivPathStart;
    this.mHintLayout = mHintLayout;
    this.rcPositionList = rcPositionList;
    this.tvPathEnd = tvPathEnd;
    this.tvPathStart = tvPathStart;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityRegularRouteListBinding inflate(LayoutInflater inflater) {
    // Null parent and false, so the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityRegularRouteListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root by hand. parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_regular_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the id is stored in id, so a break leaves id holding the first absent view.
   * For example, if btn and date_select_view are found but iv_change is not, the message names
   * iv_change.
   */
  public static ActivityRegularRouteListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.date_select_view;
      DateSelectView dateSelectView = rootView.findViewById(id);
      if (dateSelectView == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_path_start;
      ImageView ivPathStart = rootView.findViewById(id);
      if (ivPathStart == null) {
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

      id = R.id.tv_path_end;
      AppCompatTextView tvPathEnd = rootView.findViewById(id);
      if (tvPathEnd == null) {
        break missingId;
      }

      id = R.id.tv_path_start;
      AppCompatTextView tvPathStart = rootView.findViewById(id);
      if (tvPathStart == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root class throws ClassCastException here.
      return new ActivityRegularRouteListBinding((FrameLayout) rootView, btn, dateSelectView,
          ivChange, ivPathStart, mHintLayout, rcPositionList, tvPathEnd, tvPathStart);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

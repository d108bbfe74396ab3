/*
 * Gives typed access to the three views of the activity_route_detail layout, whose root must be a
 * LinearLayout. The inflate methods build the view tree and call bind. bind finds
 * date_select_view, mHintLayout and rc_route_list in that order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;
import com.tcc.services.widget.DateSelectView;
import com.tcc.widget.layout.HintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityRouteDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DateSelectView dateSelectView;

  public final HintLayout mHintLayout;

  public final RecyclerView rcRouteList;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRouteDetailBinding(LinearLayout rootView, DateSelectView dateSelectView,
      HintLayout mHintLayout, RecyclerView rcRouteList) {
    this.rootView = rootView;
    this.dateSelectView = dateSelectView;
    this.mHintLayout = mHintLayout;
    this.rcRouteList = rcRouteList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRouteDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRouteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, and attaches only when asked; in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id in id before its lookup, so a break leaves id on the first missing view. For
   * example, if date_select_view is found but mHintLayout is not, the message names mHintLayout.
   */
  public static ActivityRouteDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date_select_view;
      DateSelectView dateSelectView = rootView.findViewById(id);
      if (dateSelectView == null) {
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

      // The cast requires a LinearLayout root; any other class throws ClassCastException.
      return new ActivityRouteDetailBinding((LinearLayout) rootView, dateSelectView, mHintLayout,
          rcRouteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

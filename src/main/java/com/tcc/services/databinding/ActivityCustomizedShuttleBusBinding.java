/*
 * Gives typed access to the customized shuttle bus layout. `inflate` expands
 * `R.layout.activity_customized_shuttle_bus`, optionally attaches it to a parent, and passes the
 * root to `bind`. `bind` resolves eighteen child views by id in a fixed order and calls the
 * private constructor only when all are found, so every public field of a returned binding is
 * non-null. The fields are final, so each new inflation of the layout needs its own binding.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.lihang.ShadowLayout;
import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCustomizedShuttleBusBinding implements ViewBinding {
  /**
   * Held privately and returned by `getRoot`. `bind` casts the passed root to `FrameLayout` before
   * storing it here.
   */
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once from a lookup in `bind` and never changes afterwards.
   */
  public final ShadowLayout cardView;

  public final FrameLayout flGoHome;

  public final ImageView ivChangeRoute;

  public final LinearLayout llEndPointView;

  public final LinearLayout llStartPointView;

  public final LinearLayout llStudentNameView;

  public final LinearLayout llStudentTimeView;

  /**
   * `tabLlView`, `tabTvMonth` and `tabTvSingle` are held as independent references. The binding
   * keeps no state about which tab is selected.
   */
  public final LinearLayout tabLlView;

  public final AppCompatTextView tabTvMonth;

  public final AppCompatTextView tabTvSingle;

  public final AppCompatTextView tvEndPointName;

  public final AppCompatTextView tvGoHome;

  public final AppCompatTextView tvSchoolDay;

  public final AppCompatTextView tvStartPointName;

  public final AppCompatTextView tvStudentName;

  public final AppCompatTextView tvSubmit;

  public final AppCompatTextView tvTimeMonth;

  public final AppCompatTextView tvTimeOnce;

  /**
   * Only `bind` calls this. The argument list must stay in the same order as the call in `bind`:
   * most parameters are `AppCompatTextView`, so a misordered pair would compile but bind the wrong
   * view.
   */
  private ActivityCustomizedShuttleBusBinding(FrameLayout rootView, ShadowLayout cardView,
      FrameLayout flGoHome, ImageView ivChangeRoute, LinearLayout llEndPointView,
      LinearLayout llStartPointView, LinearLayout llStudentNameView,
      LinearLayout llStudentTimeView, LinearLayout tabLlView, AppCompatTextView tabTvMonth,
      AppCompatTextView tabTvSingle, AppCompatTextView tvEndPointName, AppCompatTextView tvGoHome,
      AppCompatTextView tvSchoolDay, AppCompatTextView tvStartPointName,
      AppCompatTextView tvStudentName, AppCompatTextView tvSubmit, AppCompatTextView tvTimeMonth,
      AppCompatTextView tvTimeOnce) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flGoHome = flGoHome;
    this.ivChangeRoute = ivChangeRoute;
    this.llEndPointView = llEndPointView;
    this.llStartPointView = llStartPointView;
    this.llStudentNameView = llStudentNameView;
    this.llStudentTimeView = llStudentTimeView;
    this.tabLlView = tabLlView;
    this.tabTvMonth = tabTvMonth;
    this.tabTvSingle = tabTvSingle;
    this.tvEndPointName = tvEndPointName;
    this.tvGoHome = tvGoHome;
    this.tvSchoolDay = tvSchoolDay;
    this.tvStartPointName = tvStartPointName;
    this.tvStudentName = tvStudentName;
    this.tvSubmit = tvSubmit;
    this.tvTimeMonth = tvTimeMonth;
    this.tvTimeOnce = tvTimeOnce;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without parent layout params and is not attached.
   */
  public static ActivityCustomizedShuttleBusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCustomizedShuttleBusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes `inflate` return the layout root instead of `parent`, which `bind`
    // needs. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_customized_shuttle_bus, parent, false);
    // `parent` must be non-null when `attachToParent` is true, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, as long as it is a `FrameLayout` containing all eighteen ids
   * among itself and its descendants.
   */
  public static ActivityCustomizedShuttleBusBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // `id` is assigned before each lookup, so after a break it holds the failing id. If
    // `card_view` is missing, for instance, the very first check breaks, and the message names
    // `card_view` even if later views are also absent.
    missingId: {
      id = R.id.card_view;
      ShadowLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_go_home;
      FrameLayout flGoHome = rootView.findViewById(id);
      if (flGoHome == null) {
        break missingId;
      }

      id = R.id.iv_change_route;
      ImageView ivChangeRoute = rootView.findViewById(id);
      if (ivChangeRoute == null) {
        break missingId;
      }

      id = R.id.ll_end_point_view;
      LinearLayout llEndPointView = rootView.findViewById(id);
      if (llEndPointView == null) {
        break missingId;
      }

      id = R.id.ll_start_point_view;
      LinearLayout llStartPointView = rootView.findViewById(id);
      if (llStartPointView == null) {
        break missingId;
      }

      id = R.id.ll_student_name_view;
      LinearLayout llStudentNameView = rootView.findViewById(id);
      if (llStudentNameView == null) {
        break missingId;
      }

      id = R.id.ll_student_time_view;
      LinearLayout llStudentTimeView = rootView.findViewById(id);
      if (llStudentTimeView == null) {
        break missingId;
      }

      id = R.id.tab_ll_view;
      LinearLayout tabLlView = rootView.findViewById(id);
      if (tabLlView == null) {
        break missingId;
      }

      id = R.id.tab_tv_month;
      AppCompatTextView tabTvMonth = rootView.findViewById(id);
      if (tabTvMonth == null) {
        break missingId;
      }

      id = R.id.tab_tv_single;
      AppCompatTextView tabTvSingle = rootView.findViewById(id);
      if (tabTvSingle == null) {
        break missingId;
      }

      id = R.id.tv_end_point_name;
      AppCompatTextView tvEndPointName = rootView.findViewById(id);
      if (tvEndPointName == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      AppCompatTextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_school_day;
      AppCompatTextView tvSchoolDay = rootView.findViewById(id);
      if (tvSchoolDay == null) {
        break missingId;
      }

      id = R.id.tv_start_point_name;
      AppCompatTextView tvStartPointName = rootView.findViewById(id);
      if (tvStartPointName == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_month;
      AppCompatTextView tvTimeMonth = rootView.findViewById(id);
      if (tvTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_time_once;
      AppCompatTextView tvTimeOnce = rootView.findViewById(id);
      if (tvTimeOnce == null) {
        break missingId;
      }

      // Reached only after all eighteen null checks pass. The cast fails with `ClassCastException`
      // for a root that is not a `FrameLayout`.
      return new ActivityCustomizedShuttleBusBinding((FrameLayout) rootView, cardView, flGoHome,
          ivChangeRoute, llEndPointView, llStartPointView, llStudentNameView, llStudentTimeView,
          tabLlView, tabTvMonth, tabTvSingle, tvEndPointName, tvGoHome, tvSchoolDay,
          tvStartPointName, tvStudentName, tvSubmit, tvTimeMonth, tvTimeOnce);
    }
    // Converts the int id to its resource name so the message names the view, e.g. an entry ending
    // in `id/tv_submit` when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

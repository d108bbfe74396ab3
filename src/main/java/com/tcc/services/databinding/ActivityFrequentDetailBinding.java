/*
 * Gives typed access to the frequent-detail layout, whose root is a `LinearLayout`. `inflate`
 * expands `R.layout.activity_frequent_detail` without attaching it, adds it to a parent on
 * request, and calls `bind`. `bind` finds the eleven child views by id in order and builds the
 * binding only when none is null; otherwise it throws, naming the first missing id.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFrequentDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as `LinearLayout` rather than a button, so only `LinearLayout` and `View` methods are
   * available on it without a cast.
   */
  public final LinearLayout btnCommit;

  public final PageIndicatorView pvIndicator;

  public final RecyclerView rcBusStation;

  public final AppCompatTextView tvBusType;

  public final AppCompatTextView tvEnd;

  public final AppCompatTextView tvFrequentMoney;

  public final AppCompatTextView tvFrequentMoneyTitle;

  public final AppCompatTextView tvStart;

  public final AppCompatTextView tvTicketNum;

  public final AppCompatTextView tvTime;

  public final ViewPager vpTimeList;

  /**
   * Reachable only through `bind`, which passes every view non-null. Keep the parameter order in
   * step with the constructor call in `bind`, since several adjacent parameters share the
   * `AppCompatTextView` type.
   */
  private ActivityFrequentDetailBinding(LinearLayout rootView, LinearLayout btnCommit,
      PageIndicatorView pvIndicator, RecyclerView rcBusStation, AppCompatTextView tvBusType,
      AppCompatTextView tvEnd, AppCompatTextView tvFrequentMoney,
      AppCompatTextView tvFrequentMoneyTitle, AppCompatTextView tvStart,
      AppCompatTextView tvTicketNum, AppCompatTextView tvTime, ViewPager vpTimeList) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.pvIndicator = pvIndicator;
    this.rcBusStation = rcBusStation;
    this.tvBusType = tvBusType;
    this.tvEnd = tvEnd;
    this.tvFrequentMoney = tvFrequentMoney;
    this.tvFrequentMoneyTitle = tvFrequentMoneyTitle;
    this.tvStart = tvStart;
    this.tvTicketNum = tvTicketNum;
    this.tvTime = tvTime;
    this.vpTimeList = vpTimeList;
  }

  /**
   * Returns the `LinearLayout` root, matching the cast in `bind`.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFrequentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFrequentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the returned view the layout root rather than `parent`. `parent` only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_frequent_detail, parent, false);
    // Needs a non-null `parent` when `attachToParent` is true, else `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a `LinearLayout` holding all eleven ids in its tree, or this
   * throws.
   */
  public static ActivityFrequentDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only `tv_ticket_num` is missing, eight lookups succeed, `id` becomes
    // `R.id.tv_ticket_num`, the break skips the return, and the exception message names that id.
    missingId: {
      id = R.id.btn_commit;
      LinearLayout btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.pv_indicator;
      PageIndicatorView pvIndicator = rootView.findViewById(id);
      if (pvIndicator == null) {
        break missingId;
      }

      id = R.id.rc_bus_station;
      RecyclerView rcBusStation = rootView.findViewById(id);
      if (rcBusStation == null) {
        break missingId;
      }

      id = R.id.tv_bus_type;
      AppCompatTextView tvBusType = rootView.findViewById(id);
      if (tvBusType == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_frequent_money;
      AppCompatTextView tvFrequentMoney = rootView.findViewById(id);
      if (tvFrequentMoney == null) {
        break missingId;
      }

      id = R.id.tv_frequent_money_title;
      AppCompatTextView tvFrequentMoneyTitle = rootView.findViewById(id);
      if (tvFrequentMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = rootView.findViewById(id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp_time_list;
      ViewPager vpTimeList = rootView.findViewById(id);
      if (vpTimeList == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast throws `ClassCastException` if the
      // layout root is not a `LinearLayout`.
      return new ActivityFrequentDetailBinding((LinearLayout) rootView, btnCommit, pvIndicator,
          rcBusStation, tvBusType, tvEnd, tvFrequentMoney, tvFrequentMoneyTitle, tvStart,
          tvTicketNum, tvTime, vpTimeList);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

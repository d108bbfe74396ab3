/*
 * Gives typed access to the views of the activity_regular_buy_ticket layout, whose root must be a
 * FrameLayout. Callers either use one of the two inflate methods or pass an existing root to bind.
 * Both paths end in bind, which finds every listed id under the root and hands the results to the
 * private constructor. After that the object only returns the references it captured. A layout
 * that lacks any of these ids, or holds a view of a different class under one of them, fails
 * inside bind.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;
import com.tcc.widget.view.ClearEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the root through getRoot.
 * Every field is final and is set once by the constructor, so reading a field later always gives
 * the view found when bind ran.
 */
public final class ActivityRegularBuyTicketBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to FrameLayout so
   * callers need no cast.
   */
  private final FrameLayout rootView;

  public final View divider;

  public final View divider2;

  /**
   * Typed as ClearEditText, so the view under et_phone must be that class or a subclass. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  public final ClearEditText etPhone;

  public final ImageView ivEdit;

  public final ImageView ivMarkEnd;

  public final ImageView ivMarkStart;

  public final AppCompatImageView ivStationSelect;

  public final RecyclerView ryGuest;

  public final AppCompatTextView tvAddGuest;

  public final AppCompatTextView tvAddGuestWarn;

  /**
   * Declared as Button despite its tv prefix, so bind requires the tv_commit view to be a Button
   * or a subclass of it.
   */
  public final Button tvCommit;

  public final AppCompatTextView tvEndMark;

  public final AppCompatTextView tvEndName;

  public final AppCompatTextView tvEndStation;

  public final AppCompatTextView tvEndStationTime;

  public final AppCompatTextView tvExplain;

  public final AppCompatTextView tvGradle;

  public final AppCompatTextView tvGuestPhone;

  public final AppCompatTextView tvGuestTip;

  public final AppCompatTextView tvMore;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvRegularClause;

  public final AppCompatTextView tvStartMark;

  public final AppCompatTextView tvStartName;

  public final AppCompatTextView tvStartStation;

  public final AppCompatTextView tvStartStationTime;

  public final AppCompatTextView tvTicketNum;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvWarn;

  /**
   * This field and viewStartPanel are typed as plain View, so any view class under view_end_panel
   * or view_start_panel satisfies bind.
   */
  public final View viewEndPanel;

  public final View viewStartPanel;

  /**
   * Private, so bind is the only way to get an instance. The arguments arrive in the order bind
   * finds them and are stored without checks, because bind has already rejected nulls.
   */
  private ActivityRegularBuyTicketBinding(FrameLayout rootView, View divider, View divider2,
      ClearEditText etPhone, ImageView ivEdit, ImageView ivMarkEnd, ImageView ivMarkStart,
      AppCompatImageView ivStationSelect, RecyclerView ryGuest, AppCompatTextView tvAddGuest,
      AppCompatTextView tvAddGuestWarn, Button tvCommit, AppCompatTextView tvEndMark,
      AppCompatTextView tvEndName, AppCompatTextView tvEndStation, AppCompatTextView tvEndStationTime,
      AppCompatTextView tvExplain, AppCompatTextView tvGradle, AppCompatTextView tvGuestPhone,
      AppCompatTextView tvGuestTip, AppCompatTextView tvMore, AppCompatTextView tvPrice,
      AppCompatTextView tvRegularClause, AppCompatTextView tvStartMark, AppCompatTextView tvStartName,
      AppCompatTextView tvStartStation, AppCompatTextView tvStartStationTime,
      AppCompatTextView tvTicketNum, AppCompatTextView tvTime, AppCompatTextView tvWarn,
      View viewEndPanel, View viewStartPanel) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.etPhone = etPhone;
    this.ivEdit = ivEdit;
    this.ivMarkEnd = ivMarkEnd;
    this.ivMarkStart = ivMarkStart;
    this.ivStationSelect = ivStationSelect;
    this.ryGuest = ryGuest;
    this.tvAddGuest = tvAddGuest;
    this.tvAddGuestWarn = tvAddGuestWarn;
    this.tvCommit = tvCommit;
    this.tvEndMark = tvEndMark;
    this.tvEndName = tvEndName;
    this.tvEndStation = tvEndStation;
    this.tvEndStationTime = tvEndStationTime;
    this.tvExplain = tvExplain;
    this.tvGradle = tvGradle;
    this.tvGuestPhone = tvGuestPhone;
    this.tvGuestTip = tvGuestTip;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvRegularClause = tvRegularClause;
    this.tvStartMark = tvStartMark;
    this.tvStartName = tvStartName;
    this.tvStartStation = tvStartStation;
    this.tvStartStationTime = tvStartStationTime;
    this.tvTicketNum = tvTicketNum;
    this.tvTime = tvTime;
    this.tvWarn = tvWarn;
    this.viewEndPanel = viewEndPanel;
    this.viewStartPanel = viewStartPanel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityRegularBuyTicketBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is returned detached and gets its layout
    // params only when some container adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityRegularBuyTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. The parent is still
    // passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_regular_buy_ticket, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    // Adding the view before bind does not change the lookups, which search from root downward.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs findViewById on rootView once for each id, in a fixed order; a match may be rootView
   * itself or any descendant. The id is stored in id before each lookup, so a break leaves id
   * holding the first one not found. For example, if divider and divider2 exist but et_phone does
   * not, the third check breaks and the exception names et_phone.
   */
  public static ActivityRegularBuyTicketBinding bind(View rootView) {
    int id;
    // A labelled block, not a loop. Each break missingId jumps straight to the error code after
    // the block, and only the return inside the block avoids that code.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_mark_end;
      ImageView ivMarkEnd = rootView.findViewById(id);
      if (ivMarkEnd == null) {
        break missingId;
      }

      id = R.id.iv_mark_start;
      ImageView ivMarkStart = rootView.findViewById(id);
      if (ivMarkStart == null) {
        break missingId;
      }

      id = R.id.iv_station_select;
      AppCompatImageView ivStationSelect = rootView.findViewById(id);
      if (ivStationSelect == null) {
        break missingId;
      }

      id = R.id.ry_guest;
      RecyclerView ryGuest = rootView.findViewById(id);
      if (ryGuest == null) {
        break missingId;
      }

      id = R.id.tv_add_guest;
      AppCompatTextView tvAddGuest = rootView.findViewById(id);
      if (tvAddGuest == null) {
        break missingId;
      }

      id = R.id.tv_add_guest_warn;
      AppCompatTextView tvAddGuestWarn = rootView.findViewById(id);
      if (tvAddGuestWarn == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      Button tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_end_mark;
      AppCompatTextView tvEndMark = rootView.findViewById(id);
      if (tvEndMark == null) {
        break missingId;
      }

      id = R.id.tv_end_name;
      AppCompatTextView tvEndName = rootView.findViewById(id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tv_end_station;
      AppCompatTextView tvEndStation = rootView.findViewById(id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tv_end_station_time;
      AppCompatTextView tvEndStationTime = rootView.findViewById(id);
      if (tvEndStationTime == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      AppCompatTextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_gradle;
      AppCompatTextView tvGradle = rootView.findViewById(id);
      if (tvGradle == null) {
        break missingId;
      }

      id = R.id.tv_guest_phone;
      AppCompatTextView tvGuestPhone = rootView.findViewById(id);
      if (tvGuestPhone == null) {
        break missingId;
      }

      id = R.id.tv_guest_tip;
      AppCompatTextView tvGuestTip = rootView.findViewById(id);
      if (tvGuestTip == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_regular_clause;
      AppCompatTextView tvRegularClause = rootView.findViewById(id);
      if (tvRegularClause == null) {
        break missingId;
      }

      id = R.id.tv_start_mark;
      AppCompatTextView tvStartMark = rootView.findViewById(id);
      if (tvStartMark == null) {
        break missingId;
      }

      id = R.id.tv_start_name;
      AppCompatTextView tvStartName = rootView.findViewById(id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tv_start_station;
      AppCompatTextView tvStartStation = rootView.findViewById(id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tv_start_station_time;
      AppCompatTextView tvStartStationTime = rootView.findViewById(id);
      if (tvStartStationTime == null) {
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

      id = R.id.tv_warn;
      AppCompatTextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.view_end_panel;
      View viewEndPanel = rootView.findViewById(id);
      if (viewEndPanel == null) {
        break missingId;
      }

      id = R.id.view_start_panel;
      View viewStartPanel = rootView.findViewById(id);
      if (viewStartPanel == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast requires rootView to be a
      // FrameLayout; any other root gives ClassCastException rather than the missing-view message.
      return new ActivityRegularBuyTicketBinding((FrameLayout) rootView, divider, divider2,
          etPhone, ivEdit, ivMarkEnd, ivMarkStart, ivStationSelect, ryGuest, tvAddGuest,
          tvAddGuestWarn, tvCommit, tvEndMark, tvEndName, tvEndStation, tvEndStationTime, tvExplain,
          tvGradle, tvGuestPhone, tvGuestTip, tvMore, tvPrice, tvRegularClause, tvStartMark,
          tvStartName, tvStartStation, tvStartStationTime, tvTicketNum, tvTime, tvWarn,
          viewEndPanel, viewStartPanel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with something like id/et_phone rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the activity_ticket_left layout so callers reach them
 * without their own lookups. Instances come only from bind, because the constructor is private.
 * Either of the two inflate methods builds the view tree and passes it to bind, or a caller hands
 * bind a tree it already has. bind looks up all thirty-one child ids in a fixed order and either
 * passes the views to the constructor or throws on the first one absent. Every reference is final,
 * and getRoot returns the outermost LinearLayout.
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

import androidx.viewbinding.ViewBinding;

public final class ActivityTicketLeftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view that bind received, cast to
   * LinearLayout, not a copy or a wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both dividers are typed as plain View, so a widget of any class carrying these ids passes the
   * lookup in bind without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivMarkEnd;

  @NonNull
  public final ImageView ivMarkStart;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed LinearLayout: the result of findViewById is cast on assignment in bind, so a view of
   * another class under ll_warn throws ClassCastException there rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final LinearLayout llWarn;

  /**
   * No adapter or layout manager is set here; the code using the binding must configure the list
   * itself.
   */
  @NonNull
  public final RecyclerView rcBusStation;

  @NonNull
  public final AppCompatTextView tvAlarm;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvEndMark;

  @NonNull
  public final AppCompatTextView tvEndName;

  @NonNull
  public final AppCompatTextView tvEndStation;

  @NonNull
  public final AppCompatTextView tvEndStationTime;

  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvGradle;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvStartMark;

  @NonNull
  public final AppCompatTextView tvStartName;

  @NonNull
  public final AppCompatTextView tvStartStation;

  @NonNull
  public final AppCompatTextView tvStartStationTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTicketLeft;

  @NonNull
  public final AppCompatTextView tvTicketLeftCar;

  @NonNull
  public final AppCompatTextView tvTicketLeftCarNum;

  @NonNull
  public final AppCompatTextView tvTicketLeftDriver;

  @NonNull
  public final AppCompatTextView tvTicketLeftDriverName;

  @NonNull
  public final AppCompatTextView tvTicketLeftHint;

  @NonNull
  public final AppCompatTextView tvTicketLeftNum;

  @NonNull
  public final AppCompatTextView tvWarn;

  /**
   * Like the dividers, both panels are plain View fields, so their lookups can fail only by being
   * absent.
   */
  @NonNull
  public final View viewEndPanel;

  @NonNull
  public final View viewStartPanel;

  /**
   * Stores each reference unchanged and does no null checks of its own; it depends on bind having
   * rejected every null lookup before calling it.
   */
  private ActivityTicketLeftBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView ivMarkEnd, @NonNull ImageView ivMarkStart,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llWarn, @NonNull RecyclerView rcBusStation,
      @NonNull AppCompatTextView tvAlarm, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvEndMark, @NonNull AppCompatTextView tvEndName,
      @NonNull AppCompatTextView tvEndStation, @NonNull AppCompatTextView tvEndStationTime,
      @NonNull AppCompatTextView tvExplain, @NonNull AppCompatTextView tvGradle,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvStartMark,
      @NonNull AppCompatTextView tvStartName, @NonNull AppCompatTextView tvStartStation,
      @NonNull AppCompatTextView tvStartStationTime, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvTicketLeft, @NonNull AppCompatTextView tvTicketLeftCar,
      @NonNull AppCompatTextView tvTicketLeftCarNum, @NonNull AppCompatTextView tvTicketLeftDriver,
      @NonNull AppCompatTextView tvTicketLeftDriverName,
      @NonNull AppCompatTextView tvTicketLeftHint, @NonNull AppCompatTextView tvTicketLeftNum,
      @NonNull AppCompatTextView tvWarn, @NonNull View viewEndPanel,
      @NonNull View viewStartPanel) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivMarkEnd = ivMarkEnd;
    this.ivMarkStart = ivMarkStart;
    this.ivPhone = ivPhone;
    this.llWarn = llWarn;
    this.rcBusStation = rcBusStation;
    this.tvAlarm = tvAlarm;
    this.tvCode = tvCode;
    this.tvEndMark = tvEndMark;
    this.tvEndName = tvEndName;
    this.tvEndStation = tvEndStation;
    this.tvEndStationTime = tvEndStationTime;
    this.tvExplain = tvExplain;
    this.tvGradle = tvGradle;
    this.tvMore = tvMore;
    this.tvStartMark = tvStartMark;
    this.tvStartName = tvStartName;
    this.tvStartStation = tvStartStation;
    this.tvStartStationTime = tvStartStationTime;
    this.tvStartTime = tvStartTime;
    this.tvTicketLeft = tvTicketLeft;
    this.tvTicketLeftCar = tvTicketLeftCar;
    this.tvTicketLeftCarNum = tvTicketLeftCarNum;
    this.tvTicketLeftDriver = tvTicketLeftDriver;
    this.tvTicketLeftDriverName = tvTicketLeftDriverName;
    this.tvTicketLeftHint = tvTicketLeftHint;
    this.tvTicketLeftNum = tvTicketLeftNum;
    this.tvWarn = tvWarn;
    this.viewEndPanel = viewEndPanel;
    this.viewStartPanel = viewStartPanel;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete layout
   * without casting; it is the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; same as the three-argument form with null and false.
   */
  @NonNull
  public static ActivityTicketLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout parameters for the root from
    // it; attachToRoot stays false so the call returns the inflated root itself rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_ticket_left, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when an id is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, not only one from inflate;
   * findViewById also checks the view itself, and the root must be a LinearLayout for the final
   * cast.
   */
  @NonNull
  public static ActivityTicketLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block gives all failed lookups one shared error path: the only normal way out
    // is the return at its end, so the code after the block runs only when some lookup returned
    // null.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view just
      // found missing; for example, with divider present and divider2 absent, the second check
      // breaks while id holds R.id.divider2.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Lookups follow the field declaration order, which decides which id is reported when
      // several are missing: only the first absent one is named.
      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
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

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = rootView.findViewById(id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.rc_bus_station;
      RecyclerView rcBusStation = rootView.findViewById(id);
      if (rcBusStation == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      AppCompatTextView tvAlarm = rootView.findViewById(id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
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

      id = R.id.tv_more;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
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

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_ticket_left;
      AppCompatTextView tvTicketLeft = rootView.findViewById(id);
      if (tvTicketLeft == null) {
        break missingId;
      }

      id = R.id.tv_ticket_left_car;
      AppCompatTextView tvTicketLeftCar = rootView.findViewById(id);
      if (tvTicketLeftCar == null) {
        break missingId;
      }

      id = R.id.tv_ticket_left_car_num;
      AppCompatTextView tvTicketLeftCarNum = rootView.findViewById(id);
      if (tvTicketLeftCarNum == null) {
        break missingId;
      }

      id = R.id.tv_ticket_left_driver;
      AppCompatTextView tvTicketLeftDriver = rootView.findViewById(id);
      if (tvTicketLeftDriver == null) {
        break missingId;
      }

      id = R.id.tv_ticket_left_driver_name;
      AppCompatTextView tvTicketLeftDriverName = rootView.findViewById(id);
      if (tvTicketLeftDriverName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_left_hint;
      AppCompatTextView tvTicketLeftHint = rootView.findViewById(id);
      if (tvTicketLeftHint == null) {
        break missingId;
      }

      id = R.id.tv_ticket_left_num;
      AppCompatTextView tvTicketLeftNum = rootView.findViewById(id);
      if (tvTicketLeftNum == null) {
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

      // Reached only when all thirty-one lookups succeeded; arguments follow the constructor's
      // parameter order, and the cast to LinearLayout is where a root of another class fails.
      return new ActivityTicketLeftBinding((LinearLayout) rootView, divider, divider2, ivMarkEnd,
          ivMarkStart, ivPhone, llWarn, rcBusStation, tvAlarm, tvCode, tvEndMark, tvEndName,
          tvEndStation, tvEndStationTime, tvExplain, tvGradle, tvMore, tvStartMark, tvStartName,
          tvStartStation, tvStartStationTime, tvStartTime, tvTicketLeft, tvTicketLeftCar,
          tvTicketLeftCarNum, tvTicketLeftDriver, tvTicketLeftDriverName, tvTicketLeftHint,
          tvTicketLeftNum, tvWarn, viewEndPanel, viewStartPanel);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message tells which view is absent; it throws Resources.NotFoundException instead if the
    // id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means no caller ever holds a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

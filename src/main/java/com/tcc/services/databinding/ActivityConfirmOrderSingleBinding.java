/*
 * Gives typed access to the confirm-order layout. `inflate` expands
 * `R.layout.activity_confirm_order_single` without attaching it, adds it to a parent on request,
 * and passes the root to `bind`. `bind` looks up all twenty-four child views by id. Only when
 * every one is found does it call the private constructor with them and the `FrameLayout` root, so
 * a returned binding never holds a null field. The references are final and fixed for the
 * binding's life, so each fresh inflation of the layout needs its own binding.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.lihang.ShadowLayout;
import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityConfirmOrderSingleBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through `getRoot`, and `bind` casts
   * the passed view to this type.
   */
  private final FrameLayout rootView;

  /**
   * Each public field is set once from a lookup in `bind` and is non-null whenever a binding
   * exists. Field names follow the layout ids they were found by, spelling included, e.g.
   * `card_frist_view_go_home`.
   */
  public final ShadowLayout cardFristViewGoHome;

  public final ShadowLayout cardMonthViewGoHome;

  public final AppCompatCheckBox cbMonthInsurance;

  /**
   * The once and month fields come in parallel groups: card, check box, car number, start and end
   * names, insurance price, student name and trip date. Only the once group also has a trip-time
   * view.
   */
  public final AppCompatCheckBox cbOnceInsurance;

  public final LinearLayout llTimeRemaining;

  public final AppCompatTextView tvCancel;

  public final TextView tvLineEndSiteName;

  public final TextView tvLineStartSiteName;

  public final AppCompatTextView tvMonthCarNumber;

  public final AppCompatTextView tvMonthEndName;

  public final AppCompatTextView tvMonthInsurancePrice;

  public final AppCompatTextView tvMonthStartName;

  public final TextView tvMonthStudentName;

  public final TextView tvMonthTripDate;

  public final AppCompatTextView tvOnceCarNumber;

  public final AppCompatTextView tvOnceEndName;

  public final AppCompatTextView tvOnceInsurancePrice;

  public final AppCompatTextView tvOnceStartName;

  public final TextView tvOnceStudentName;

  public final TextView tvOnceTripDate;

  public final TextView tvOnceTripTime;

  public final AppCompatTextView tvPay;

  public final TextView tvTimeRemaining;

  public final AppCompatTextView tvTotalPrice;

  /**
   * Private, so a binding can only come from `bind`, which guarantees every argument is non-null.
   * The parameter order must match the argument order at the return in `bind`: many neighbours
   * share a type, so a swapped pair would still compile but bind the wrong view.
   */
  private ActivityConfirmOrderSingleBinding(FrameLayout rootView,
      ShadowLayout cardFristViewGoHome, ShadowLayout cardMonthViewGoHome,
      AppCompatCheckBox cbMonthInsurance, AppCompatCheckBox cbOnceInsurance,
      LinearLayout llTimeRemaining, AppCompatTextView tvCancel, TextView tvLineEndSiteName,
      TextView tvLineStartSiteName, AppCompatTextView tvMonthCarNumber,
      AppCompatTextView tvMonthEndName, AppCompatTextView tvMonthInsurancePrice,
      AppCompatTextView tvMonthStartName, TextView tvMonthStudentName, TextView tvMonthTripDate,
      AppCompatTextView tvOnceCarNumber, AppCompatTextView tvOnceEndName,
      AppCompatTextView tvOnceInsurancePrice, AppCompatTextView tvOnceStartName,
      TextView tvOnceStudentName, TextView tvOnceTripDate, TextView tvOnceTripTime,
      AppCompatTextView tvPay, TextView tvTimeRemaining, AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.cardFristViewGoHome = cardFristViewGoHome;
    this.cardMonthViewGoHome = cardMonthViewGoHome;
    this.cbMonthInsurance = cbMonthInsurance;
    this.cbOnceInsurance = cbOnceInsurance;
    this.llTimeRemaining = llTimeRemaining;
    this.tvCancel = tvCancel;
    this.tvLineEndSiteName = tvLineEndSiteName;
    this.tvLineStartSiteName = tvLineStartSiteName;
    this.tvMonthCarNumber = tvMonthCarNumber;
    this.tvMonthEndName = tvMonthEndName;
    this.tvMonthInsurancePrice = tvMonthInsurancePrice;
    this.tvMonthStartName = tvMonthStartName;
    this.tvMonthStudentName = tvMonthStudentName;
    this.tvMonthTripDate = tvMonthTripDate;
    this.tvOnceCarNumber = tvOnceCarNumber;
    this.tvOnceEndName = tvOnceEndName;
    this.tvOnceInsurancePrice = tvOnceInsurancePrice;
    this.tvOnceStartName = tvOnceStartName;
    this.tvOnceStudentName = tvOnceStudentName;
    this.tvOnceTripDate = tvOnceTripDate;
    this.tvOnceTripTime = tvOnceTripTime;
    this.tvPay = tvPay;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Meets `ViewBinding.getRoot` with a covariant `FrameLayout` return, so callers can use
   * `FrameLayout` methods without casting.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The root gets no layout params from a parent and stays detached, so the
   * caller must attach it itself.
   */
  public static ActivityConfirmOrderSingleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConfirmOrderSingleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // `attachToRoot` is always false here, so the inflater uses `parent` only to build layout
    // params and returns the layout's own root rather than `parent`. That root is what `bind`
    // needs.
    View root = inflater.inflate(R.layout.activity_confirm_order_single, parent, false);
    // When `attachToParent` is true, `parent` must be non-null or `addView` throws a
    // `NullPointerException`. The one-argument `inflate` passes false and never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. The root must be a `FrameLayout` because of the cast
   * at the end. Each child is found with `findViewById`, which searches the root and its
   * descendants.
   */
  public static ActivityConfirmOrderSingleBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so when several views are absent, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.card_frist_view_go_home;
      ShadowLayout cardFristViewGoHome = rootView.findViewById(id);
      if (cardFristViewGoHome == null) {
        break missingId;
      }

      id = R.id.card_month_view_go_home;
      ShadowLayout cardMonthViewGoHome = rootView.findViewById(id);
      if (cardMonthViewGoHome == null) {
        break missingId;
      }

      id = R.id.cb_month_insurance;
      AppCompatCheckBox cbMonthInsurance = rootView.findViewById(id);
      if (cbMonthInsurance == null) {
        break missingId;
      }

      // Example: if only `cb_once_insurance` is absent, the four earlier lookups succeed, `id` is
      // set to `R.id.cb_once_insurance` here, the null check breaks out of the block, and the
      // exception names that id.
      id = R.id.cb_once_insurance;
      AppCompatCheckBox cbOnceInsurance = rootView.findViewById(id);
      if (cbOnceInsurance == null) {
        break missingId;
      }

      id = R.id.ll_time_remaining;
      LinearLayout llTimeRemaining = rootView.findViewById(id);
      if (llTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_lineEndSiteName;
      TextView tvLineEndSiteName = rootView.findViewById(id);
      if (tvLineEndSiteName == null) {
        break missingId;
      }

      id = R.id.tv_lineStartSiteName;
      TextView tvLineStartSiteName = rootView.findViewById(id);
      if (tvLineStartSiteName == null) {
        break missingId;
      }

      id = R.id.tv_month_car_number;
      AppCompatTextView tvMonthCarNumber = rootView.findViewById(id);
      if (tvMonthCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_month_end_name;
      AppCompatTextView tvMonthEndName = rootView.findViewById(id);
      if (tvMonthEndName == null) {
        break missingId;
      }

      id = R.id.tv_month_insurance_price;
      AppCompatTextView tvMonthInsurancePrice = rootView.findViewById(id);
      if (tvMonthInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tv_month_start_name;
      AppCompatTextView tvMonthStartName = rootView.findViewById(id);
      if (tvMonthStartName == null) {
        break missingId;
      }

      id = R.id.tv_month_student_name;
      TextView tvMonthStudentName = rootView.findViewById(id);
      if (tvMonthStudentName == null) {
        break missingId;
      }

      id = R.id.tv_month_trip_date;
      TextView tvMonthTripDate = rootView.findViewById(id);
      if (tvMonthTripDate == null) {
        break missingId;
      }

      id = R.id.tv_once_car_number;
      AppCompatTextView tvOnceCarNumber = rootView.findViewById(id);
      if (tvOnceCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_once_end_name;
      AppCompatTextView tvOnceEndName = rootView.findViewById(id);
      if (tvOnceEndName == null) {
        break missingId;
      }

      id = R.id.tv_once_insurance_price;
      AppCompatTextView tvOnceInsurancePrice = rootView.findViewById(id);
      if (tvOnceInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tv_once_start_name;
      AppCompatTextView tvOnceStartName = rootView.findViewById(id);
      if (tvOnceStartName == null) {
        break missingId;
      }

      id = R.id.tv_once_student_name;
      TextView tvOnceStudentName = rootView.findViewById(id);
      if (tvOnceStudentName == null) {
        break missingId;
      }

      id = R.id.tv_once_trip_date;
      TextView tvOnceTripDate = rootView.findViewById(id);
      if (tvOnceTripDate == null) {
        break missingId;
      }

      id = R.id.tv_once_trip_time;
      TextView tvOnceTripTime = rootView.findViewById(id);
      if (tvOnceTripTime == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = rootView.findViewById(id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The cast throws
      // `ClassCastException` if the layout root is not a `FrameLayout`.
      return new ActivityConfirmOrderSingleBinding((FrameLayout) rootView, cardFristViewGoHome,
          cardMonthViewGoHome, cbMonthInsurance, cbOnceInsurance, llTimeRemaining, tvCancel,
          tvLineEndSiteName, tvLineStartSiteName, tvMonthCarNumber, tvMonthEndName,
          tvMonthInsurancePrice, tvMonthStartName, tvMonthStudentName, tvMonthTripDate,
          tvOnceCarNumber, tvOnceEndName, tvOnceInsurancePrice, tvOnceStartName, tvOnceStudentName,
          tvOnceTripDate, tvOnceTripTime, tvPay, tvTimeRemaining, tvTotalPrice);
    }
    // Turns the numeric id into a readable resource name of the form `package:id/entry`, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. It signals a layout that lacks a view this binding
    // requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_confirm_order layout to public final fields: a FrameLayout root
 * holding dividers, two image views, a Button and many text views. Both inflate overloads inflate
 * the layout without letting the inflater attach it, then hand the root to bind. Bind looks up
 * every required child in a fixed order and builds the binding only if all are present. The first
 * id that resolves to null ends the search and is reported by resource name in a
 * NullPointerException. The private constructor copies each argument into its field.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows ViewBinding's View return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget at id divider binds here; divider2 and divider3 work the
   * same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivPayEnd;

  @NonNull
  public final ImageView ivPayStart;

  /**
   * Typed as TextView, so any TextView or subclass at id pay_lineView binds here.
   */
  @NonNull
  public final TextView payLineView;

  /**
   * This and the other AppCompatTextView fields need AppCompatTextView instances, or subclasses,
   * at their ids. A plain TextView at one of them fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCancelTime;

  @NonNull
  public final AppCompatTextView tvCar;

  /**
   * Bound to id tv_commit, whose view must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvCommit;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEndMark;

  @NonNull
  public final AppCompatTextView tvEndName;

  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPassengerName;

  @NonNull
  public final AppCompatTextView tvPayEnd;

  @NonNull
  public final AppCompatTextView tvPayEndTime;

  @NonNull
  public final AppCompatTextView tvPayStart;

  @NonNull
  public final AppCompatTextView tvPayStartTime;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRouteId;

  @NonNull
  public final AppCompatTextView tvStartMark;

  @NonNull
  public final AppCompatTextView tvStartName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind after every view has been found. The parameter order
   * must match the argument order in bind: many parameters share the AppCompatTextView type, so a
   * swapped pair would still compile but wire the wrong views.
   */
  private ActivityConfirmOrderBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView ivPayEnd,
      @NonNull ImageView ivPayStart, @NonNull TextView payLineView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvCancelTime,
      @NonNull AppCompatTextView tvCar, @NonNull Button tvCommit, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvEndMark,
      @NonNull AppCompatTextView tvEndName, @NonNull AppCompatTextView tvExplain,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvPassengerName, @NonNull AppCompatTextView tvPayEnd,
      @NonNull AppCompatTextView tvPayEndTime, @NonNull AppCompatTextView tvPayStart,
      @NonNull AppCompatTextView tvPayStartTime, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRouteId, @NonNull AppCompatTextView tvStartMark,
      @NonNull AppCompatTextView tvStartName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivPayEnd = ivPayEnd;
    this.ivPayStart = ivPayStart;
    this.payLineView = payLineView;
    this.tvCancel = tvCancel;
    this.tvCancelTime = tvCancelTime;
    this.tvCar = tvCar;
    this.tvCommit = tvCommit;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvEndMark = tvEndMark;
    this.tvEndName = tvEndName;
    this.tvExplain = tvExplain;
    this.tvGrade = tvGrade;
    this.tvMore = tvMore;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvPassengerName = tvPassengerName;
    this.tvPayEnd = tvPayEnd;
    this.tvPayEndTime = tvPayEndTime;
    this.tvPayStart = tvPayStart;
    this.tvPayStartTime = tvPayStartTime;
    this.tvPrice = tvPrice;
    this.tvRouteId = tvRouteId;
    this.tvStartMark = tvStartMark;
    this.tvStartName = tvStartName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no container LayoutParams and the view
    // is returned unattached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the real parent applies the parent's LayoutParams while still returning
    // the inflated root. Attaching by hand afterwards keeps bind working on that root instead of
    // on the parent.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id.
    // Only the first missing view in this order is reported, and later lookups are skipped.
    missingId: {
      id = R.id.divider;
      // The generic findViewById casts its result to the declared local type. A view of the wrong
      // class therefore throws ClassCastException instead of reaching the missing-view path.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_pay_end;
      ImageView ivPayEnd = rootView.findViewById(id);
      if (ivPayEnd == null) {
        break missingId;
      }

      id = R.id.iv_pay_start;
      ImageView ivPayStart = rootView.findViewById(id);
      if (ivPayStart == null) {
        break missingId;
      }

      id = R.id.pay_lineView;
      TextView payLineView = rootView.findViewById(id);
      if (payLineView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      AppCompatTextView tvCancelTime = rootView.findViewById(id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_car;
      AppCompatTextView tvCar = rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      // A view at tv_commit that is not a Button fails here with ClassCastException, before any
      // later lookup runs.
      Button tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      AppCompatTextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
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

      id = R.id.tv_explain;
      AppCompatTextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      AppCompatTextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AppCompatTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_passenger_name;
      AppCompatTextView tvPassengerName = rootView.findViewById(id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tv_pay_end;
      AppCompatTextView tvPayEnd = rootView.findViewById(id);
      if (tvPayEnd == null) {
        break missingId;
      }

      id = R.id.tv_pay_end_time;
      AppCompatTextView tvPayEndTime = rootView.findViewById(id);
      if (tvPayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_start;
      AppCompatTextView tvPayStart = rootView.findViewById(id);
      if (tvPayStart == null) {
        break missingId;
      }

      id = R.id.tv_pay_start_time;
      AppCompatTextView tvPayStartTime = rootView.findViewById(id);
      if (tvPayStartTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_route_id;
      AppCompatTextView tvRouteId = rootView.findViewById(id);
      if (tvRouteId == null) {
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

      // Last lookup; only if it too finds a view does control reach the constructor call below.
      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root cast throws ClassCastException if the
      // bound view is not a FrameLayout, for example when bind is given the root of another
      // layout.
      return new ActivityConfirmOrderBinding((FrameLayout) rootView, divider, divider2, divider3,
          ivPayEnd, ivPayStart, payLineView, tvCancel, tvCancelTime, tvCar, tvCommit, tvDate,
          tvDriverName, tvEndMark, tvEndName, tvExplain, tvGrade, tvMore, tvOrderId, tvOrderTime,
          tvPassengerName, tvPayEnd, tvPayEndTime, tvPayStart, tvPayStartTime, tvPrice, tvRouteId,
          tvStartMark, tvStartName, tvTime);
    }
    // If tv_price were the first id missing, id would hold R.id.tv_price here, and the message
    // would end with its name in package:id/tv_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

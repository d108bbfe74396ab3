/*
 * Binds activity_bill_detail, a LinearLayout holding ten AppCompatTextView fields, to final
 * references. inflate creates the hierarchy and passes it to bind, which resolves each id with
 * findViewById in the order the fields are listed and throws a NullPointerException with the
 * resource name of the first id that returns null. A successful bind therefore guarantees all ten
 * references are non-null.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBillCommissionTime;

  @NonNull
  public final AppCompatTextView tvBillCommissionTimeContent;

  @NonNull
  public final AppCompatTextView tvBillDetailMoney;

  @NonNull
  public final AppCompatTextView tvBillDetailMoneyContent;

  @NonNull
  public final AppCompatTextView tvBillMore;

  @NonNull
  public final AppCompatTextView tvBillMoreContent;

  @NonNull
  public final AppCompatTextView tvBillMoreMark;

  @NonNull
  public final AppCompatTextView tvBillStartTime;

  @NonNull
  public final AppCompatTextView tvBillStartTimeContent;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * Private constructor; the non-null contract on its arguments rests on the checks in bind.
   */
  private ActivityBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBillCommissionTime,
      @NonNull AppCompatTextView tvBillCommissionTimeContent,
      @NonNull AppCompatTextView tvBillDetailMoney,
      @NonNull AppCompatTextView tvBillDetailMoneyContent, @NonNull AppCompatTextView tvBillMore,
      @NonNull AppCompatTextView tvBillMoreContent, @NonNull AppCompatTextView tvBillMoreMark,
      @NonNull AppCompatTextView tvBillStartTime,
      @NonNull AppCompatTextView tvBillStartTimeContent, @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.tvBillCommissionTime = tvBillCommissionTime;
    this.tvBillCommissionTimeContent = tvBillCommissionTimeContent;
    this.tvBillDetailMoney = tvBillDetailMoney;
    this.tvBillDetailMoneyContent = tvBillDetailMoneyContent;
    this.tvBillMore = tvBillMore;
    this.tvBillMoreContent = tvBillMoreContent;
    this.tvBillMoreMark = tvBillMoreMark;
    this.tvBillStartTime = tvBillStartTime;
    this.tvBillStartTimeContent = tvBillStartTimeContent;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind needs; attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so with tv_bill_commission_time and tv_msg both absent, the
      // error names tv_bill_commission_time and tv_msg is never looked up.
      id = R.id.tv_bill_commission_time;
      AppCompatTextView tvBillCommissionTime = rootView.findViewById(id);
      if (tvBillCommissionTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_commission_time_content;
      AppCompatTextView tvBillCommissionTimeContent = rootView.findViewById(id);
      if (tvBillCommissionTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_bill_detail_money;
      AppCompatTextView tvBillDetailMoney = rootView.findViewById(id);
      if (tvBillDetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_detail_money_content;
      AppCompatTextView tvBillDetailMoneyContent = rootView.findViewById(id);
      if (tvBillDetailMoneyContent == null) {
        break missingId;
      }

      id = R.id.tv_bill_more;
      AppCompatTextView tvBillMore = rootView.findViewById(id);
      if (tvBillMore == null) {
        break missingId;
      }

      id = R.id.tv_bill_more_content;
      AppCompatTextView tvBillMoreContent = rootView.findViewById(id);
      if (tvBillMoreContent == null) {
        break missingId;
      }

      id = R.id.tv_bill_more_mark;
      AppCompatTextView tvBillMoreMark = rootView.findViewById(id);
      if (tvBillMoreMark == null) {
        break missingId;
      }

      id = R.id.tv_bill_start_time;
      AppCompatTextView tvBillStartTime = rootView.findViewById(id);
      if (tvBillStartTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_start_time_content;
      AppCompatTextView tvBillStartTimeContent = rootView.findViewById(id);
      if (tvBillStartTimeContent == null) {
        break missingId;
      }

      // Tenth and last lookup; after it the constructor receives only non-null views.
      id = R.id.tv_msg;
      AppCompatTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose top element is another type
      // throws ClassCastException.
      return new ActivityBillDetailBinding((LinearLayout) rootView, tvBillCommissionTime,
          tvBillCommissionTimeContent, tvBillDetailMoney, tvBillDetailMoneyContent, tvBillMore,
          tvBillMoreContent, tvBillMoreMark, tvBillStartTime, tvBillStartTimeContent, tvMsg);
    }
    // Converts the failing id to its resource name for the message; an id unknown to these
    // resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

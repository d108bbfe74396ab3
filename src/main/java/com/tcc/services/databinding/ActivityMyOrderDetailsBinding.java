/*
 * Binds the views of the activity_my_order_details layout to typed fields, so callers reach them
 * without their own lookups. A caller either calls inflate, which builds the layout and passes its
 * root to bind, or calls bind on a root that is already inflated. bind looks up each view ID in a
 * fixed order. It calls the private constructor only when all twenty-two views are found, so an
 * instance never exists with a missing field. The root must be the LinearLayout at the top of that
 * layout, because bind casts it.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;
import com.tcc.widget.layout.HintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * One instance holds one set of view references for one inflated layout. The fields are final and
 * assigned once, so inflating the layout again needs a new binding.
 */
public final class ActivityMyOrderDetailsBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, and getRoot returns it unchanged. Every
   * public field was found in the tree under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view found under the ID of the same name, here R.id.flRefundButton.
   * Each is non-null once the constructor runs, because bind throws before reaching the
   * constructor if any lookup yields null.
   */
  @NonNull
  public final FrameLayout flRefundButton;

  @NonNull
  public final LinearLayout llRefundExplain;

  @NonNull
  public final LinearLayout llRefundOpenView;

  @NonNull
  public final LinearLayout llRefundView;

  @NonNull
  public final HintLayout mHintLayout;

  /**
   * passengerRecyclerView and refundRecyclerView come from two distinct IDs, so they are separate
   * views even though they share a type.
   */
  @NonNull
  public final RecyclerView passengerRecyclerView;

  @NonNull
  public final RecyclerView refundRecyclerView;

  /**
   * Field types mix AppCompatTextView and TextView. The field type decides the cast made in bind,
   * so changing a field to AppCompatTextView requires the layout's view to be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvCarStartTime;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final AppCompatTextView tvOrderCloseRemind;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderQrCode;

  @NonNull
  public final TextView tvOrderRefund;

  @NonNull
  public final AppCompatTextView tvOrderState;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPrintTicket;

  @NonNull
  public final AppCompatTextView tvTotalOrderAmount;

  @NonNull
  public final TextView tvTotalRefundAmount;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked that no argument is null. Arguments come in the same order as the ID lookups in bind.
   */
  private ActivityMyOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRefundButton, @NonNull LinearLayout llRefundExplain,
      @NonNull LinearLayout llRefundOpenView, @NonNull LinearLayout llRefundView,
      @NonNull HintLayout mHintLayout, @NonNull RecyclerView passengerRecyclerView,
      @NonNull RecyclerView refundRecyclerView, @NonNull AppCompatTextView tvCarStartTime,
      @NonNull TextView tvCustomer, @NonNull AppCompatTextView tvExplain,
      @NonNull AppCompatTextView tvMore, @NonNull TextView tvOrderCancel,
      @NonNull AppCompatTextView tvOrderCloseRemind, @NonNull AppCompatTextView tvOrderNum,
      @NonNull TextView tvOrderPay, @NonNull TextView tvOrderQrCode, @NonNull TextView tvOrderRefund,
      @NonNull AppCompatTextView tvOrderState, @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvPrintTicket, @NonNull AppCompatTextView tvTotalOrderAmount,
      @NonNull TextView tvTotalRefundAmount) {
    this.rootView = rootView;
    this.flRefundButton = flRefundButton;
    this.llRefundExplain = llRefundExplain;
    this.llRefundOpenView = llRefundOpenView;
    this.llRefundView = llRefundView;
    this.mHintLayout = mHintLayout;
    this.passengerRecyclerView = passengerRecyclerView;
    this.refundRecyclerView = refundRecyclerView;
    this.tvCarStartTime = tvCarStartTime;
    this.tvCustomer = tvCustomer;
    this.tvExplain = tvExplain;
    this.tvMore = tvMore;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCloseRemind = tvOrderCloseRemind;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderQrCode = tvOrderQrCode;
    this.tvOrderRefund = tvOrderRefund;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvPrintTicket = tvPrintTicket;
    this.tvTotalOrderAmount = tvTotalOrderAmount;
    this.tvTotalRefundAmount = tvTotalRefundAmount;
  }

  /**
   * Returns the root LinearLayout rather than plain View, so a caller can hand it to
   * setContentView or to a parent without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's XML layout parameters are therefore
   * not resolved against any parent until the root is added somewhere.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build the root's
    // layout params and returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_order_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks that the required views exist and builds the instance, so inflate and bind
    // share one lookup path.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById for each required ID. Any miss ends in
   * a NullPointerException that names the ID, so a binding with null fields is never returned.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // break leaves this labeled block with id still holding the ID that failed. The code after the
    // block runs only in that case, because the success path returns from inside the block.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names the view just searched
      // for. For example, if every view up to tvMore is present but tvOrderCancel is not, the
      // block breaks with id = R.id.tvOrderCancel. The message then ends in ":id/tvOrderCancel",
      // and no later lookups run.
      id = R.id.flRefundButton;
      // findViewById is generic, so this assignment casts the view it finds. A view with this ID
      // but of another class gives a ClassCastException here, not the missing-view error.
      FrameLayout flRefundButton = rootView.findViewById(id);
      if (flRefundButton == null) {
        break missingId;
      }

      id = R.id.llRefundExplain;
      LinearLayout llRefundExplain = rootView.findViewById(id);
      if (llRefundExplain == null) {
        break missingId;
      }

      id = R.id.llRefundOpenView;
      LinearLayout llRefundOpenView = rootView.findViewById(id);
      if (llRefundOpenView == null) {
        break missingId;
      }

      id = R.id.llRefundView;
      LinearLayout llRefundView = rootView.findViewById(id);
      if (llRefundView == null) {
        break missingId;
      }

      id = R.id.mHintLayout;
      HintLayout mHintLayout = rootView.findViewById(id);
      if (mHintLayout == null) {
        break missingId;
      }

      id = R.id.passengerRecyclerView;
      RecyclerView passengerRecyclerView = rootView.findViewById(id);
      if (passengerRecyclerView == null) {
        break missingId;
      }

      id = R.id.refundRecyclerView;
      RecyclerView refundRecyclerView = rootView.findViewById(id);
      if (refundRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCarStartTime;
      AppCompatTextView tvCarStartTime = rootView.findViewById(id);
      if (tvCarStartTime == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      AppCompatTextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOrderCancel;
      TextView tvOrderCancel = rootView.findViewById(id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderCloseRemind;
      AppCompatTextView tvOrderCloseRemind = rootView.findViewById(id);
      if (tvOrderCloseRemind == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      AppCompatTextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderPay;
      TextView tvOrderPay = rootView.findViewById(id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tvOrderQrCode;
      TextView tvOrderQrCode = rootView.findViewById(id);
      if (tvOrderQrCode == null) {
        break missingId;
      }

      id = R.id.tvOrderRefund;
      TextView tvOrderRefund = rootView.findViewById(id);
      if (tvOrderRefund == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      AppCompatTextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      AppCompatTextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPrintTicket;
      AppCompatTextView tvPrintTicket = rootView.findViewById(id);
      if (tvPrintTicket == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderAmount;
      AppCompatTextView tvTotalOrderAmount = rootView.findViewById(id);
      if (tvTotalOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalRefundAmount;
      TextView tvTotalRefundAmount = rootView.findViewById(id);
      if (tvTotalRefundAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Calling bind on any other view
      // type fails here with a ClassCastException, after all the lookups have passed.
      return new ActivityMyOrderDetailsBinding((LinearLayout) rootView, flRefundButton,
          llRefundExplain, llRefundOpenView, llRefundView, mHintLayout, passengerRecyclerView,
          refundRecyclerView, tvCarStartTime, tvCustomer, tvExplain, tvMore, tvOrderCancel,
          tvOrderCloseRemind, tvOrderNum, tvOrderPay, tvOrderQrCode, tvOrderRefund, tvOrderState,
          tvOrderTime, tvPrintTicket, tvTotalOrderAmount, tvTotalRefundAmount);
    }
    // getResourceName returns the full "package:type/entry" form, so the message shows the ID's
    // name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException when a layout lacks a required view, rather than getting
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

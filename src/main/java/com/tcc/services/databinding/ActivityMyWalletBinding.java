/*
 * Binds the twelve views of the activity_my_wallet layout to fields under a ConstraintLayout root.
 * The layout's IDs are snake_case, while the fields are camelCase, so R.id.btn_withdraw becomes
 * btnWithdraw. inflate creates the layout and passes its root to bind. bind checks each ID in
 * field order and builds the instance only when all twelve are found. Otherwise it throws, naming
 * the first missing resource.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.tcc.services.R;
import com.tcc.widget.view.SmartTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final references for one inflated wallet layout. All of them are fixed at construction,
 * and bind is the only caller of the constructor.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnWithdraw;

  /**
   * divider is typed as plain View, so a view of any class with R.id.divider satisfies bind. Only
   * its presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivWalletBack;

  /**
   * title is typed as TitleBar from the com.hjq.bar library, so the view under R.id.title must be
   * that class or a subclass.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvWaitHint;

  @NonNull
  public final AppCompatTextView tvWaitMoney;

  @NonNull
  public final AppCompatTextView tvWarn;

  /**
   * tvWithdraw is a SmartTextView, unlike the AppCompatTextView fields around it. The cast in bind
   * follows this declared type, so the layout's view must match it.
   */
  @NonNull
  public final SmartTextView tvWithdraw;

  @NonNull
  public final AppCompatTextView tvWithdrawHint;

  @NonNull
  public final AppCompatTextView tvWithdrawMoney;

  /**
   * The constructor is private, and its arguments follow the same order as the lookups in bind.
   * Adding a view means adding a field, a parameter, an assignment and a lookup together.
   */
  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnWithdraw, @NonNull View divider, @NonNull ImageView ivWalletBack,
      @NonNull TitleBar title, @NonNull AppCompatTextView tvRule, @NonNull AppCompatTextView tvTotalMoney,
      @NonNull AppCompatTextView tvWaitHint, @NonNull AppCompatTextView tvWaitMoney,
      @NonNull AppCompatTextView tvWarn, @NonNull SmartTextView tvWithdraw,
      @NonNull AppCompatTextView tvWithdrawHint, @NonNull AppCompatTextView tvWithdrawMoney) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.divider = divider;
    this.ivWalletBack = ivWalletBack;
    this.title = title;
    this.tvRule = tvRule;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWaitHint = tvWaitHint;
    this.tvWaitMoney = tvWaitMoney;
    this.tvWarn = tvWarn;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawHint = tvWithdrawHint;
    this.tvWithdrawMoney = tvWithdrawMoney;
  }

  /**
   * The covariant return type gives callers the ConstraintLayout directly rather than the View
   * that the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the wallet root itself. parent, if given, only supplies
    // layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Failure reports the resource name, not the field name. For example, a missing tv_rule view
    // breaks with id = R.id.tv_rule, and the message ends in ":id/tv_rule". Search the layout for
    // that ID, not for tvRule.
    missingId: {
      id = R.id.btn_withdraw;
      AppCompatTextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_wallet_back;
      ImageView ivWalletBack = rootView.findViewById(id);
      if (ivWalletBack == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_wait_hint;
      AppCompatTextView tvWaitHint = rootView.findViewById(id);
      if (tvWaitHint == null) {
        break missingId;
      }

      id = R.id.tv_wait_money;
      AppCompatTextView tvWaitMoney = rootView.findViewById(id);
      if (tvWaitMoney == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      AppCompatTextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      SmartTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hint;
      AppCompatTextView tvWithdrawHint = rootView.findViewById(id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      AppCompatTextView tvWithdrawMoney = rootView.findViewById(id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or bind throws a
      // ClassCastException after all the lookups succeed.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, btnWithdraw, divider,
          ivWalletBack, title, tvRule, tvTotalMoney, tvWaitHint, tvWaitMoney, tvWarn, tvWithdraw,
          tvWithdrawHint, tvWithdrawMoney);
    }
    // The resource name is looked up only on the failure path, so a successful bind does no extra
    // resource work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

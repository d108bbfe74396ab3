/*
 * Binds four views of the activity_pay_result layout to fields under a LinearLayout root: a
 * LinearLayout container, a SmartTextView and two AppCompatTextViews. inflate creates the layout
 * and passes its root to bind. bind finds each ID in order and constructs the binding only if all
 * four exist. Otherwise it throws with the first missing ID's name.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;
import com.tcc.widget.view.SmartTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnPanel is itself a LinearLayout container, found by ID like the text views. Its children are
   * not bound unless they have their own fields.
   */
  @NonNull
  public final LinearLayout btnPanel;

  @NonNull
  public final SmartTextView tvBillDetail;

  @NonNull
  public final AppCompatTextView tvButBack;

  @NonNull
  public final AppCompatTextView tvPayStart;

  private ActivityPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPanel, @NonNull SmartTextView tvBillDetail,
      @NonNull AppCompatTextView tvButBack, @NonNull AppCompatTextView tvPayStart) {
    this.rootView = rootView;
    this.btnPanel = btnPanel;
    this.tvBillDetail = tvBillDetail;
    this.tvButBack = tvButBack;
    this.tvPayStart = tvPayStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the pay result root. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If btn_panel and tv_bill_detail are found but tv_but_back is missing, the block breaks with
    // id = R.id.tv_but_back, and the message ends in ":id/tv_but_back".
    missingId: {
      id = R.id.btn_panel;
      LinearLayout btnPanel = rootView.findViewById(id);
      if (btnPanel == null) {
        break missingId;
      }

      id = R.id.tv_bill_detail;
      SmartTextView tvBillDetail = rootView.findViewById(id);
      if (tvBillDetail == null) {
        break missingId;
      }

      id = R.id.tv_but_back;
      AppCompatTextView tvButBack = rootView.findViewById(id);
      if (tvButBack == null) {
        break missingId;
      }

      id = R.id.tv_pay_start;
      AppCompatTextView tvPayStart = rootView.findViewById(id);
      if (tvPayStart == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only when bind is given the layout's own root. A child view
      // or a different root type throws a ClassCastException.
      return new ActivityPayResultBinding((LinearLayout) rootView, btnPanel, tvBillDetail,
          tvButBack, tvPayStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

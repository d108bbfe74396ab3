/*
 * Binds three TextViews of the activity_pay_success layout to fields under a LinearLayout root.
 * inflate creates the layout and hands its root to bind. bind checks the three IDs in order and
 * constructs the binding only when all are present. Otherwise it throws with the missing ID's
 * resource name.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyTicket;

  @NonNull
  public final TextView tvPrintTicket;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyTicket,
      @NonNull TextView tvPrintTicket, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvBuyTicket = tvBuyTicket;
    this.tvPrintTicket = tvPrintTicket;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root. parent is used only for layout
    // params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If only tv_total_price is missing, the first two lookups succeed and the block breaks with
    // id = R.id.tv_total_price, so the message ends in ":id/tv_total_price".
    missingId: {
      id = R.id.tv_buy_ticket;
      TextView tvBuyTicket = rootView.findViewById(id);
      if (tvBuyTicket == null) {
        break missingId;
      }

      id = R.id.tv_print_ticket;
      TextView tvPrintTicket = rootView.findViewById(id);
      if (tvPrintTicket == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, tvBuyTicket, tvPrintTicket,
          tvTotalPrice);
    }
    // The ID's name is resolved only after a lookup has failed, so the message shows the resource
    // name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the four text views of the adapter_passenger_order_details layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout and pass the result to
 * bind. bind looks up each child by ID in a fixed order and either builds the holder or throws
 * naming the first missing ID. Callers then read the public fields instead of calling findViewById
 * themselves, and getRoot returns the inflated root.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterPassengerOrderDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final AppCompatTextView tvPassengerName;
  public final AppCompatTextView tvPrintTicket;
  public final AppCompatTextView tvRefundTicket;
  public final AppCompatTextView tvRefundTicketState;

  private AdapterPassengerOrderDetailsBinding(LinearLayout rootView, AppCompatTextView tvPassengerName, AppCompatTextView tvPrintTicket, AppCompatTextView tvRefundTicket, AppCompatTextView tvRefundTicketState) {
    this.rootView = rootView;
    this.tvPassengerName = tvPassengerName;
    this.tvPrintTicket = tvPrintTicket;
    this.tvRefundTicket = tvRefundTicket;
    this.tvRefundTicketState = tvRefundTicketState;
  }

  public static AdapterPassengerOrderDetailsBinding bind(View view) {
    String missingId;
    // i always holds the ID currently being searched, so when a lookup returns null the failure
    // path after the nested checks reports exactly that ID. For example, if tvPrintTicket is
    // absent, i is R.id.tvPrintTicket when the error is built.
    int i = R.id.tvPassengerName;
    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
    if (appCompatTextView != null) {
      i = R.id.tvPrintTicket;
      AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(i);
      if (appCompatTextView2 != null) {
        i = R.id.tvRefundTicket;
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(i);
        if (appCompatTextView3 != null) {
          i = R.id.tvRefundTicketState;
          AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(i);
          if (appCompatTextView4 != null) {
            // The cast assumes the passed view is the layout's LinearLayout root; any other root
            // type throws ClassCastException here.
            return new AdapterPassengerOrderDetailsBinding((LinearLayout) view, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
          }
        }
      }
    }
    missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterPassengerOrderDetailsBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterPassengerOrderDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.adapter_passenger_order_details, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}

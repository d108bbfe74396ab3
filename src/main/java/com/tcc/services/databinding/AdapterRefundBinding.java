/*
 * Binds the adapter_refund layout, whose LinearLayout root contains a divider View, a
 * ProgressLayout from this app's widget package and two AppCompatTextViews. bind fetches line,
 * mProgressLayout, tvDesc and tvPrice in that order and throws on the first absent one; inflate
 * inflates the layout and delegates to bind.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;
import com.tcc.services.widget.ProgressLayout;

import androidx.viewbinding.ViewBinding;

public final class AdapterRefundBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View line;
  public final ProgressLayout mProgressLayout;
  public final AppCompatTextView tvDesc;
  public final AppCompatTextView tvPrice;

  private AdapterRefundBinding(LinearLayout rootView, View line, ProgressLayout mProgressLayout, AppCompatTextView tvDesc, AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.line = line;
    this.mProgressLayout = mProgressLayout;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  public static AdapterRefundBinding bind(View view) {
    String missingId;
    int i = R.id.line;
    View findViewById = view.findViewById(i);
    if (findViewById != null) {
      i = R.id.mProgressLayout;
      // The cast to ProgressLayout throws ClassCastException, not the missing-ID error, if a view
      // with this ID exists but is of another type.
      ProgressLayout progressLayout = (ProgressLayout) view.findViewById(i);
      if (progressLayout != null) {
        i = R.id.tvDesc;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
        if (appCompatTextView != null) {
          i = R.id.tvPrice;
          AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(i);
          if (appCompatTextView2 != null) {
            return new AdapterRefundBinding((LinearLayout) view, findViewById, progressLayout, appCompatTextView, appCompatTextView2);
          }
        }
      }
    }
    missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterRefundBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * attachToParent true with a null viewGroup fails at addView with NullPointerException. The
   * one-argument overload avoids this by always passing null with false, so the view is returned
   * unattached and without parent layout params.
   */
  public static AdapterRefundBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.adapter_refund, viewGroup, false);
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

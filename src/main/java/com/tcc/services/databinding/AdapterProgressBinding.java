/*
 * Binds the adapter_progress layout, a LinearLayout root holding one TextView, two
 * AppCompatTextViews and two plain Views. bind resolves five IDs in sequence, nesting each check
 * inside the previous success, so the error path only runs when one of them is absent and reports
 * the earliest missing ID. The inflate methods inflate this layout and hand it straight to bind;
 * getRoot exposes the root for adding to a parent or setting as content.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterProgressBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Typed as plain TextView, unlike its two AppCompatTextView siblings, so callers get only
   * TextView methods through it.
   */
  public final TextView tvProgress;
  public final AppCompatTextView tvProgressContent;
  public final AppCompatTextView tvProgressTime;
  public final View viewProgressLeft;
  public final View viewProgressRight;

  private AdapterProgressBinding(LinearLayout rootView, TextView tvProgress, AppCompatTextView tvProgressContent, AppCompatTextView tvProgressTime, View viewProgressLeft, View viewProgressRight) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
    this.tvProgressContent = tvProgressContent;
    this.tvProgressTime = tvProgressTime;
    this.viewProgressLeft = viewProgressLeft;
    this.viewProgressRight = viewProgressRight;
  }

  public static AdapterProgressBinding bind(View view) {
    String missingId;
    int i = R.id.tvProgress;
    TextView textView = (TextView) view.findViewById(i);
    if (textView != null) {
      i = R.id.tvProgressContent;
      AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
      if (appCompatTextView != null) {
        i = R.id.tvProgressTime;
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(i);
        if (appCompatTextView2 != null) {
          i = R.id.viewProgressLeft;
          View findViewById = view.findViewById(i);
          if (findViewById != null) {
            i = R.id.viewProgressRight;
            View findViewById2 = view.findViewById(i);
            if (findViewById2 != null) {
              return new AdapterProgressBinding((LinearLayout) view, textView, appCompatTextView, appCompatTextView2, findViewById, findViewById2);
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID in i back into its package:type/entry name for the
    // message; it is reached only when a view is missing, so that lookup costs nothing on success.
    missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterProgressBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.adapter_progress, viewGroup, false);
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

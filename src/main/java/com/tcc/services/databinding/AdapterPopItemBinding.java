/*
 * Binds the adapter_pop_item layout: a FrameLayout root containing a plain View under linePop and
 * a TextView under tvItem. bind checks linePop first, then tvItem, and throws with the resource
 * name of whichever is missing first; the inflate overloads funnel into bind.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterPopItemBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final View linePop;
  public final TextView tvItem;

  private AdapterPopItemBinding(FrameLayout rootView, View linePop, TextView tvItem) {
    this.rootView = rootView;
    this.linePop = linePop;
    this.tvItem = tvItem;
  }

  public static AdapterPopItemBinding bind(View view) {
    String missingId;
    int i = R.id.linePop;
    View findViewById = view.findViewById(i);
    if (findViewById != null) {
      i = R.id.tvItem;
      TextView textView = (TextView) view.findViewById(i);
      if (textView != null) {
        return new AdapterPopItemBinding((FrameLayout) view, findViewById, textView);
      }
    }
    missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterPopItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterPopItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // keeping the returned view as the layout root. The child is added explicitly only when
    // attachToParent is true, which needs a non-null viewGroup.
    View inflate = layoutInflater.inflate(R.layout.adapter_pop_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }
}

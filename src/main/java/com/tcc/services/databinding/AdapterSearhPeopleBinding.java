/*
 * Binds the adapter_searh_people layout, a FrameLayout root with two AppCompatTextViews. The
 * layout uses the IDs tv_info and tv_name, which bind assigns to the fields tvInfo and tvName. A
 * missing ID raises NullPointerException naming it, and both inflate overloads route through bind.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterSearhPeopleBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final AppCompatTextView tvInfo;
  public final AppCompatTextView tvName;

  private AdapterSearhPeopleBinding(FrameLayout rootView, AppCompatTextView tvInfo, AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  public static AdapterSearhPeopleBinding bind(View view) {
    String missingId;
    int i = R.id.tv_info;
    // findViewById searches the root and its descendants, so these views may sit at any depth
    // below the FrameLayout, and the first match in traversal order is taken if an ID repeats.
    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
    if (appCompatTextView != null) {
      i = R.id.tv_name;
      AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(i);
      if (appCompatTextView2 != null) {
        return new AdapterSearhPeopleBinding((FrameLayout) view, appCompatTextView, appCompatTextView2);
      }
    }
    missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterSearhPeopleBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterSearhPeopleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.adapter_searh_people, viewGroup, false);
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

/*
 * Binds the adapter_select_position layout, a ConstraintLayout root with a divider View, an
 * ImageView and two AppCompatTextViews. bind resolves divider, iv_type, tv_position_address and
 * tv_position_name in that order, each check nested in the last, and on the first null throws
 * NullPointerException carrying that ID's resource name. inflate inflates the layout and hands it
 * to bind, and getRoot returns the ConstraintLayout.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterSelectPositionBinding implements ViewBinding {
  public final View divider;
  public final ImageView ivType;
  /**
   * Kept private, unlike the child fields, and exposed only through getRoot with its
   * ConstraintLayout type.
   */
  private final ConstraintLayout rootView;
  public final AppCompatTextView tvPositionAddress;
  public final AppCompatTextView tvPositionName;

  private AdapterSelectPositionBinding(ConstraintLayout rootView, View divider, ImageView ivType, AppCompatTextView tvPositionAddress, AppCompatTextView tvPositionName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivType = ivType;
    this.tvPositionAddress = tvPositionAddress;
    this.tvPositionName = tvPositionName;
  }

  public static AdapterSelectPositionBinding bind(View view) {
    String missingId;
    // Worked case: if divider and iv_type are found but tv_position_address is not, i was last set
    // to R.id.tv_position_address, the nested ifs fall through, and the message names that entry.
    int i = R.id.divider;
    View findViewById = view.findViewById(i);
    if (findViewById != null) {
      i = R.id.iv_type;
      ImageView imageView = (ImageView) view.findViewById(i);
      if (imageView != null) {
        i = R.id.tv_position_address;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
        if (appCompatTextView != null) {
          i = R.id.tv_position_name;
          AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(i);
          if (appCompatTextView2 != null) {
            return new AdapterSelectPositionBinding((ConstraintLayout) view, findViewById, imageView, appCompatTextView, appCompatTextView2);
          }
        }
      }
    }
    missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterSelectPositionBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterSelectPositionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.adapter_select_position, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}

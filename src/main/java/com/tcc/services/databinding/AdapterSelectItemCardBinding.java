/*
 * Binds the adapter_select_item_card layout, whose LinearLayout root is itself exposed as
 * llItemView alongside a check box and a text view found by tv_select_checkbox and tv_select_text.
 * bind casts the root once, finds the two children in order and throws naming the first missing
 * ID; the inflate overloads inflate the layout and delegate to bind.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterSelectItemCardBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Refers to the same object as the root returned by getRoot; there is no separate item
   * container.
   */
  public final LinearLayout llItemView;
  public final AppCompatCheckBox tvSelectCheckbox;
  public final AppCompatTextView tvSelectText;

  private AdapterSelectItemCardBinding(LinearLayout rootView, LinearLayout llItemView, AppCompatCheckBox tvSelectCheckbox, AppCompatTextView tvSelectText) {
    this.rootView = rootView;
    this.llItemView = llItemView;
    this.tvSelectCheckbox = tvSelectCheckbox;
    this.tvSelectText = tvSelectText;
  }

  public static AdapterSelectItemCardBinding bind(View view) {
    String missingId;
    // The root is cast before any lookup, so a wrong root type fails with ClassCastException even
    // when the children exist, and the same object is passed as both rootView and llItemView.
    LinearLayout linearLayout = (LinearLayout) view;
    int i = R.id.tv_select_checkbox;
    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(i);
    if (appCompatCheckBox != null) {
      i = R.id.tv_select_text;
      AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
      if (appCompatTextView != null) {
        return new AdapterSelectItemCardBinding(linearLayout, linearLayout, appCompatCheckBox, appCompatTextView);
      }
    }
    missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterSelectItemCardBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterSelectItemCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.adapter_select_item_card, viewGroup, false);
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

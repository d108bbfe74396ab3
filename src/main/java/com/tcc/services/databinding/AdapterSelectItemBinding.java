/*
 * Binds the adapter_select_item layout, a LinearLayout root holding a check box and a text view.
 * bind looks up tv_select_checkbox and then tv_select_text, throwing with the missing resource
 * name if either is absent. The inflate overloads inflate the layout and return bind's result. The
 * same two IDs are also bound by the card variant of this layout.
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

public final class AdapterSelectItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Typed as AppCompatCheckBox, so it offers checked state in addition to text.
   */
  public final AppCompatCheckBox tvSelectCheckbox;
  public final AppCompatTextView tvSelectText;

  private AdapterSelectItemBinding(LinearLayout rootView, AppCompatCheckBox tvSelectCheckbox, AppCompatTextView tvSelectText) {
    this.rootView = rootView;
    this.tvSelectCheckbox = tvSelectCheckbox;
    this.tvSelectText = tvSelectText;
  }

  public static AdapterSelectItemBinding bind(View view) {
    String missingId;
    int i = R.id.tv_select_checkbox;
    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(i);
    if (appCompatCheckBox != null) {
      i = R.id.tv_select_text;
      AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
      if (appCompatTextView != null) {
        return new AdapterSelectItemBinding((LinearLayout) view, appCompatCheckBox, appCompatTextView);
      }
    }
    // Reached only when a lookup fails; i then holds tv_select_checkbox if the check box was
    // missing, otherwise tv_select_text.
    missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterSelectItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterSelectItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.adapter_select_item, viewGroup, false);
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

/*
 * Wraps the adapter_picker_item layout, whose root is itself a single AppCompatTextView, so bind
 * needs no child lookups and both getRoot and tvPickerName refer to the same view.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class AdapterPickerItemBinding implements ViewBinding {
  private final AppCompatTextView rootView;
  public final AppCompatTextView tvPickerName;

  private AdapterPickerItemBinding(AppCompatTextView rootView, AppCompatTextView tvPickerName) {
    this.rootView = rootView;
    this.tvPickerName = tvPickerName;
  }

  public static AdapterPickerItemBinding bind(View view) {
    // A null view fails here with the message "rootView" rather than at the cast; a non-null view
    // that is not an AppCompatTextView throws ClassCastException on the next line.
    Objects.requireNonNull(view, "rootView");
    AppCompatTextView appCompatTextView = (AppCompatTextView) view;
    return new AdapterPickerItemBinding(appCompatTextView, appCompatTextView);
  }

  public static AdapterPickerItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterPickerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.adapter_picker_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public AppCompatTextView getRoot() {
    return this.rootView;
  }
}

/*
 * Wraps the LinearLayout root of the layout_start_end_line layout so callers can inflate it or
 * adopt an existing view and reach it through getRoot. No child views are looked up, so binding
 * only checks that the root is non-null and a LinearLayout.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class LayoutStartEndLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStartEndLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartEndLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartEndLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it while
    // attaching is left to the step below. Asking to attach therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_start_end_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutStartEndLineBinding.bind(root);
  }

  @NonNull
  public static LayoutStartEndLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout fails this cast with ClassCastException.
    return new LayoutStartEndLineBinding((LinearLayout) rootView);
  }
}

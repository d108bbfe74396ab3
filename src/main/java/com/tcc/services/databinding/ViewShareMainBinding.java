/*
 * Wraps the view_share_main layout, whose FrameLayout root is the only view exposed; bind performs
 * no child lookups.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ViewShareMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewShareMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareMainBinding bind(@NonNull View rootView) {
    // The parameter is annotated @NonNull, but a null still gets through from callers that ignore
    // annotations. This check gives such a call an explicit NullPointerException message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to verify, the only requirement left is that the root is a FrameLayout;
    // otherwise the cast throws ClassCastException.
    return new ViewShareMainBinding((FrameLayout) rootView);
  }
}

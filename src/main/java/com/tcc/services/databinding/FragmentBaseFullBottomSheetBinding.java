/*
 * Wraps the fragment_base_full_bottom_sheet layout, whose root is a LinearLayout with no child
 * views looked up, so the binding holds only that root. inflate inflates without attaching,
 * attaches on request, then calls bind, which rejects null and casts the view.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBaseFullBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBaseFullBottomSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseFullBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseFullBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the addView below attaches when
    // asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_base_full_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseFullBottomSheetBinding bind(@NonNull View rootView) {
    // The explicit check fails with the message "rootView" before the cast, so a null root is
    // reported at this point.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout; any other view type throws
    // ClassCastException.
    return new FragmentBaseFullBottomSheetBinding((LinearLayout) rootView);
  }
}

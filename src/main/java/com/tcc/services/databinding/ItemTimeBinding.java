/*
 * Holds the three child views of the item_time layout: a LinearLayout root containing another
 * LinearLayout and two text views. Callers inflate through either overload or bind an existing
 * tree. bind resolves ll_time_panel, tv_date and tv_week in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child panel separate from rootView, though both are LinearLayouts; getRoot returns the outer
   * one.
   */
  @NonNull
  public final LinearLayout llTimePanel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvWeek;

  private ItemTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTimePanel,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.llTimePanel = llTimePanel;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_time_panel;
      LinearLayout llTimePanel = rootView.findViewById(id);
      if (llTimePanel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; the root cast requires the
      // layout's top element to be a LinearLayout.
      return new ItemTimeBinding((LinearLayout) rootView, llTimePanel, tvDate, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the layout_date_select layout: a LinearLayout root holding a RecyclerView
 * and a text view. Both inflate overloads end in bind, which finds rc_date_list and then
 * tv_all_date. It returns an instance only when both exist and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here, and
   * the caller must attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView rcDateList;

  @NonNull
  public final AppCompatTextView tvAllDate;

  private LayoutDateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcDateList, @NonNull AppCompatTextView tvAllDate) {
    this.rootView = rootView;
    this.rcDateList = rcDateList;
    this.tvAllDate = tvAllDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rc_date_list;
      RecyclerView rcDateList = rootView.findViewById(id);
      if (rcDateList == null) {
        break missingId;
      }

      id = R.id.tv_all_date;
      AppCompatTextView tvAllDate = rootView.findViewById(id);
      if (tvAllDate == null) {
        break missingId;
      }

      // If rc_date_list exists but tv_all_date does not, control breaks out before this return,
      // with id holding R.id.tv_all_date.
      return new LayoutDateSelectBinding((LinearLayout) rootView, rcDateList, tvAllDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

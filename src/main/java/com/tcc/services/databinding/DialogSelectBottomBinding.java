/*
 * Binds the dialog_select_bottom layout, a LinearLayout root with one required RecyclerView for
 * the list. Both inflate overloads inflate without attaching, attach only when asked, then call
 * bind. bind finds the list by ID and throws a NullPointerException naming the ID if it is
 * missing.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectList;

  private DialogSelectBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectList) {
    this.rootView = rootView;
    this.rvSelectList = rvSelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the parent only supplies layout params; the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the error path can only ever report rv_select_list.
      id = R.id.rv_select_list;
      RecyclerView rvSelectList = rootView.findViewById(id);
      if (rvSelectList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException.
      return new DialogSelectBottomBinding((LinearLayout) rootView, rvSelectList);
    }
    // Turns the numeric ID into its resource name so the failure says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the menu_dialog layout: a LinearLayout root holding a RecyclerView for menu entries and a
 * SmartTextView cancel item. inflate builds the tree and bind finds both children by id. If either
 * is absent, bind throws a NullPointerException naming the missing id.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;
import com.tcc.widget.view.SmartTextView;

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final SmartTextView tvMenuCancel;

  private MenuDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenuList,
      @NonNull SmartTextView tvMenuCancel) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.tvMenuCancel = tvMenuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenuDialogBinding.bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // A miss on rv_menu_list breaks out at once, so tv_menu_cancel is not searched and the message
    // names rv_menu_list.
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      SmartTextView tvMenuCancel = rootView.findViewById(id);
      if (tvMenuCancel == null) {
        break missingId;
      }

      // The return is reached only when both lookups succeeded. The root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new MenuDialogBinding((LinearLayout) rootView, rvMenuList, tvMenuCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

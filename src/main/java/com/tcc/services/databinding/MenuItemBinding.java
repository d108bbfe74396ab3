/*
 * Binds the menu_item layout: a FrameLayout root holding a text view and a plain View named
 * vMenuLine. bind finds both by id and returns a binding only when both exist. Otherwise it throws
 * a NullPointerException carrying the missing id's resource name.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvMenuText;

  /**
   * Typed as plain View, so any view class carrying v_menu_line passes the lookup.
   */
  @NonNull
  public final View vMenuLine;

  private MenuItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvMenuText,
      @NonNull View vMenuLine) {
    this.rootView = rootView;
    this.tvMenuText = tvMenuText;
    this.vMenuLine = vMenuLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens through addView,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenuItemBinding.bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.tv_menu_text;
      // A view with this id that is not an AppCompatTextView throws ClassCastException here rather
      // than reaching the missing-view path.
      AppCompatTextView tvMenuText = rootView.findViewById(id);
      if (tvMenuText == null) {
        break missingId;
      }

      id = R.id.v_menu_line;
      View vMenuLine = rootView.findViewById(id);
      if (vMenuLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new MenuItemBinding((FrameLayout) rootView, tvMenuText, vMenuLine);
    }
    // A missing v_menu_line, for example, yields a message ending in id/v_menu_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references for the ui_dialog layout, whose root is a CardView holding six named
 * children: two LinearLayouts, an ImageView, two SmartTextViews and an AppCompatTextView. The
 * inflate overloads create the tree and pass it to bind, which checks the children one by one.
 * Construction happens only after every lookup has succeeded. No method changes a field after
 * construction, so callers can hold the binding for as long as they hold the views.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.tcc.services.R;
import com.tcc.widget.view.SmartTextView;

import androidx.viewbinding.ViewBinding;

public final class UiDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnPanel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  /**
   * Private, so bind is the only way to get an instance. Its argument order must match the field
   * assignments below.
   */
  private UiDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout btnPanel,
      @NonNull ImageView ivClose, @NonNull LinearLayout llUiContainer,
      @NonNull SmartTextView tvUiCancel, @NonNull AppCompatTextView tvUiConfirm,
      @NonNull SmartTextView tvUiTitle) {
    this.rootView = rootView;
    this.btnPanel = btnPanel;
    this.ivClose = ivClose;
    this.llUiContainer = llUiContainer;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters; attaching is left to the explicit
    // addView call.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // Six lookups run in field order, and the first null stops the rest. Because findViewById
    // searches only this root's subtree, the iv_close ID shared with other layouts cannot resolve
    // to a view outside this tree.
    missingId: {
      id = R.id.btn_panel;
      LinearLayout btnPanel = rootView.findViewById(id);
      if (btnPanel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = rootView.findViewById(id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = rootView.findViewById(id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here even after
      // all six children were found.
      return new UiDialogBinding((CardView) rootView, btnPanel, ivClose, llUiContainer, tvUiCancel,
          tvUiConfirm, tvUiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

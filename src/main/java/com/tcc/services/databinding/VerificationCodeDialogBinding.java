/*
 * Binds the verification_code_dialog layout, exposing its LinearLayout root, an AppCompatImageView
 * and an AppCompatEditText. inflate creates the tree and defers to bind, which finds both children
 * by ID. bind returns an immutable holder, or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class VerificationCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  /**
   * An editable AppCompatEditText; its current text is read through getText on this reference.
   */
  @NonNull
  public final AppCompatEditText tvInputMessage;

  private VerificationCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatEditText tvInputMessage) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvInputMessage = tvInputMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false. When it is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.verification_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeDialogBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // The image view is checked before the text field, so if neither is present the reported ID is
    // iv_code.
    missingId: {
      id = R.id.iv_code;
      AppCompatImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_input_message;
      AppCompatEditText tvInputMessage = rootView.findViewById(id);
      if (tvInputMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Both children are known to be non-null by
      // this point.
      return new VerificationCodeDialogBinding((LinearLayout) rootView, ivCode, tvInputMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_guest_detail layout. inflate builds the view
 * tree from that layout and passes it to bind. Callers that already hold a tree can call bind
 * directly. bind finds ten views by id and builds an instance only when all of them exist. The
 * fields are final and set once, and getRoot returns the LinearLayout that was bound.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class ActivityGuestDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatEditText etIdCode;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatTextView ivIdCode;

  @NonNull
  public final AppCompatTextView ivName;

  @NonNull
  public final AppCompatTextView ivPhone;

  private ActivityGuestDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnDelete,
      @NonNull View divider, @NonNull View divider2, @NonNull AppCompatEditText etIdCode,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatTextView ivIdCode, @NonNull AppCompatTextView ivName,
      @NonNull AppCompatTextView ivPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.divider = divider;
    this.divider2 = divider2;
    this.etIdCode = etIdCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivIdCode = ivIdCode;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the layout_
    // attributes on the layout root are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout root rather than the parent.
    // Attaching is done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_guest_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails, so a parent is required in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null. For example, if both buttons, both dividers and et_id_code are found but et_name is
    // not, id equals R.id.et_name here. The remaining four lookups never run, and the message
    // names et_name.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = (AppCompatButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = (AppCompatButton) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_id_code;
      AppCompatEditText etIdCode = (AppCompatEditText) rootView.findViewById(id);
      if (etIdCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = (AppCompatEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = (AppCompatEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_id_code;
      AppCompatTextView ivIdCode = (AppCompatTextView) rootView.findViewById(id);
      if (ivIdCode == null) {
        break missingId;
      }

      id = R.id.iv_name;
      AppCompatTextView ivName = (AppCompatTextView) rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatTextView ivPhone = (AppCompatTextView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      return new ActivityGuestDetailBinding((LinearLayout) rootView, btnConfirm, btnDelete,
          divider, divider2, etIdCode, etName, etPhone, ivIdCode, ivName, ivPhone);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one form-like layout: a root LinearLayout with twenty child views covering buttons,
 * dividers, editable fields, text views and images. The inflate overloads create the tree and hand
 * its root to bind. bind looks up all twenty ids one after another, then either builds the object
 * through the private constructor or throws at the first absent id. Fields are final and typed to
 * match the lookups, so a caller can use each one directly without casting or null checks.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityServiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AppCompatButton or subclass in the layout; a different class under this id makes
   * bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The four divider fields are plain View, so bind checks only that their ids exist.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Only etName and etServiceContactPhone are AppCompatEditText; the et-prefixed fields below are
   * AppCompatTextView. Code that needs editing methods must use these two.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etServiceContactPhone;

  /**
   * Typed as AppCompatTextView despite the prefix, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView etServiceDirector;

  @NonNull
  public final AppCompatTextView etServiceDirectorPhone;

  @NonNull
  public final AppCompatTextView etServiceName;

  @NonNull
  public final AppCompatTextView etServiceTime;

  /**
   * ivIdCode and ivPhone are AppCompatTextView, not images, while ivName, ivServiceContactPhone
   * and ivServiceTime are ImageView; go by these types when calling methods.
   */
  @NonNull
  public final AppCompatTextView ivIdCode;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final AppCompatTextView ivPhone;

  @NonNull
  public final ImageView ivServiceContactPhone;

  @NonNull
  public final ImageView ivServiceTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvServiceDirector;

  @NonNull
  public final AppCompatTextView tvServiceDirectorPhone;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Private, so the only path to an instance is bind after twenty successful lookups. A new field
   * has to be added here, in the field list and in bind, keeping the argument order the same.
   */
  private ActivityServiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etServiceContactPhone,
      @NonNull AppCompatTextView etServiceDirector,
      @NonNull AppCompatTextView etServiceDirectorPhone, @NonNull AppCompatTextView etServiceName,
      @NonNull AppCompatTextView etServiceTime, @NonNull AppCompatTextView ivIdCode,
      @NonNull ImageView ivName, @NonNull AppCompatTextView ivPhone,
      @NonNull ImageView ivServiceContactPhone, @NonNull ImageView ivServiceTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvServiceDirector,
      @NonNull AppCompatTextView tvServiceDirectorPhone,
      @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etName = etName;
    this.etServiceContactPhone = etServiceContactPhone;
    this.etServiceDirector = etServiceDirector;
    this.etServiceDirectorPhone = etServiceDirectorPhone;
    this.etServiceName = etServiceName;
    this.etServiceTime = etServiceTime;
    this.ivIdCode = ivIdCode;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.ivServiceContactPhone = ivServiceContactPhone;
    this.ivServiceTime = ivServiceTime;
    this.tvName = tvName;
    this.tvServiceDirector = tvServiceDirector;
    this.tvServiceDirectorPhone = tvServiceDirectorPhone;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The root's layout_ attributes then
    // produce no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded: inflating with true would return the parent,
    // and bind would then look for the children under the wrong root and cast the parent to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_service_info, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent is not allowed; callers asking to attach must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Every lookup searches rootView and all its descendants. If an id appears twice, the first
      // match the search reaches is kept. Each result's class is checked by the implicit cast of
      // the generic findViewById.
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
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

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_service_contact_phone;
      AppCompatEditText etServiceContactPhone = rootView.findViewById(id);
      if (etServiceContactPhone == null) {
        break missingId;
      }

      id = R.id.et_service_director;
      AppCompatTextView etServiceDirector = rootView.findViewById(id);
      if (etServiceDirector == null) {
        break missingId;
      }

      id = R.id.et_service_director_phone;
      AppCompatTextView etServiceDirectorPhone = rootView.findViewById(id);
      if (etServiceDirectorPhone == null) {
        break missingId;
      }

      id = R.id.et_service_name;
      AppCompatTextView etServiceName = rootView.findViewById(id);
      if (etServiceName == null) {
        break missingId;
      }

      id = R.id.et_service_time;
      AppCompatTextView etServiceTime = rootView.findViewById(id);
      if (etServiceTime == null) {
        break missingId;
      }

      id = R.id.iv_id_code;
      AppCompatTextView ivIdCode = rootView.findViewById(id);
      if (ivIdCode == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatTextView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_service_contact_phone;
      ImageView ivServiceContactPhone = rootView.findViewById(id);
      if (ivServiceContactPhone == null) {
        break missingId;
      }

      id = R.id.iv_service_time;
      ImageView ivServiceTime = rootView.findViewById(id);
      if (ivServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service_director;
      AppCompatTextView tvServiceDirector = rootView.findViewById(id);
      if (tvServiceDirector == null) {
        break missingId;
      }

      id = R.id.tv_service_director_phone;
      AppCompatTextView tvServiceDirectorPhone = rootView.findViewById(id);
      if (tvServiceDirectorPhone == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // All twenty lookups succeeded by this point. The cast requires the layout's top view to be
      // a LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityServiceInfoBinding((LinearLayout) rootView, btnConfirm, divider, divider2,
          divider3, divider4, etName, etServiceContactPhone, etServiceDirector,
          etServiceDirectorPhone, etServiceName, etServiceTime, ivIdCode, ivName, ivPhone,
          ivServiceContactPhone, ivServiceTime, tvName, tvServiceDirector, tvServiceDirectorPhone,
          tvServiceName);
    }
    // Example: if btn_confirm through iv_service_time are all found but tv_name is missing, id
    // holds the tv_name id. The message then ends with that id's package:type/entry name, and the
    // remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seven views of activity_audit_state under its LinearLayout root,
 * including a nested LinearLayout, llContactAdmin, that is looked up like any other view. Both
 * inflate overloads finish in bind, which checks the ids in declaration order and either returns a
 * fully filled holder or throws a NullPointerException naming the first id not found.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class ActivityAuditStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuditState;

  @NonNull
  public final LinearLayout llContactAdmin;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvContentAuditState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReauthentication;

  @NonNull
  public final TextView tvTitleAuditState;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityAuditStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuditState,
      @NonNull LinearLayout llContactAdmin, @NonNull TextView tvCause,
      @NonNull TextView tvContentAuditState, @NonNull TextView tvPhone,
      @NonNull TextView tvReauthentication, @NonNull TextView tvTitleAuditState) {
    this.rootView = rootView;
    this.ivAuditState = ivAuditState;
    this.llContactAdmin = llContactAdmin;
    this.tvCause = tvCause;
    this.tvContentAuditState = tvContentAuditState;
    this.tvPhone = tvPhone;
    this.tvReauthentication = tvReauthentication;
    this.tvTitleAuditState = tvTitleAuditState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching; the parent, if any, still shapes the root's
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_audit_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_audit_state;
      ImageView ivAuditState = rootView.findViewById(id);
      if (ivAuditState == null) {
        break missingId;
      }

      // findViewById searches the whole subtree below the root, not only direct children, so this
      // container may sit at any depth in the layout.
      id = R.id.llContactAdmin;
      LinearLayout llContactAdmin = rootView.findViewById(id);
      if (llContactAdmin == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_content_audit_state;
      TextView tvContentAuditState = rootView.findViewById(id);
      if (tvContentAuditState == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reauthentication;
      TextView tvReauthentication = rootView.findViewById(id);
      if (tvReauthentication == null) {
        break missingId;
      }

      // For example, a layout with every view except tv_title_audit_state passes six checks and
      // throws here with that id's resource name.
      id = R.id.tv_title_audit_state;
      TextView tvTitleAuditState = rootView.findViewById(id);
      if (tvTitleAuditState == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityAuditStateBinding((LinearLayout) rootView, ivAuditState, llContactAdmin,
          tvCause, tvContentAuditState, tvPhone, tvReauthentication, tvTitleAuditState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

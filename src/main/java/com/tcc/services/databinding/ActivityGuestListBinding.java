/*
 * Gives typed access to the views of the activity_guest_list layout, among them a ClearEditText, a
 * RecyclerView and a SmartRefreshLayout. Control runs from either inflate method into bind. bind
 * finds six views by id under the given root and returns an instance only when all six are
 * present. Otherwise it throws a NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tcc.services.R;
import com.tcc.widget.view.ClearEditText;

/**
 * Each field is fixed when bind builds the instance, so the binding keeps pointing at the views it
 * found even if the tree is changed later.
 */
public final class ActivityGuestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCommit;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llAddPassenger;

  @NonNull
  public final RecyclerView rcPassenger;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvCommit;

  private ActivityGuestListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCommit, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout llAddPassenger, @NonNull RecyclerView rcPassenger,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvCommit) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etSearch = etSearch;
    this.llAddPassenger = llAddPassenger;
    this.rcPassenger = rcPassenger;
    this.refreshLayout = refreshLayout;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast assumes that the view under that id has the expected class. A view of another class
   * under an id, or a root that is not a LinearLayout, raises a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityGuestListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // findViewById searches rootView itself and all its descendants, so btn_commit only has to
      // be somewhere in the tree. It must be a LinearLayout here, not a button class.
      LinearLayout btnCommit = (LinearLayout) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = (ClearEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_add_passenger;
      LinearLayout llAddPassenger = (LinearLayout) rootView.findViewById(id);
      if (llAddPassenger == null) {
        break missingId;
      }

      id = R.id.rc_passenger;
      RecyclerView rcPassenger = (RecyclerView) rootView.findViewById(id);
      if (rcPassenger == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatTextView tvCommit = (AppCompatTextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root cast happens only here, after all six children were found, so a missing child is
      // reported before a wrong root type.
      return new ActivityGuestListBinding((LinearLayout) rootView, btnCommit, etSearch,
          llAddPassenger, rcPassenger, refreshLayout, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

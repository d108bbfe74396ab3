/*
 * Binds the layout_start_end_point layout, rooted in a ConstraintLayout, to typed fields for a
 * start and an end point: one image plus a name and a time text for each. inflate builds the view
 * tree and hands it to bind. bind looks up all six children by id and builds an instance only when
 * every one is found. The fields are final, so a binding keeps the same views for its whole life.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class LayoutStartEndPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatTextView tvEndPointName;

  @NonNull
  public final AppCompatTextView tvEndPointTime;

  @NonNull
  public final AppCompatTextView tvStartPointName;

  @NonNull
  public final AppCompatTextView tvStartPointTime;

  private LayoutStartEndPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEnd, @NonNull AppCompatImageView ivStart,
      @NonNull AppCompatTextView tvEndPointName, @NonNull AppCompatTextView tvEndPointTime,
      @NonNull AppCompatTextView tvStartPointName, @NonNull AppCompatTextView tvStartPointTime) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.tvEndPointName = tvEndPointName;
    this.tvEndPointTime = tvEndPointTime;
    this.tvStartPointName = tvStartPointName;
    this.tvStartPointTime = tvStartPointTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartEndPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartEndPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses the parent only to produce layout params, and
    // attaching happens through addView below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_start_end_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutStartEndPointBinding.bind(root);
  }

  @NonNull
  public static LayoutStartEndPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path after it.
    // Reaching the return means all six views were found, so that path runs only on a miss.
    missingId: {
      id = R.id.ivEnd;
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the ConstraintLayout.
      AppCompatImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tvEndPointName;
      AppCompatTextView tvEndPointName = rootView.findViewById(id);
      if (tvEndPointName == null) {
        break missingId;
      }

      id = R.id.tvEndPointTime;
      AppCompatTextView tvEndPointTime = rootView.findViewById(id);
      if (tvEndPointTime == null) {
        break missingId;
      }

      id = R.id.tvStartPointName;
      AppCompatTextView tvStartPointName = rootView.findViewById(id);
      if (tvStartPointName == null) {
        break missingId;
      }

      id = R.id.tvStartPointTime;
      AppCompatTextView tvStartPointTime = rootView.findViewById(id);
      if (tvStartPointTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException instead
      // of the NullPointerException below.
      return new LayoutStartEndPointBinding((ConstraintLayout) rootView, ivEnd, ivStart,
          tvEndPointName, tvEndPointTime, tvStartPointName, tvStartPointTime);
    }
    // getResourceName turns the int id into its full name, so a failed ivStart lookup yields a
    // message ending in a name of the form package:id/ivStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_bus_code, whose LinearLayout root contains two nested layouts plus a
 * LinearLayout, a HintLayout and a text view. bind finds each id in order; for bottomView and
 * topView it finds the nested root view and hands it to that layout's own binding class, leaving
 * any check of its inner views to that class's bind. Any id missing at this level throws a
 * NullPointerException with its resource name.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;
import com.tcc.widget.layout.HintLayout;

public final class ActivityBusCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object for the nested layout found at R.id.bottomView, not the view itself.
   */
  @NonNull
  public final LayoutBusCodeBottomViewBinding bottomView;

  @NonNull
  public final LinearLayout llCodeView;

  @NonNull
  public final HintLayout mHintLayout;

  @NonNull
  public final LayoutStartEndPointBinding topView;

  @NonNull
  public final AppCompatTextView tvRoadBhShiftNum;

  private ActivityBusCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBusCodeBottomViewBinding bottomView, @NonNull LinearLayout llCodeView,
      @NonNull HintLayout mHintLayout, @NonNull LayoutStartEndPointBinding topView,
      @NonNull AppCompatTextView tvRoadBhShiftNum) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.llCodeView = llCodeView;
    this.mHintLayout = mHintLayout;
    this.topView = topView;
    this.tvRoadBhShiftNum = tvRoadBhShiftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bus_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomView;
      // Looked up as a plain View because only its binding class knows the concrete type.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }
      // Bound straight after the null check, so the nested layout is bound before llCodeView is
      // even looked up.
      LayoutBusCodeBottomViewBinding bottomView_ =
          LayoutBusCodeBottomViewBinding.bind(bottomView);

      id = R.id.llCodeView;
      LinearLayout llCodeView = rootView.findViewById(id);
      if (llCodeView == null) {
        break missingId;
      }

      id = R.id.mHintLayout;
      HintLayout mHintLayout = rootView.findViewById(id);
      if (mHintLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }
      // Same pattern as bottomView: the found view is wrapped by LayoutStartEndPointBinding.bind.
      LayoutStartEndPointBinding topView_ = LayoutStartEndPointBinding.bind(topView);

      id = R.id.tvRoadBhShiftNum;
      AppCompatTextView tvRoadBhShiftNum = rootView.findViewById(id);
      if (tvRoadBhShiftNum == null) {
        break missingId;
      }

      // Receives the binding objects rather than the raw nested views, plus the root cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityBusCodeBinding((LinearLayout) rootView, bottomView_, llCodeView,
          mHintLayout, topView_, tvRoadBhShiftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a RecyclerView and two AppCompatTextViews in the activity_chose_shift
 * layout, rooted at a LinearLayout. Either inflate overload inflates the layout and delegates to
 * bind. Bind resolves recyclerShift, tvEndPointName and tvStartPointName in that order and throws
 * a NullPointerException naming the first id it cannot find.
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

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityChoseShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerShift;

  @NonNull
  public final AppCompatTextView tvEndPointName;

  @NonNull
  public final AppCompatTextView tvStartPointName;

  private ActivityChoseShiftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerShift, @NonNull AppCompatTextView tvEndPointName,
      @NonNull AppCompatTextView tvStartPointName) {
    this.rootView = rootView;
    this.recyclerShift = recyclerShift;
    this.tvEndPointName = tvEndPointName;
    this.tvStartPointName = tvStartPointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent applies the parent's LayoutParams while
    // still returning the layout's own root.
    View root = inflater.inflate(R.layout.activity_chose_shift, parent, false);
    // Requires a non-null parent; with a null parent and true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_shift;
      // findViewById is generic, so a view of another type at this id throws ClassCastException
      // here rather than taking the missing-view path.
      RecyclerView recyclerShift = rootView.findViewById(id);
      if (recyclerShift == null) {
        break missingId;
      }

      id = R.id.tv_end_point_name;
      AppCompatTextView tvEndPointName = rootView.findViewById(id);
      if (tvEndPointName == null) {
        break missingId;
      }

      id = R.id.tv_start_point_name;
      AppCompatTextView tvStartPointName = rootView.findViewById(id);
      if (tvStartPointName == null) {
        break missingId;
      }

      return new ActivityChoseShiftBinding((LinearLayout) rootView, recyclerShift, tvEndPointName,
          tvStartPointName);
    }
    // Reached only via a break; getResourceName turns the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

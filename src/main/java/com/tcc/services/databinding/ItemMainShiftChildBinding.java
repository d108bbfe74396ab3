/*
 * Binds the item_main_shift_child layout, whose root is a LinearLayout, to typed fields: two
 * ImageViews, three TextViews and two plain Views. inflate creates the tree and delegates to bind,
 * which finds each child by id. bind throws on the first missing child, and otherwise builds the
 * binding through the private constructor. Every field is final and set once, so a binding keeps
 * pointing at the views it was created with.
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

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMainShiftChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStationCar;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvPredictStation;

  @NonNull
  public final TextView tvStationName;

  /**
   * Typed as plain View, so bind accepts any view class under view_line_above, and the same holds
   * for view_line_below.
   */
  @NonNull
  public final View viewLineAbove;

  @NonNull
  public final View viewLineBelow;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemMainShiftChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStationCar, @NonNull TextView tvCarCount,
      @NonNull TextView tvPredictStation, @NonNull TextView tvStationName,
      @NonNull View viewLineAbove, @NonNull View viewLineBelow) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivStationCar = ivStationCar;
    this.tvCarCount = tvCarCount;
    this.tvPredictStation = tvPredictStation;
    this.tvStationName = tvStationName;
    this.viewLineAbove = viewLineAbove;
    this.viewLineBelow = viewLineBelow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShiftChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShiftChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. The root is never attached by the
    // inflater call itself.
    View root = inflater.inflate(R.layout.item_main_shift_child, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShiftChildBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order sets which id is reported first. With iv_icon and view_line_below both
      // absent, the message names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_station_car;
      ImageView ivStationCar = rootView.findViewById(id);
      if (ivStationCar == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_predict_station;
      TextView tvPredictStation = rootView.findViewById(id);
      if (tvPredictStation == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.view_line_above;
      View viewLineAbove = rootView.findViewById(id);
      if (viewLineAbove == null) {
        break missingId;
      }

      id = R.id.view_line_below;
      View viewLineBelow = rootView.findViewById(id);
      if (viewLineBelow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout. It
      // happens only after every child was found.
      return new ItemMainShiftChildBinding((LinearLayout) rootView, ivIcon, ivStationCar,
          tvCarCount, tvPredictStation, tvStationName, viewLineAbove, viewLineBelow);
    }
    // getResourceName maps the failed id to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

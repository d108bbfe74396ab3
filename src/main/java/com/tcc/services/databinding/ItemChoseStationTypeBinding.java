/*
 * Binds the views of the item_chose_station_type layout to typed public fields. Both inflate
 * overloads build the view tree and pass it to bind, which finds each required child by id and
 * then either calls the private constructor or throws. The rlChild field is never looked up: bind
 * reuses the root itself, so rlChild and getRoot() return the same LinearLayout.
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
import androidx.appcompat.widget.AppCompatCheckBox;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChoseStationTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatCheckBox ivIsSelect;

  @NonNull
  public final LinearLayout rlChild;

  @NonNull
  public final TextView tvType;

  private ItemChoseStationTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull AppCompatCheckBox ivIsSelect, @NonNull LinearLayout rlChild,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIsSelect = ivIsSelect;
    this.rlChild = rlChild;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoseStationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoseStationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit parent
    // without attaching it yet.
    View root = inflater.inflate(R.layout.item_chose_station_type, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoseStationTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_isSelect;
      AppCompatCheckBox ivIsSelect = rootView.findViewById(id);
      if (ivIsSelect == null) {
        break missingId;
      }

      // The root doubles as rlChild. This cast throws ClassCastException if the root is not a
      // LinearLayout, and it runs before tv_type is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemChoseStationTypeBinding((LinearLayout) rootView, ivIcon, ivIsSelect, rootView2,
          tvType);
    }
    // id still holds the last id tried, so the message names the exact view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the item_search_station layout, rooted in a RelativeLayout, to one image view and three
 * text views. inflate creates the tree and passes it to bind. bind resolves the four ids in order
 * and either returns a fully filled instance or throws, naming the first id it did not find.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatImageView; if a view of another class carries this id, bind fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatImageView ivStationSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private; the arguments are the views bind has already checked against null.
   */
  private ItemSearchStationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivStationSelect, @NonNull TextView tvAddress,
      @NonNull TextView tvDefault, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivStationSelect = ivStationSelect;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is always this item's RelativeLayout, which
    // bind requires.
    View root = inflater.inflate(R.layout.item_search_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_station_select;
      AppCompatImageView ivStationSelect = rootView.findViewById(id);
      if (ivStationSelect == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, the type getRoot promises; a root of a different class
      // fails here.
      return new ItemSearchStationBinding((RelativeLayout) rootView, ivStationSelect, tvAddress,
          tvDefault, tvStationName);
    }
    // Builds the message from the resource name of the id that broke out, for example tv_default
    // if the first two lookups succeeded and the third returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

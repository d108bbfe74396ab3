/*
 * Binds map_detail_bottom_layout: a LinearLayout root holding a station search field with its
 * icon, a RecyclerView of stations and a confirm text. bind looks up four children by id. llItem
 * is not looked up; it is the root itself, so llItem and getRoot() return the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;
import com.tcc.widget.view.ClearEditText;

public final class MapDetailBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearchStation;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView recyclerStation;

  @NonNull
  public final TextView tvConfirm;

  private MapDetailBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearchStation, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llItem, @NonNull RecyclerView recyclerStation,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etSearchStation = etSearchStation;
    this.ivSearchIcon = ivSearchIcon;
    this.llItem = llItem;
    this.recyclerStation = recyclerStation;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.map_detail_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MapDetailBottomLayoutBinding.bind(root);
  }

  @NonNull
  public static MapDetailBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.et_search_station;
      ClearEditText etSearchStation = rootView.findViewById(id);
      if (etSearchStation == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.iv_search_icon and this step can never take
      // the missing-view path. A root that is not a LinearLayout throws ClassCastException
      // instead.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.recycler_station;
      RecyclerView recyclerStation = rootView.findViewById(id);
      if (recyclerStation == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llItem.
      return new MapDetailBottomLayoutBinding((LinearLayout) rootView, etSearchStation, ivSearchIcon,
          llItem, recyclerStation, tvConfirm);
    }
    // id holds the last lookup attempted; if recycler_station is absent, the message names
    // recycler_station and tv_confirm is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

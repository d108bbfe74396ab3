/*
 * Binds the adapter_bluetooth_item layout: inflate builds the tree, optionally adds it to the
 * parent by hand, and passes it to bind, which looks up tv_id, tv_match and tv_name in that order
 * and throws a NullPointerException naming the first absent one.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterBluetoothItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvName;

  private AdapterBluetoothItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvId,
      @NonNull TextView tvMatch, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvMatch = tvMatch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBluetoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the following check does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_bluetooth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBluetoothItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = rootView.findViewById(id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; another root class throws
      // ClassCastException here even when all three text views were found.
      return new AdapterBluetoothItemBinding((LinearLayout) rootView, tvId, tvMatch, tvName);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

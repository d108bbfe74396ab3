/*
 * Binds the dialog_bluetooth_list layout: a LinearLayout with a search button, a close icon, a
 * RecyclerView for the device list and a title text. bind looks them up in that order, and the
 * first null result throws a NullPointerException naming the ID. Both inflate overloads inflate
 * without attaching, attach on request, then call bind, so each instance holds all four views.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBluetoothListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView lvPairedDevices;

  @NonNull
  public final TextView tvTitle;

  private DialogBluetoothListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull ImageView ivClose, @NonNull RecyclerView lvPairedDevices,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivClose = ivClose;
    this.lvPairedDevices = lvPairedDevices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bluetooth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so when a break reaches the error path it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This ID is referenced as R.id.lvPairedDevices, and the lookup expects that view to be a
      // RecyclerView.
      id = R.id.lvPairedDevices;
      RecyclerView lvPairedDevices = rootView.findViewById(id);
      if (lvPairedDevices == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new DialogBluetoothListBinding((LinearLayout) rootView, btnSearch, ivClose,
          lvPairedDevices, tvTitle);
    }
    // getResourceName turns the failed numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

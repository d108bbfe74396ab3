/*
 * Exposes the seven text views of the layout_bus_code_bottom_view layout as typed fields under a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind looks up each id in
 * a fixed order and constructs the object only when every lookup succeeds, so a caller never gets
 * a partly filled instance. The fields mix plain TextView and AppCompatTextView, and bind's
 * lookups use the same types, so changing a view's class in the layout has to be matched here.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutBusCodeBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView while several neighbours are AppCompatTextView; any TextView subclass under
   * this id satisfies the lookup.
   */
  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final AppCompatTextView tvDepartTime;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvLicenseNo;

  @NonNull
  public final TextView tvLineEndStationName;

  @NonNull
  public final TextView tvLineStartStationName;

  @NonNull
  public final AppCompatTextView tvRoadBh;

  /**
   * Private; bind is the only caller, and it passes views already checked against null.
   */
  private LayoutBusCodeBottomViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarType,
      @NonNull AppCompatTextView tvDepartTime, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvLicenseNo, @NonNull TextView tvLineEndStationName,
      @NonNull TextView tvLineStartStationName, @NonNull AppCompatTextView tvRoadBh) {
    this.rootView = rootView;
    this.tvCarType = tvCarType;
    this.tvDepartTime = tvDepartTime;
    this.tvDriverName = tvDriverName;
    this.tvLicenseNo = tvLicenseNo;
    this.tvLineEndStationName = tvLineEndStationName;
    this.tvLineStartStationName = tvLineStartStationName;
    this.tvRoadBh = tvRoadBh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusCodeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no LayoutParams from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusCodeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams suited to
    // that parent while still returning this layout's own root.
    View root = inflater.inflate(R.layout.layout_bus_code_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusCodeBottomViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The ids here are camel-case, unlike the underscore ids of the item layouts, so each id
      // constant carries the same name as its field.
      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvDepartTime;
      AppCompatTextView tvDepartTime = rootView.findViewById(id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvLicenseNo;
      AppCompatTextView tvLicenseNo = rootView.findViewById(id);
      if (tvLicenseNo == null) {
        break missingId;
      }

      id = R.id.tvLineEndStationName;
      TextView tvLineEndStationName = rootView.findViewById(id);
      if (tvLineEndStationName == null) {
        break missingId;
      }

      id = R.id.tvLineStartStationName;
      TextView tvLineStartStationName = rootView.findViewById(id);
      if (tvLineStartStationName == null) {
        break missingId;
      }

      id = R.id.tvRoadBh;
      AppCompatTextView tvRoadBh = rootView.findViewById(id);
      if (tvRoadBh == null) {
        break missingId;
      }

      return new LayoutBusCodeBottomViewBinding((LinearLayout) rootView, tvCarType, tvDepartTime,
          tvDriverName, tvLicenseNo, tvLineEndStationName, tvLineStartStationName, tvRoadBh);
    }
    // Reached after a break. For example, if tvDriverName is absent, the first two lookups pass,
    // id is R.id.tvDriverName, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_bus_code_view layout, a LinearLayout with one image view and three text views,
 * to final typed fields. bind checks ivQRCode, tvCodeState, tvIdCard and tvPassengerName in that
 * order and stops at the first absent id to throw with its resource name. Otherwise it casts the
 * root and builds the instance.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutBusCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference to the image view; nothing here sets its content, so any image it shows is
   * assigned by the caller.
   */
  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final AppCompatTextView tvCodeState;

  @NonNull
  public final AppCompatTextView tvIdCard;

  @NonNull
  public final AppCompatTextView tvPassengerName;

  private LayoutBusCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivQRCode, @NonNull AppCompatTextView tvCodeState,
      @NonNull AppCompatTextView tvIdCard, @NonNull AppCompatTextView tvPassengerName) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.tvCodeState = tvCodeState;
    this.tvIdCard = tvIdCard;
    this.tvPassengerName = tvPassengerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only guides LayoutParams; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_bus_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusCodeViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivQRCode;
      // findViewById returns null, not an exception, when the id is absent, so each result has to
      // be tested.
      AppCompatImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tvCodeState;
      AppCompatTextView tvCodeState = rootView.findViewById(id);
      if (tvCodeState == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      AppCompatTextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      AppCompatTextView tvPassengerName = rootView.findViewById(id);
      if (tvPassengerName == null) {
        break missingId;
      }

      // Reached only once all four views were found; a root that is not a LinearLayout fails the
      // cast.
      return new LayoutBusCodeViewBinding((LinearLayout) rootView, ivQRCode, tvCodeState, tvIdCard,
          tvPassengerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

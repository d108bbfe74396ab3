/*
 * Binds the adapter_my_order_list layout, whose root is a ConstraintLayout, exposing two image
 * views and fifteen text views as final fields. inflate builds the tree with the parent supplying
 * only layout parameters, attaches it by hand when asked, and passes it to bind. bind resolves all
 * seventeen ids in declaration order and either hands the views to the private constructor or
 * throws a NullPointerException naming the first absent id. Unlike the other bindings, these ids
 * are written in camelCase, the same as the field names.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterMyOrderListBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, matching getRoot; bind's final cast requires the bound view to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both image fields are AppCompatImageView, so a plain ImageView under ivEnd or ivStart fails
   * the assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatTextView tvCarType;

  /**
   * Declared as plain TextView, unlike the AppCompatTextView fields around it; any TextView
   * subclass, AppCompatTextView included, satisfies this lookup, while the AppCompatTextView
   * fields accept only that class or its subclasses.
   */
  @NonNull
  public final TextView tvDepartDate;

  @NonNull
  public final AppCompatTextView tvDepartTime;

  @NonNull
  public final AppCompatTextView tvEndPointName;

  @NonNull
  public final AppCompatTextView tvEndPointTime;

  @NonNull
  public final TextView tvLineEndName;

  @NonNull
  public final TextView tvLineStartName;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRoadBh;

  @NonNull
  public final AppCompatTextView tvStartPointName;

  @NonNull
  public final AppCompatTextView tvStartPointTime;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Copies the references as given; null checking has already happened in bind, its only caller.
   */
  private AdapterMyOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEnd, @NonNull AppCompatImageView ivStart,
      @NonNull AppCompatTextView tvCarType, @NonNull TextView tvDepartDate,
      @NonNull AppCompatTextView tvDepartTime, @NonNull AppCompatTextView tvEndPointName,
      @NonNull AppCompatTextView tvEndPointTime, @NonNull TextView tvLineEndName,
      @NonNull TextView tvLineStartName, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderType, @NonNull TextView tvPassengerName, @NonNull TextView tvPrice,
      @NonNull AppCompatTextView tvRoadBh, @NonNull AppCompatTextView tvStartPointName,
      @NonNull AppCompatTextView tvStartPointTime, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.tvCarType = tvCarType;
    this.tvDepartDate = tvDepartDate;
    this.tvDepartTime = tvDepartTime;
    this.tvEndPointName = tvEndPointName;
    this.tvEndPointTime = tvEndPointTime;
    this.tvLineEndName = tvLineEndName;
    this.tvLineStartName = tvLineStartName;
    this.tvOrderState = tvOrderState;
    this.tvOrderType = tvOrderType;
    this.tvPassengerName = tvPassengerName;
    this.tvPrice = tvPrice;
    this.tvRoadBh = tvRoadBh;
    this.tvStartPointName = tvStartPointName;
    this.tvStartPointTime = tvStartPointTime;
    this.tvTime = tvTime;
  }

  /**
   * Returns the ConstraintLayout root so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; the
    // parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_my_order_list, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on an already inflated tree too; findViewById searches rootView and all of its
   * descendants.
   */
  @NonNull
  public static AdapterMyOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view that failed; for example, if
      // tvPrice is absent, the break leaves id equal to R.id.tvPrice.
      id = R.id.ivEnd;
      AppCompatImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      AppCompatTextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvDepartDate;
      TextView tvDepartDate = rootView.findViewById(id);
      if (tvDepartDate == null) {
        break missingId;
      }

      id = R.id.tvDepartTime;
      AppCompatTextView tvDepartTime = rootView.findViewById(id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tvEndPointName;
      AppCompatTextView tvEndPointName = rootView.findViewById(id);
      if (tvEndPointName == null) {
        break missingId;
      }

      id = R.id.tvEndPointTime;
      AppCompatTextView tvEndPointTime = rootView.findViewById(id);
      if (tvEndPointTime == null) {
        break missingId;
      }

      id = R.id.tvLineEndName;
      TextView tvLineEndName = rootView.findViewById(id);
      if (tvLineEndName == null) {
        break missingId;
      }

      id = R.id.tvLineStartName;
      TextView tvLineStartName = rootView.findViewById(id);
      if (tvLineStartName == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = rootView.findViewById(id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoadBh;
      AppCompatTextView tvRoadBh = rootView.findViewById(id);
      if (tvRoadBh == null) {
        break missingId;
      }

      id = R.id.tvStartPointName;
      AppCompatTextView tvStartPointName = rootView.findViewById(id);
      if (tvStartPointName == null) {
        break missingId;
      }

      id = R.id.tvStartPointTime;
      AppCompatTextView tvStartPointTime = rootView.findViewById(id);
      if (tvStartPointTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups found a view; argument order mirrors the
      // constructor's parameters.
      return new AdapterMyOrderListBinding((ConstraintLayout) rootView, ivEnd, ivStart, tvCarType,
          tvDepartDate, tvDepartTime, tvEndPointName, tvEndPointTime, tvLineEndName, tvLineStartName,
          tvOrderState, tvOrderType, tvPassengerName, tvPrice, tvRoadBh, tvStartPointName,
          tvStartPointTime, tvTime);
    }
    // Converts the failed id to its package:id/entry name for the message; an id without a
    // resource name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

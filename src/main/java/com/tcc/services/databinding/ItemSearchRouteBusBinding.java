/*
 * Binds the item_search_route_bus layout to typed fields: a ConstraintLayout holding a divider, an
 * image and three text views. The single-argument inflate hands off to the three-argument one,
 * which inflates the layout and calls bind. bind looks up the five children in declaration order
 * and constructs the object only when none is missing.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchRouteBusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts a view of any class that carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatTextView tvEndName;

  @NonNull
  public final AppCompatTextView tvNotPresale;

  @NonNull
  public final AppCompatTextView tvTo;

  private ItemSearchRouteBusBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivMore, @NonNull AppCompatTextView tvEndName,
      @NonNull AppCompatTextView tvNotPresale, @NonNull AppCompatTextView tvTo) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMore = ivMore;
    this.tvEndName = tvEndName;
    this.tvNotPresale = tvNotPresale;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRouteBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRouteBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true the view is added afterwards,
    // and a null parent at that point fails on addView.
    View root = inflater.inflate(R.layout.item_search_route_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRouteBusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      // This is the first id checked. If a later view is missing, the views already found are
      // simply dropped, since nothing is returned until every lookup passes.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_end_name;
      AppCompatTextView tvEndName = rootView.findViewById(id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tv_not_presale;
      AppCompatTextView tvNotPresale = rootView.findViewById(id);
      if (tvNotPresale == null) {
        break missingId;
      }

      id = R.id.tv_to;
      AppCompatTextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      return new ItemSearchRouteBusBinding((ConstraintLayout) rootView, divider, ivMore, tvEndName,
          tvNotPresale, tvTo);
    }
    // id is the resource id of the failing lookup. getResourceName turns it into a readable name,
    // for example one ending in id/tv_to when only tv_to is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

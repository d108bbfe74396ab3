/*
 * Gives typed access to the five child views of the item_search_route layout, which sits under a
 * LinearLayout root. The inflate overloads build the layout and pass its root to bind. bind
 * resolves ivMore, tvEndName, tvNotPresale, tvRouteName and tvTo in that order and throws on the
 * first one missing. The result holds only final references and exposes the root through getRoot.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatTextView tvEndName;

  @NonNull
  public final AppCompatTextView tvNotPresale;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvTo;

  /**
   * Private, so the only way in is bind, after each of the five lookups has returned a non-null
   * view.
   */
  private ItemSearchRouteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull AppCompatTextView tvEndName, @NonNull AppCompatTextView tvNotPresale,
      @NonNull AppCompatTextView tvRouteName, @NonNull AppCompatTextView tvTo) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvEndName = tvEndName;
    this.tvNotPresale = tvNotPresale;
    this.tvRouteName = tvRouteName;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; attaching happens separately, so the
    // method always returns the item root and can bind it.
    View root = inflater.inflate(R.layout.item_search_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRouteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_more;
      // This is the first lookup; if ivMore is absent, id still equals R.id.iv_more when the
      // exception is built.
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

      id = R.id.tv_route_name;
      AppCompatTextView tvRouteName = rootView.findViewById(id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_to;
      AppCompatTextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when every child
      // was found.
      return new ItemSearchRouteBinding((LinearLayout) rootView, ivMore, tvEndName, tvNotPresale,
          tvRouteName, tvTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

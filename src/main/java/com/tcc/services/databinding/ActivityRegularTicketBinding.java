/*
 * Gives typed access to the views of the activity_regular_ticket layout, whose root must be a
 * LinearLayout. The inflate methods build the view tree and call bind. bind finds eight ids in
 * order, throws on the first missing one, and otherwise passes all of them to the private
 * constructor. The object afterwards only returns these fixed references.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class ActivityRegularTicketBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast.
   */
  private final LinearLayout rootView;

  /**
   * Typed as Banner, so the view under the banner id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  public final Banner banner;

  public final ImageView ivPathStart;

  public final ImageView ivPathStartNext;

  /**
   * Also a LinearLayout, but a separate view from rootView, found under the ll_search_route id.
   */
  public final LinearLayout llSearchRoute;

  public final AppCompatTextView tvPathEnd;

  /**
   * This field and tvPathStartPanel are typed as plain View despite their tv prefix, so any view
   * class under those ids satisfies bind.
   */
  public final View tvPathEndPanel;

  public final AppCompatTextView tvPathStart;

  public final View tvPathStartPanel;

  private ActivityRegularTicketBinding(LinearLayout rootView, Banner banner, ImageView ivPathStart,
      ImageView ivPathStartNext, LinearLayout llSearchRoute, AppCompatTextView tvPathEnd,
      View tvPathEndPanel, AppCompatTextView tvPathStart, View tvPathStartPanel) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivPathStart = ivPathStart;
    this.ivPathStartNext = ivPathStartNext;
    this.llSearchRoute = llSearchRoute;
    this.tvPathEnd = tvPathEnd;
    this.tvPathEndPanel = tvPathEndPanel;
    this.tvPathStart = tvPathStart;
    this.tvPathStartPanel = tvPathStartPanel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRegularTicketBinding inflate(LayoutInflater inflater) {
    // Null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static ActivityRegularTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then attaches by hand. parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_regular_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so the break leaves id holding the first view not
   * found. For example, a layout without iv_path_start_next fails on the third check, and that id
   * is named in the message.
   */
  public static ActivityRegularTicketBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_path_start;
      ImageView ivPathStart = rootView.findViewById(id);
      if (ivPathStart == null) {
        break missingId;
      }

      id = R.id.iv_path_start_next;
      ImageView ivPathStartNext = rootView.findViewById(id);
      if (ivPathStartNext == null) {
        break missingId;
      }

      id = R.id.ll_search_route;
      LinearLayout llSearchRoute = rootView.findViewById(id);
      if (llSearchRoute == null) {
        break missingId;
      }

      id = R.id.tv_path_end;
      AppCompatTextView tvPathEnd = rootView.findViewById(id);
      if (tvPathEnd == null) {
        break missingId;
      }

      id = R.id.tv_path_end_panel;
      View tvPathEndPanel = rootView.findViewById(id);
      if (tvPathEndPanel == null) {
        break missingId;
      }

      id = R.id.tv_path_start;
      AppCompatTextView tvPathStart = rootView.findViewById(id);
      if (tvPathStart == null) {
        break missingId;
      }

      id = R.id.tv_path_start_panel;
      View tvPathStartPanel = rootView.findViewById(id);
      if (tvPathStartPanel == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root class gives ClassCastException
      // instead of the missing-view message.
      return new ActivityRegularTicketBinding((LinearLayout) rootView, banner, ivPathStart,
          ivPathStartNext, llSearchRoute, tvPathEnd, tvPathEndPanel, tvPathStart, tvPathStartPanel);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

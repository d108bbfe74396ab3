/*
 * Gives typed access to the views of the activity_id layout: four ImageViews and one text view
 * under a LinearLayout root. inflate builds the tree and passes it on to bind. bind finds the five
 * views by id in a fixed order. It stops at the first missing view with a NullPointerException
 * that names its id.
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
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class ActivityIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardBackTakePhoto;

  @NonNull
  public final ImageView ivCardFontTakePhoto;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final AppCompatTextView tvCommit;

  private ActivityIdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardBack,
      @NonNull ImageView ivCardBackTakePhoto, @NonNull ImageView ivCardFontTakePhoto,
      @NonNull ImageView ivCardFront, @NonNull AppCompatTextView tvCommit) {
    this.rootView = rootView;
    this.ivCardBack = ivCardBack;
    this.ivCardBackTakePhoto = ivCardBackTakePhoto;
    this.ivCardFontTakePhoto = ivCardFontTakePhoto;
    this.ivCardFront = ivCardFront;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is still passed so the inflater can turn the layout_ attributes
    // on the layout root into LayoutParams for that parent, even though it does not attach the
    // view.
    View root = inflater.inflate(R.layout.activity_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order the fields are declared. If several views are missing, only the
    // first in this order is reported, with iv_card_back checked before the others.
    missingId: {
      id = R.id.iv_card_back;
      ImageView ivCardBack = (ImageView) rootView.findViewById(id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.iv_card_back_take_photo;
      ImageView ivCardBackTakePhoto = (ImageView) rootView.findViewById(id);
      if (ivCardBackTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_card_font_take_photo;
      ImageView ivCardFontTakePhoto = (ImageView) rootView.findViewById(id);
      if (ivCardFontTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_card_front;
      ImageView ivCardFront = (ImageView) rootView.findViewById(id);
      if (ivCardFront == null) {
        break missingId;
      }

      // tv_commit is resolved against this layout's tree only, so another layout using the same id
      // name does not interfere.
      id = R.id.tv_commit;
      AppCompatTextView tvCommit = (AppCompatTextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ActivityIdBinding((LinearLayout) rootView, ivCardBack, ivCardBackTakePhoto,
          ivCardFontTakePhoto, ivCardFront, tvCommit);
    }
    // This line is reached only through a break, so id holds a value taken from R and
    // getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

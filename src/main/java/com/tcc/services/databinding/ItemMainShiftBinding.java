/*
 * Binds the views of the item_main_shift layout, whose root is a ShadowLayout, to typed public
 * fields. inflate builds the tree and delegates to bind. bind first casts the root to serve as
 * cardView, then finds each remaining child by id in a fixed order, stopping at the first null and
 * throwing with that id's name. The private constructor is reached only after every lookup
 * succeeds, so no field is null and cardView is the same object as getRoot(). The binding only
 * holds references and sets no listeners, text or adapters.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMainShiftBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both. Anything changed through
   * cardView changes the root.
   */
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrowGoHome;

  @NonNull
  public final ImageView ivTime1;

  @NonNull
  public final ImageView ivTime2;

  @NonNull
  public final ImageView ivTime3;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llFold;

  @NonNull
  public final LinearLayout llTimePanel1;

  @NonNull
  public final LinearLayout llTimePanel2;

  @NonNull
  public final LinearLayout llTimePanel3;

  /**
   * Only the reference is stored here. The RecyclerView shows no items until a caller sets an
   * adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerRoute;

  @NonNull
  public final TextView tv;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvCarNumber;

  @NonNull
  public final TextView tvDriverState;

  @NonNull
  public final AppCompatTextView tvEndName;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvStartName;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView tvTime3;

  @NonNull
  public final AppCompatTextView tvTimeList;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so bind is the sole way to build an instance. Every field is assigned once from the
   * arguments.
   */
  private ItemMainShiftBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout cardView,
      @NonNull View divider, @NonNull AppCompatImageView ivArrowGoHome, @NonNull ImageView ivTime1,
      @NonNull ImageView ivTime2, @NonNull ImageView ivTime3, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llFold, @NonNull LinearLayout llTimePanel1,
      @NonNull LinearLayout llTimePanel2, @NonNull LinearLayout llTimePanel3,
      @NonNull RecyclerView recyclerRoute, @NonNull TextView tv,
      @NonNull AppCompatTextView tvBuy, @NonNull AppCompatTextView tvCarNumber,
      @NonNull TextView tvDriverState, @NonNull AppCompatTextView tvEndName,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvStartName,
      @NonNull AppCompatTextView tvTime1, @NonNull AppCompatTextView tvTime2,
      @NonNull AppCompatTextView tvTime3, @NonNull AppCompatTextView tvTimeList,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.ivArrowGoHome = ivArrowGoHome;
    this.ivTime1 = ivTime1;
    this.ivTime2 = ivTime2;
    this.ivTime3 = ivTime3;
    this.llExpand = llExpand;
    this.llFold = llFold;
    this.llTimePanel1 = llTimePanel1;
    this.llTimePanel2 = llTimePanel2;
    this.llTimePanel3 = llTimePanel3;
    this.recyclerRoute = recyclerRoute;
    this.tv = tv;
    this.tvBuy = tvBuy;
    this.tvCarNumber = tvCarNumber;
    this.tvDriverState = tvDriverState;
    this.tvEndName = tvEndName;
    this.tvShare = tvShare;
    this.tvStartName = tvStartName;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTimeList = tvTimeList;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is a separate step below.
    View root = inflater.inflate(R.layout.item_main_shift, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShiftBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The root is reused as cardView. This cast runs before any id is set, and a failed cast
      // throws ClassCastException directly instead of breaking out, so no id is needed for it.
      ShadowLayout cardView = (ShadowLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow_go_home;
      // The generic findViewById result is cast to the variable's type on assignment. A view of
      // the wrong class throws ClassCastException rather than reaching the null check.
      AppCompatImageView ivArrowGoHome = rootView.findViewById(id);
      if (ivArrowGoHome == null) {
        break missingId;
      }

      id = R.id.iv_time1;
      ImageView ivTime1 = rootView.findViewById(id);
      if (ivTime1 == null) {
        break missingId;
      }

      id = R.id.iv_time2;
      ImageView ivTime2 = rootView.findViewById(id);
      if (ivTime2 == null) {
        break missingId;
      }

      id = R.id.iv_time3;
      ImageView ivTime3 = rootView.findViewById(id);
      if (ivTime3 == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_fold;
      LinearLayout llFold = rootView.findViewById(id);
      if (llFold == null) {
        break missingId;
      }

      // Each of the three time panels, with its icon and label, is required on its own. A layout
      // lacking any one of them makes bind throw with that id.
      id = R.id.ll_time_panel1;
      LinearLayout llTimePanel1 = rootView.findViewById(id);
      if (llTimePanel1 == null) {
        break missingId;
      }

      id = R.id.ll_time_panel2;
      LinearLayout llTimePanel2 = rootView.findViewById(id);
      if (llTimePanel2 == null) {
        break missingId;
      }

      id = R.id.ll_time_panel3;
      LinearLayout llTimePanel3 = rootView.findViewById(id);
      if (llTimePanel3 == null) {
        break missingId;
      }

      id = R.id.recycler_route;
      RecyclerView recyclerRoute = rootView.findViewById(id);
      if (recyclerRoute == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      AppCompatTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      AppCompatTextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      // Held as a plain TextView, unlike its AppCompatTextView neighbours, so any TextView
      // subclass under this id passes.
      id = R.id.tv_driver_state;
      TextView tvDriverState = rootView.findViewById(id);
      if (tvDriverState == null) {
        break missingId;
      }

      id = R.id.tv_end_name;
      AppCompatTextView tvEndName = rootView.findViewById(id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_start_name;
      AppCompatTextView tvStartName = rootView.findViewById(id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      AppCompatTextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      AppCompatTextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      AppCompatTextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_list;
      AppCompatTextView tvTimeList = rootView.findViewById(id);
      if (tvTimeList == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast again for the private root field. It is the same instance already passed
      // as cardView.
      return new ItemMainShiftBinding((ShadowLayout) rootView, cardView, divider, ivArrowGoHome,
          ivTime1, ivTime2, ivTime3, llExpand, llFold, llTimePanel1, llTimePanel2, llTimePanel3,
          recyclerRoute, tv, tvBuy, tvCarNumber, tvDriverState, tvEndName, tvShare, tvStartName,
          tvTime1, tvTime2, tvTime3, tvTimeList, tvType);
    }
    // id holds the last id tried, which is the one whose lookup returned null, so the message
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

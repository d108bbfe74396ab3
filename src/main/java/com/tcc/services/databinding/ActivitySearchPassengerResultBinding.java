/*
 * Keeps typed references to the root LinearLayout and three child views of one layout, so callers
 * look each view up only once. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves the children by id and then either builds the object through the private
 * constructor or throws, naming the first id it could not find. Every field is final, so an
 * instance stays tied to the tree it was bound to.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchPassengerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChoseTime;

  private ActivitySearchPassengerResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvChoseTime) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
    this.refreshLayout = refreshLayout;
    this.tvChoseTime = tvChoseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPassengerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPassengerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: inflate with true returns the parent, but bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_search_passenger_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPassengerResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_chose_time;
      TextView tvChoseTime = rootView.findViewById(id);
      if (tvChoseTime == null) {
        break missingId;
      }

      return new ActivitySearchPassengerResultBinding((LinearLayout) rootView, mRecycleView,
          refreshLayout, tvChoseTime);
    }
    // Example: if mRecycleView is found but refreshLayout is not, id still holds the refreshLayout
    // id, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the album_dialog layout, whose root is a RecyclerView with no children looked up by ID, so
 * rvAlbumList and getRoot both return that same RecyclerView.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class AlbumDialogBinding implements ViewBinding {
  private final RecyclerView rootView;
  public final RecyclerView rvAlbumList;

  private AlbumDialogBinding(RecyclerView rootView, RecyclerView rvAlbumList) {
    this.rootView = rootView;
    this.rvAlbumList = rvAlbumList;
  }

  public static AlbumDialogBinding bind(View view) {
    // Only null and the cast are checked; there is no missing-ID path because the layout's single
    // view is its root.
    Objects.requireNonNull(view, "rootView");
    RecyclerView recyclerView = (RecyclerView) view;
    return new AlbumDialogBinding(recyclerView, recyclerView);
  }

  public static AlbumDialogBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AlbumDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.album_dialog, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public RecyclerView getRoot() {
    return this.rootView;
  }
}

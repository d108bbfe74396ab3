/*
 * Binds the address_dialog layout: a LinearLayout root holding a close image, a TabLayout from the
 * Material library, a title text view and a ViewPager2. bind looks each up by ID in a fixed order
 * and builds the holder only when all four are present, otherwise throwing NullPointerException
 * with the first missing resource name. The inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and then bind it.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class AddressDialogBinding implements ViewBinding {
  public final AppCompatImageView ivAddressCloser;
  private final LinearLayout rootView;
  public final TabLayout tbAddressTab;
  public final AppCompatTextView tvAddressTitle;
  public final ViewPager2 vpAddressProvince;

  private AddressDialogBinding(LinearLayout rootView, AppCompatImageView ivAddressCloser, TabLayout tbAddressTab, AppCompatTextView tvAddressTitle, ViewPager2 vpAddressProvince) {
    this.rootView = rootView;
    this.ivAddressCloser = ivAddressCloser;
    this.tbAddressTab = tbAddressTab;
    this.tvAddressTitle = tvAddressTitle;
    this.vpAddressProvince = vpAddressProvince;
  }

  public static AddressDialogBinding bind(View view) {
    String missingId;
    int i = R.id.iv_address_closer;
    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(i);
    if (appCompatImageView != null) {
      i = R.id.tb_address_tab;
      // This holder only stores the TabLayout and ViewPager2; it sets up no link between tabs and
      // pages.
      TabLayout tabLayout = (TabLayout) view.findViewById(i);
      if (tabLayout != null) {
        i = R.id.tv_address_title;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
        if (appCompatTextView != null) {
          i = R.id.vp_address_province;
          ViewPager2 viewPager2 = (ViewPager2) view.findViewById(i);
          if (viewPager2 != null) {
            return new AddressDialogBinding((LinearLayout) view, appCompatImageView, tabLayout, appCompatTextView, viewPager2);
          }
        }
      }
    }
    missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AddressDialogBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AddressDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the inflater returns the layout's own
    // root, which bind requires. Passing true would return viewGroup instead, and the LinearLayout
    // cast in bind would then be applied to the parent.
    View inflate = layoutInflater.inflate(R.layout.address_dialog, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}

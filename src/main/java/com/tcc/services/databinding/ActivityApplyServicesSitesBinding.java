/*
 * Holds typed references to the eleven views of activity_apply_services_sites plus its
 * LinearLayout root. inflate builds the tree and always passes it to bind; bind looks each id up
 * in a fixed order and stops at the first null, turning that id into its resource name for the
 * NullPointerException message. All fields are final and filled only through bind, so a returned
 * instance never holds a null view.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;

public final class ActivityApplyServicesSitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etStationName;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivBusinessLicenseTakePhoto;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivShopFront;

  @NonNull
  public final ImageView ivShopFrontTakePhoto;

  @NonNull
  public final TextView tvChoseAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvStationOrganization;

  @NonNull
  public final TextView tvStationType;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already passed
   * its null check.
   */
  private ActivityApplyServicesSitesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailAddress, @NonNull EditText etStationName,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivBusinessLicenseTakePhoto,
      @NonNull ImageView ivLocation, @NonNull ImageView ivShopFront,
      @NonNull ImageView ivShopFrontTakePhoto, @NonNull TextView tvChoseAddress,
      @NonNull TextView tvCommit, @NonNull TextView tvStationOrganization,
      @NonNull TextView tvStationType) {
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.etStationName = etStationName;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivBusinessLicenseTakePhoto = ivBusinessLicenseTakePhoto;
    this.ivLocation = ivLocation;
    this.ivShopFront = ivShopFront;
    this.ivShopFrontTakePhoto = ivShopFrontTakePhoto;
    this.tvChoseAddress = tvChoseAddress;
    this.tvCommit = tvCommit;
    this.tvStationOrganization = tvStationOrganization;
    this.tvStationType = tvStationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyServicesSitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and nothing attached, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyServicesSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here and handled below so that the parent still supplies
    // layout params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_apply_services_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyServicesSitesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both et_detail_address and tv_commit are
      // absent, the message names et_detail_address because it is checked first.
      id = R.id.et_detail_address;
      EditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_station_name;
      EditText etStationName = rootView.findViewById(id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_business_license_take_photo;
      ImageView ivBusinessLicenseTakePhoto = rootView.findViewById(id);
      if (ivBusinessLicenseTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_shop_front;
      ImageView ivShopFront = rootView.findViewById(id);
      if (ivShopFront == null) {
        break missingId;
      }

      id = R.id.iv_shop_front_take_photo;
      ImageView ivShopFrontTakePhoto = rootView.findViewById(id);
      if (ivShopFrontTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_chose_address;
      TextView tvChoseAddress = rootView.findViewById(id);
      if (tvChoseAddress == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_station_organization;
      TextView tvStationOrganization = rootView.findViewById(id);
      if (tvStationOrganization == null) {
        break missingId;
      }

      // Last check; reaching the constructor below means all eleven lookups returned non-null
      // views.
      id = R.id.tv_station_type;
      TextView tvStationType = rootView.findViewById(id);
      if (tvStationType == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a different root
      // type.
      return new ActivityApplyServicesSitesBinding((LinearLayout) rootView, etDetailAddress,
          etStationName, ivBusinessLicense, ivBusinessLicenseTakePhoto, ivLocation, ivShopFront,
          ivShopFrontTakePhoto, tvChoseAddress, tvCommit, tvStationOrganization, tvStationType);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

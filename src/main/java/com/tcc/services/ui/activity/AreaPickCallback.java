/*
 * Handles the map screen's result for the application form. On RESULT_OK with data, it reads the
 * chosen PoiItem and stores its snippet and coordinates in the activity. It then fills the
 * detail-address field with the POI title, minus the region text already shown, and moves the
 * cursor to the end. A cancelled or empty result changes nothing.
 */
package com.tcc.services.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.services.core.PoiItem;
import com.tcc.base.ui.BaseBindingActivity;
import com.tcc.services.databinding.ActivityApplyServicesSitesBinding;

import com.socks.library.KLog;

/**
 * <p>
 * ClassName : com.tcc.services.ui.activity.AreaPickCallback
 */

public class AreaPickCallback implements BaseBindingActivity.ResultCallback {
    public final ApplyServicesSitesActivity activity;

    public AreaPickCallback(ApplyServicesSitesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            //解析poiitem获取坐标
            PoiItem poiItem = data.getParcelableExtra("PoiItem");
            String title = poiItem.getTitle();
            ApplyServicesSitesActivity.setPoiSnippet(activity, poiItem.getSnippet());
            // The region text from tvChoseAddress is removed from the title, acting as a
            // regular-expression pattern. For example, region "PCA" and title "PCA Lake Road 8"
            // leave " Lake Road 8".
            String detailAddress = title.replaceAll(((ActivityApplyServicesSitesBinding) ApplyServicesSitesActivity.getAddressBinding(activity)).tvChoseAddress.getText().toString(), "");
            ((ActivityApplyServicesSitesBinding) ApplyServicesSitesActivity.getDetailBinding(activity)).etDetailAddress.setText(detailAddress);
            ((ActivityApplyServicesSitesBinding) ApplyServicesSitesActivity.getDetailSelectionBinding(activity)).etDetailAddress.setSelection(((ActivityApplyServicesSitesBinding) ApplyServicesSitesActivity.getDetailTextBinding(activity)).etDetailAddress.getText().toString().length());
            // Storing these coordinates is what lets submitApplication pass its location check.
            ApplyServicesSitesActivity.setLatitude(activity, poiItem.getLatLonPoint().getLatitude());
            ApplyServicesSitesActivity.setLongitude(activity, poiItem.getLatLonPoint().getLongitude());
            KLog.i("latitude = " + ApplyServicesSitesActivity.getLatitude(activity) + "; longitude = " + ApplyServicesSitesActivity.getLongitude(activity));
        }
    }
}

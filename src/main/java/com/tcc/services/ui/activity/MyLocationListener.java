/*
 * Receives each location fix from the map and stores its latitude and longitude on the activity.
 * It then centers the camera there at zoom 15 and reloads nearby stations.
 */
package com.tcc.services.ui.activity;

import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

import com.norvetra.log.Logger;

/**
 * 监听定位回调，获取经纬度
 */
public class MyLocationListener implements AMap.OnMyLocationChangeListener {

    public final ChoseStationActivity activity;

    public MyLocationListener(ChoseStationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onMyLocationChange(Location location) {
        activity.latitude = location.getLatitude();
        activity.longitude = location.getLongitude();
        Logger.log(location.getLongitude() + "          " + location.getLatitude());
        activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(activity.latitude, activity.longitude), 15)
        );

        // An empty keyword requests stations near the user with no text filter.
        activity.requestNearStations("");
    }

}

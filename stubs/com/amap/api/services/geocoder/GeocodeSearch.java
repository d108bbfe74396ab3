// Stand-in for AMap's geocoding: AMap's servers cannot be reached here, so a reverse lookup answers the nearest address given by setGivenAddresses within the query radius (by its street number's point), else an empty address.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static volatile List<RegeocodeAddress> givenAddresses = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    // Stand-in setting: the addresses there are, each placed by getStreetNumber().getLatLonPoint().
    public static void setGivenAddresses(List<RegeocodeAddress> addresses) {
        givenAddresses = new ArrayList<>(addresses);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * This stub always reports CODE_AMAP_SUCCESS; AMap gives an error code in rCode when a lookup
     * fails.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress nearest = new RegeocodeAddress();
        float best = query.radius;
        for (RegeocodeAddress address : givenAddresses) {
            LatLonPoint at = address.getStreetNumber().getLatLonPoint();
            float[] metres = new float[1];
            Location.distanceBetween(query.point.getLatitude(), query.point.getLongitude(), at.getLatitude(), at.getLongitude(), metres);
            if (metres[0] <= best) {
                best = metres[0];
                nearest = address;
            }
        }
        RegeocodeResult result = new RegeocodeResult(nearest);
        main.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}

// Stand-in for AMap's location client: no positioning device or AMap server here, so each start answers once with the fix given by setGivenLocation, or a failed fix when none is given.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static volatile AMapLocation givenLocation;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    // Stand-in setting: where the device is (null: no fix can be had). The map's my-location uses it too.
    public static void setGivenLocation(AMapLocation location) {
        givenLocation = location;
    }

    public static AMapLocation currentFix() {
        AMapLocation given = givenLocation;
        if (given != null) {
            return given;
        }
        AMapLocation failed = new AMapLocation("lbs");
        failed.setErrorCode(13);
        failed.setErrorInfo("定位失败，没有可用的 GPS、WiFi 或基站信息");
        return failed;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored and each start answers once, where AMap's default keeps locating.
     */
    public void startLocation() {
        started = true;
        main.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(currentFix());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }
}

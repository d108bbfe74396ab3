// Stand-in for AMap's location fix.
package com.amap.api.location;

import android.location.Location;

/**
 * Holds only POI name, city, area code and the error fields; the SDK's fix also carries address
 * parts such as province and district.
 */
public class AMapLocation extends Location {
    private String poiName = "", city = "", adCode = "", errorInfo = "success";
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    // 0 is a fix; anything else a failure described by getErrorInfo.
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}

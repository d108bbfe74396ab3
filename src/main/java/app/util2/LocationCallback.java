/*
 * Receives each AMap location fix and republishes it on LiveEventBus as a MapPointBean holding POI
 * name, city, adCode, latitude and longitude. The single shared INSTANCE is the listener
 * LocationUtil attaches to its client.
 */
package app.util2;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.tcc.services.entity.MapPointBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Description  高德地图定位信息回调
 */
public final class LocationCallback implements AMapLocationListener
{

    public static final LocationCallback INSTANCE = new LocationCallback();


    @Override
    public final void onLocationChanged(AMapLocation it)
    {
        Observable<Object> locateSuccess = LiveEventBus.get("0x111114");
        // Each Intrinsics check throws if the fix or that field is null, so a fix missing its POI
        // name, city or adCode stops here and posts nothing.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        String poiName = it.getPoiName();
        Intrinsics.checkNotNullExpressionValue(poiName, "it.poiName");
        String city = it.getCity();
        Intrinsics.checkNotNullExpressionValue(city, "it.city");
        String adCode = it.getAdCode();
        Intrinsics.checkNotNullExpressionValue(adCode, "it.adCode");
        double latitude = it.getLatitude();
        double longitude = it.getLongitude();
        MapPointBean bean = new MapPointBean(poiName, city, adCode, latitude, longitude);
        locateSuccess.post(bean);
    }

}

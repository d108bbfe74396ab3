/*
 * Wraps AMap location and POI search behind permission-checked entry points and publishes outcomes
 * on LiveEventBus instead of returning them. Static initialisation builds one shared client wired
 * to LocationCallback and one shared POI listener used by every search. Each public LocationHelper
 * method packs its arguments and a join point into an around closure and hands it to
 * PermissionsAspect. The closure's run calls the matching static worker, which makes the real SDK
 * call. Fixes arrive later through LocationCallback and search results through the POI listener.
 */
package app.util2;

import android.Manifest;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.amap.api.services.poisearch.PoiSearch.SearchBound;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tcc.base.aop.PermissionsAspect;
import com.tcc.services.app.MyApplication;

import java.lang.annotation.Annotation;

import com.tcc.base.annotation.PermissionRequest;
import org.aspectj.runtime.reflect.Factory;

/**
 * Description  高德地图定位相关API
 */
public final class LocationUtil
{

    /**
     * Entry object for callers; all helper state is static, so every instance behaves the same.
     */
    public static final LocationHelper Companion = new LocationHelper();
    /**
     * Shared by startLocation and stopLocation, which both reach it through getClient.
     */
    public static AMapLocationClient locationClient;
    public static AMapLocationClientOption locationOption;
    /**
     * The one listener attached to both keyword and nearby searches, so results of both kinds
     * arrive at the same bus key.
     */
    public static OnPoiSearchListener poiSearchListener;


    static
    {
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);

        // Built from the application instance when LocationUtil first loads, so
        // MyApplication.getInstance2() must already return a usable context by then.
        locationClient = new AMapLocationClient(MyApplication.getInstance2());
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(LocationCallback.INSTANCE);


        poiSearchListener = new OnPoiSearchListener()
        {
            @Override
            public void onPoiSearched(PoiResult result, int rcode)
            {
                // Only a successful search is posted, so subscribers never get a null result.
                if (rcode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                    LiveEventBus.get("0x111115").post(result);
                }
            }

            // The searches here call searchPOIAsyn, whose results arrive in onPoiSearched; this
            // callback is left empty.
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rcode)
            {

            }
        };

    }


    public static final AMapLocationClient getClient()
    {
        return locationClient;
    }


    public static final OnPoiSearchListener getPoiListener()
    {
        return poiSearchListener;
    }


    public static final class LocationHelper
    {

        /**
         * The static parts and annotation caches are shared by every instance. Each annotation
         * cache starts null and is filled on the first call of its method.
         */
        public static org.aspectj.lang.JoinPoint.StaticPart startLocationPart = null;
        public static Annotation startLocationAnnotation;
        public static org.aspectj.lang.JoinPoint.StaticPart keywordQueryPart = null;
        public static Annotation keywordQueryAnnotation;
        public static org.aspectj.lang.JoinPoint.StaticPart nearbyQueryPart = null;
        public static Annotation nearbyQueryAnnotation;


        /**
         * Runs when the class loads, before any method below, so the static parts are set when
         * startLocation or query builds a join point.
         */
        static
        {
            initJoinPoints();
        }


        public LocationHelper()
        {
        }


        // 创建各切点的静态信息
        public static void initJoinPoints()
        {
            // Each makeMethodSig call describes one wrapped method by modifiers, name, declaring
            // type, parameter types, parameter names, exception types and return type.
            Factory factory = new Factory("LocationUtil.kt", LocationHelper.class);
            startLocationPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "startLocation", "g.v.b.i.l$c", "", "", "", "void"), 51);
            keywordQueryPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "query", "g.v.b.i.l$c", "java.lang.String:java.lang.String", "keyword:cityCode", "",
                    "void"), 0);
            nearbyQueryPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "query", "g.v.b.i.l$c", "java.lang.Double:java.lang.Double:int",
                    "latitude:longitude:metres", "", "void"), 81);
        }


        /**
         * 启动定位
         */
        @PermissionRequest({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
        public final void startLocation()
        {
            try
            {
                // Builds the join point, then packs this object and the join point into state in
                // the order StartLocationClosure.run unpacks them.
                org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(startLocationPart, this, this);
                PermissionsAspect aspect = PermissionsAspect.aspectOf();
                Object[] state = {this, joinPoint};
                org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new StartLocationClosure(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = startLocationAnnotation;
                // The annotation is looked up by reflection only while the cache is empty; if two
                // threads race, each performs the lookup itself.
                if (annotation == null)
                {
                    annotation = LocationHelper.class.getDeclaredMethod("startLocation").getAnnotation(PermissionRequest.class);
                    startLocationAnnotation = annotation;
                }
                // 由权限切面申请权限后再执行定位
                aspect.aroundJoinPoint(proceedingJoinPoint, (PermissionRequest) annotation);
            }
            catch (Throwable thrown)
            {
                // rethrow lets checked throwables from reflection or the aspect leave this method
                // without being wrapped.
                throw rethrow(thrown);
            }
        }


        /**
         * Runs only when a closure's run calls it. The helper and join point arguments are not
         * read, and a null client skips starting.
         */
        public static final void startLocation(LocationHelper helper, org.aspectj.lang.JoinPoint joinPoint)
        {
            AMapLocationClient client = getClient();
            if (client != null)
            {
                client.startLocation();
            }
        }


        /**
         * 停止定位
         */
        public final void stopLocation()
        {
            // Not routed through the permission aspect, so it stops the shared client directly
            // whenever called.
            AMapLocationClient client = getClient();
            if (client != null)
            {
                client.stopLocation();
            }
        }


        /**
         * 高德地图关键词搜索
         *
         */
        @PermissionRequest({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
        public final void query(String keyword, String cityCode)
        {
            try
            {
                org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(keywordQueryPart, this, this, keyword, cityCode);
                PermissionsAspect aspect = PermissionsAspect.aspectOf();
                // The order helper, keyword, cityCode, join point must match the indices
                // QueryKeywordClosure.run reads.
                Object[] state = {this, keyword, cityCode, joinPoint};
                org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new QueryKeywordClosure(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = keywordQueryAnnotation;
                if (annotation == null)
                {
                    // Looks up the two-String overload, not the nearby-search overload that has
                    // the same name.
                    annotation = LocationHelper.class.getDeclaredMethod("query", String.class, String.class).getAnnotation(PermissionRequest.class);
                    keywordQueryAnnotation = annotation;
                }
                // 由权限切面申请权限后再执行搜索
                aspect.aroundJoinPoint(proceedingJoinPoint, (PermissionRequest) annotation);
            }
            catch (Throwable thrown)
            {
                throw rethrow(thrown);
            }
        }


        /**
         * Searches by keyword with an empty category within cityCode, asking for page 0 with 20
         * items per page and full extensions. Results reach only the shared POI listener.
         */
        public static final void queryKeyword(LocationHelper helper, String keyword, String cityCode, org.aspectj.lang.JoinPoint joinPoint)
        {
            PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityCode);
            query.setExtensions("all");
            query.setPageSize(20);
            query.setPageNum(0);
            PoiSearch poiSearch = new PoiSearch(MyApplication.getInstance2(), query);
            OnPoiSearchListener listener = getPoiListener();
            poiSearch.setOnPoiSearchListener(listener);
            poiSearch.searchPOIAsyn();
        }


        /**
         * 高德地图周边搜索
         *
         */
        @PermissionRequest({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
        public final void query(Double latitude, Double longitude, int scope)
        {
            try
            {
                org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(nearbyQueryPart, this, this, new Object[]{latitude, longitude, org.aspectj.runtime.internal.Conversions.intObject(scope)});
                PermissionsAspect aspect = PermissionsAspect.aspectOf();
                // Boxes scope with Conversions so it fits the Object[] state;
                // QueryNearbyClosure.run unboxes index 3 back to int.
                Object[] state = {this, latitude, longitude, org.aspectj.runtime.internal.Conversions.intObject(scope), joinPoint};
                org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new QueryNearbyClosure(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = nearbyQueryAnnotation;
                if (annotation == null)
                {
                    // int.class must match the primitive scope parameter, because
                    // getDeclaredMethod with Integer.class would find no method.
                    annotation = LocationHelper.class.getDeclaredMethod("query", Double.class, Double.class, int.class)
                            .getAnnotation(PermissionRequest.class);
                    nearbyQueryAnnotation = annotation;
                }
                // 由权限切面申请权限后再执行搜索
                aspect.aroundJoinPoint(proceedingJoinPoint, (PermissionRequest) annotation);
            }
            catch (Throwable thrown)
            {
                throw rethrow(thrown);
            }
        }


        /**
         * Searches with an empty keyword and city inside a circle centred on the given point, with
         * scope as the radius in metres. A null latitude or longitude falls back to 0.
         */
        public static final void queryNearby(LocationHelper helper, Double latitude, Double longitude, int scope, org.aspectj.lang.JoinPoint joinPoint)
        {
            PoiSearch.Query query = new PoiSearch.Query("", "");
            query.setExtensions("all");
            query.setPageSize(20);
            query.setPageNum(0);
            PoiSearch poiSearch = new PoiSearch(MyApplication.getInstance2(), query);
            SearchBound bound = new SearchBound(new LatLonPoint(latitude == null ? 0 : latitude.doubleValue(), longitude == null ? 0 : longitude
                .doubleValue()), scope);
            poiSearch.setBound(bound);
            poiSearch.setOnPoiSearchListener(getPoiListener());
            poiSearch.searchPOIAsyn();
        }


        // 将受检异常原样抛出
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // Casting to the inferred unchecked type T throws the original throwable unchanged.
            // The RuntimeException return type only lets callers write throw rethrow(...); the
            // method never returns.
            throw (T) thrown;
        }

    }


}

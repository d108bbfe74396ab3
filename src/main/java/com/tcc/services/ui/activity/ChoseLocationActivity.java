/*
 * Lets the user pick a place on an AMap map and returns the chosen PoiItem to the caller as an
 * activity result. initView reads the previous choice, builds the search box, list and bottom
 * sheet, then runs map setup through the permission aspect. The first location fix hides the
 * loading dialog, adds a center marker, and either searches for POIs in the city or restores the
 * previous point as the selected entry. When a drag, detected in onTouch, settles the camera, a
 * 5000 m bounded POI search and a reverse geocode fill the list with a "nearby" entry first; typed
 * searches and list taps move the camera instead. The fields centerPoint, isNeedMoveMap and the
 * adapter carry state between these asynchronous callbacks.
 */
package com.tcc.services.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tcc.base.aop.PermissionsAspect;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivityChoseStationBinding;

import app.main.base.helper.KeyboardWatcher;
import com.tcc.base.annotation.PermissionRequest;
import app.util.InputMethodUtils;
import app.util.DisplayUtils;
import app.action.ChoseLocationAction;
import app.adapter.StationSearchAdapter;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：选择地理位置页面
 */
public class ChoseLocationActivity extends MyBindingActivity<ActivityChoseStationBinding> implements OnItemClickListener,
        AMap.OnCameraChangeListener, TextView.OnEditorActionListener, AMap.InfoWindowAdapter, AMap.OnMyLocationChangeListener,
        AMap.OnMapTouchListener, KeyboardWatcher.Listener {

    public MapView mapView;
    /**
     * Null until initMap fetches it from mapView, so every camera, marker and projection call
     * below depends on initMap having run.
     */
    public AMap aMap;
    public MyLocationStyle myLocationStyle;
    public UiSettings uiSettings;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public ImageView searchIcon;
    public EditText searchEdit;
    public RecyclerView stationList;
    public StationSearchAdapter adapter;
    /**
     * Set only in onCameraChangeFinish; bounded searches and reverse geocoding read it, so it
     * stays null until the first camera move finishes.
     */
    public LatLonPoint centerPoint;//当前屏幕显示地图的中心点。
    public PoiSearch.Query searchQuery;  //查询
    public PoiSearch poiSearch;        //poi搜索，（兴趣点搜索）
    public double latitude;//纬度
    public double longitude;//经度
    /**
     * Previous selection passed in; both values 0 is read as "no previous choice" in
     * onMyLocationChange.
     */
    public double oldLatitude;
    public double oldLongitude;
    public String city;
    public String keyWord;
    public String snippet;
    public String area;
    public Marker centerMarker;
    public float touchDownX = 0f;
    public float touchDownY = 0f;
    /**
     * Set by onTouch when a finger moves, then read and cleared in onCameraChangeFinish; other
     * paths clear it so that camera moves made in code do not trigger a reverse geocode.
     */
    public boolean isHandleMoveMap = false;
    /**
     * Read later by PoiSearchCallback, so it always reflects the most recent searchPoi call, not
     * the call whose result is arriving.
     */
    public boolean isNeedMoveMap = false;//是否需要移动地图中心点到相关兴趣点上
    public GeocodeSearch geocodeSearch;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * MapView needs onCreate with the saved bundle; its other lifecycle calls are forwarded in
     * onResume, onPause, onSaveInstanceState and onDestroy.
     */
    @Override
    public void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);
        //创建地图
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    /**
     * The loading dialog shown here is hidden only in onMyLocationChange, so it stays up until the
     * first location fix arrives.
     */
    @Override
    public void initView() throws NoSuchMethodException {
        showDialog();
        mapView = mBinding.map;
        city = getString("GeocodeSearchKeyCity");
        area = getString("GeocodeSearchKeyArea");
        keyWord = getString("GeocodeSearchKeyWord");
        // Read before r0 runs, because the location callback started by initMap compares them
        // against zero.
        oldLatitude = getDouble("GeocodeSearchLatitude");
        oldLongitude = getDouble("GeocodeSearchLongitude");
        snippet = getString("GeocodeSearchSnippet");
        KLog.i("initView latitudeOld = " + oldLatitude + "; longitudeOld = " + oldLongitude);
        KeyboardWatcher.with(this).setListener(this);
        r0();
        initWidgets();
        setOnClickListener(R.id.tv_confirm, R.id.iv_search_icon);//设置按钮点击事件
    }

    // 经权限切面检查后执行 initMap
    @PermissionRequest({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public final void r0() throws NoSuchMethodException {
        // Builds a join point for the initMap static part and hands it, together with this
        // activity, to ChoseLocationAction, which yields the ProceedingJoinPoint given to the
        // aspect.
        JoinPoint joinPoint = Factory.makeJP(initMapJoinPoint, this, this);
        PermissionsAspect aspect = PermissionsAspect.aspectOf();
        Object[] state = {this, joinPoint};
        ProceedingJoinPoint proceedingJoinPoint = new ChoseLocationAction(state).linkClosureAndJoinPoint(69648);
        // The PermissionRequest annotation is read from r0 by reflection once and cached in a
        // static field, so later calls skip the lookup.
        Annotation annotation = initMapAnnotation;
        if (annotation == null) {
            annotation = ChoseLocationActivity.class.getDeclaredMethod("r0").getAnnotation(PermissionRequest.class);
            initMapAnnotation = annotation;
        }
        // PermissionsAspect receives the join point and the annotation listing both location
        // permissions.
        aspect.aroundJoinPoint(proceedingJoinPoint, (PermissionRequest) annotation);
    }

    public static JoinPoint.StaticPart initMapJoinPoint = null;
    public static Annotation initMapAnnotation;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("ChoseLocationActivity.java", ChoseLocationActivity.class);
        // Builds a method-execution static part whose signature names initMap in this class,
        // returning void.
        initMapJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initMap", "com.tcc.services.ui.activity.ChoseLocationActivity", "", "", "", "void"), 136);
    }

    /**
     * Creates the geocoder, fixes where the camera target sits on screen, requests a single
     * location fix without the blue dot, zooms to 20, and registers this activity as the
     * info-window, camera, location and touch listener.
     */
    public static final void initMap(ChoseLocationActivity activity, JoinPoint joinPoint) {
        if (activity.aMap == null) {
            activity.aMap = activity.mapView.getMap();
        }
        activity.geocodeSearch = new GeocodeSearch(activity);
        // The camera target is drawn at the horizontal middle and 200 dp from the top instead of
        // at screen center; for example, on a 1080 px wide screen x is 540.
        activity.aMap.setPointToCenter(DisplayUtils.getScreenWidth() / 2, DisplayUtils.dpToPx(activity, 200));

        activity.myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        activity.myLocationStyle.showMyLocation(false);
        activity.myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点
        activity.aMap.setMyLocationStyle(activity.myLocationStyle);//设置定位蓝点的Style
        activity.aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        activity.aMap.moveCamera(CameraUpdateFactory.zoomTo(20));
        activity.uiSettings = activity.aMap.getUiSettings();
        activity.uiSettings.setZoomControlsEnabled(true);//显示地图界面的缩放按钮
        activity.uiSettings.setCompassEnabled(true);//显示指南针
        activity.uiSettings.setScaleControlsEnabled(false);//不显示比例尺

        activity.aMap.setInfoWindowAdapter(activity);
        activity.aMap.setOnCameraChangeListener(activity);
        activity.aMap.addOnMyLocationChangeListener(activity);
        activity.aMap.setOnMapTouchListener(activity);
    }

    //在地图中心添加标记
    public final void addCenterMarker() {
        KLog.i("添加中心点");
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        centerMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_mark2))));
        centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Runs after every camera move, whether from a drag or from animateCamera, and always bounces
     * the center marker.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        latitude = cameraPosition.target.latitude;
        longitude = cameraPosition.target.longitude;
        centerPoint = new LatLonPoint(latitude, longitude);
        KLog.i("获取地图中心点-latitude = " + latitude + "; longitude = " + longitude + "; isHandleMoveMap = " + isHandleMoveMap);
        // A drag passes true for isBoundSearch, so the empty-keyword search is limited to 5000 m
        // around the new center and is followed by a reverse geocode; the map is not moved.
        if (isHandleMoveMap) searchPoi("", isHandleMoveMap, false, true);//手动移动地图会触发，逆地址搜索
        // Cleared after the search so the next camera move, if it comes from code, does not search
        // again.
        isHandleMoveMap = false;
        animateCenterMarker();
    }

    @Override
    public void onMyLocationChange(Location location) {
        //定位成功回调信息，设置相关消息
        KLog.i("定位成功 latitudeOld = " + oldLatitude + "; longitudeOld = " + oldLongitude);
        hideDialog();
        addCenterMarker();
        // No previous point: search the city for area + keyWord without a bound, then move the
        // camera to the first result.
        if (oldLatitude == 0 && oldLongitude == 0) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            isHandleMoveMap = false;
            searchPoi(area + keyWord, isHandleMoveMap, true, false);
        } else {
            KLog.i("移动到上次选中的的经纬度坐标");
            // Previous point exists: center on it and insert one item built from the saved keyWord
            // and snippet at position 0, selected.
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(oldLatitude, oldLongitude)));
            PoiItem poiItem = new PoiItem("01", new LatLonPoint(oldLatitude, oldLongitude), keyWord, snippet);
            List<PoiItem> poiItems = new ArrayList<>();
            poiItems.add(poiItem);
            adapter.addData(0, poiItem);
            adapter.setSelectedPosition(0);
        }
    }

    /**
     * Confirm returns the selected item under the "PoiItem" extra with RESULT_OK; an empty list
     * does nothing and a negative selection shows a toast.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_confirm) {
            if (adapter.getData().size() > 0) {
                if (adapter.getSelectedPosition() >= 0) {
                    Intent intent = new Intent();
                    PoiItem poiItem = adapter.getData().get(adapter.getSelectedPosition());
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    KLog.i("latitude = " + latLonPoint.getLatitude() + "; longitude = " + latLonPoint.getLongitude());
                    intent.putExtra("PoiItem", poiItem);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    toast("请选择详细位置");
                }
            }
        } else if (v.getId() == R.id.iv_search_icon) {
            // The search icon toggles the sheet between expanded and collapsed; dragging, settling
            // and other states are ignored.
            switch (bottomSheetBehavior.getState()) {
                case BottomSheetBehavior.STATE_EXPANDED://展开
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);//折叠
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED://折叠
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);//展开
                    InputMethodUtils.hideKeyboard(searchEdit);
                    break;
            }
        }
    }

    /**
     * Each call replaces searchQuery and poiSearch and gets its own callback holding
     * isNeedReGeocodeSearch. The query uses an empty type and is limited to city; only the first
     * 50 results (page 0) are requested.
     */
    public final void searchPoi(String searchKeyWord, boolean isBoundSearch, boolean isNeedMoveMap, boolean isNeedReGeocodeSearch) {
        this.isNeedMoveMap = isNeedMoveMap;
        KLog.i("兴趣点搜索 keyWord = " + searchKeyWord + "; isBoundSearch = " + isBoundSearch + "; isNeedMoveMap = " + isNeedMoveMap + "; isNeedReGeoCodeSearch = " + isNeedReGeocodeSearch);
        searchQuery = new PoiSearch.Query(searchKeyWord, "", city);
        searchQuery.setPageSize(50);  //设置每页展示的条数
        searchQuery.setPageNum(0);    //设置每页在第几页，初始的值为 0
        poiSearch = new PoiSearch(this, searchQuery);
        poiSearch.setOnPoiSearchListener(new PoiSearchCallback(isNeedReGeocodeSearch));
        // Bound: 5000 m around centerPoint, sorted by distance.
        if (isBoundSearch) poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 5000, true));//设置搜索区域：第一参数表示搜索中心点，第二参数表示搜索半径，单位：米，第三个参数表示是否按距离排序
        poiSearch.searchPOIAsyn();
    }

    /**
     * Selects the tapped row and centers the map on it; with isHandleMoveMap cleared, the
     * resulting onCameraChangeFinish only bounces the marker and keeps the list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        isHandleMoveMap = false;//点击兴趣点，不做逆地址搜索
        this.adapter.setSelectedPosition(position);
        PoiItem poiItem = this.adapter.getData().get(position);
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())));
    }

    /**
     * Builds the whole window, with title over snippet on the infowindow_bg background, so
     * getInfoContents returns null.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        LinearLayout infoContent = new LinearLayout(getContext());
        infoContent.setOrientation(LinearLayout.VERTICAL);
        infoContent.setBackgroundResource(R.drawable.infowindow_bg);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(marker.getTitle());
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.textColor333));
        infoContent.addView(tvTitle);
        TextView tvSnippet = new TextView(getContext());
        tvSnippet.setText(marker.getSnippet());
        tvSnippet.setTextColor(ContextCompat.getColor(this, R.color.textColor333));
        infoContent.addView(tvSnippet);
        return infoContent;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        KLog.i("onDestroy");
        // Map destroyed before the base activity's teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Handles the search action or the Enter key. Empty text returns false so the event is not
     * consumed; otherwise keyWord is overwritten and a city-wide, unbounded search runs that moves
     * the map to the first result without reverse geocoding.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            keyWord = v.getText().toString().trim();
            KLog.i("onEditorAction searchKeyWord = " + keyWord);
            if (TextUtils.isEmpty(keyWord)) {
                return false;
            } else {
                isHandleMoveMap = false;//手动输入兴趣点，不做逆地址搜索
                searchPoi(keyWord, false, true, false);
                InputMethodUtils.hideKeyboard(searchEdit);
                return true;
            }
        }
        return false;
    }

    /**
     * The sheet starts expanded; StationSheetCallback keeps the search icon in step with later
     * state changes.
     */
    public final void initWidgets() {
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEdit = findViewById(R.id.et_search_station);
        stationList = findViewById(R.id.recycler_station);
        stationList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StationSearchAdapter();
        stationList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.ll_item));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        searchEdit.setOnEditorActionListener(this);
        searchIcon.setOnClickListener(this);
        bottomSheetBehavior.addBottomSheetCallback(new StationSheetCallback());
    }

    /**
     * Re-expands the sheet; the visibility argument is not used.
     */
    @Override
    public void onSearchCleared(int visibility) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * A gesture is a drag when MOVE or UP lands anywhere other than the DOWN point. Example: down
     * at (100,200), up at (100,200) leaves the flag false; a move to (101,200) sets it true. The
     * flag is never cleared here.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if ((motionEvent.getX() - touchDownX) != 0 || (motionEvent.getY() - touchDownY) != 0) {
                    isHandleMoveMap = true;//手动移动地图，做逆地址搜索
                }
                break;
        }
    }

    /**
     * Bounces the marker toward a screen point 85 dp above it, over 600 ms; the interpolator
     * returns to 0 at the end, so the marker ends where it began.
     */
    public void animateCenterMarker() {
        if (centerMarker != null) {
            LatLng latLng = centerMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            point.y -= DisplayUtils.dpToPx(this, 85);
            // Converts the raised screen point back to LatLng because TranslateAnimation takes a
            // map position.
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            TranslateAnimation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // Rising half: input 0 gives 0, input 0.25 gives 0.375, input 0.5 gives
                        // 0.5, so the peak is halfway to the target, about 42.5 dp up.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        // Falling half: input 0.75 gives about 0.067 and input 1 gives 0.5 -
                        // sqrt(0.25) = 0, back to the start.
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            centerMarker.setAnimation(animation);
            //开始动画
            centerMarker.startAnimation();
        }
    }

    /**
     * Expanded shows the down icon; collapsed shows the up icon and hides the keyboard.
     */
    public class StationSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }

        @Override//bottomSheet-顶层View， newState-新状态
        public void onStateChanged(View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_EXPANDED://展开
                    searchIcon.setImageResource(R.mipmap.icon_station_search_down);
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED://折叠
                    searchIcon.setImageResource(R.mipmap.icon_station_search_up);
                    InputMethodUtils.hideKeyboard(searchEdit);
                    break;
            }
        }

    }

    /**
     * Each search gets its own instance, so needReGeocode matches the call that started it, while
     * isNeedMoveMap is read from the activity when the result arrives.
     */
    public class PoiSearchCallback implements PoiSearch.OnPoiSearchListener {

        public boolean needReGeocode;

        public PoiSearchCallback(boolean isNeedReGeocodeSearch) {
            this.needReGeocode = isNeedReGeocodeSearch;
        }

        @Override
        public void onPoiSearched(final PoiResult result, int rCode) {
            // On failure the list and selection are left as they were.
            if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null) {
                KLog.i("兴趣点搜索失败 rCode = " + rCode);
                return;
            }
            final List<PoiItem> poiItems = result.getPois();// 取得第一页的poiItem数据，页数从数字0开始
            KLog.i("兴趣点搜索回调成功 poiItems.size = " + poiItems.size());
            if (needReGeocode) {//手动移动地图触发，逆地理编码查询
                KLog.i("逆地理编码查询 latLonPoint = " + centerPoint.toString());
                // Reverse geocodes centerPoint within 3000 m in AMap coordinates; the listener is
                // replaced on the shared geocodeSearch before every query.
                RegeocodeQuery query = new RegeocodeQuery(centerPoint, 3000, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示坐标系类型
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                        KLog.i("地理编码回调成功 ");
                    }

                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                            KLog.i("逆地理编码失败 rCode = " + rCode);
                            return;
                        }
                        // Address text is township + street + number; for example "A", "B" and "3"
                        // give "AB3", and the inserted item's title is "AB3附近".
                        StringBuilder address = new StringBuilder();
                        address.append(result.getRegeocodeAddress().getTownship());
                        address.append(result.getRegeocodeAddress().getStreetNumber().getStreet());
                        address.append(result.getRegeocodeAddress().getStreetNumber().getNumber());
                        KLog.i("逆地理编码回调 成功 " + address + "附近");
                        KLog.i("latLonPoint = " + centerPoint.toString());
                        // False on the drag path, since onCameraChangeFinish passes false, so the
                        // camera stays where the user left it.
                        if (isNeedMoveMap) {
                            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude())));
                        }
                        PoiItem poiItem = new PoiItem("01", centerPoint, address + "附近", address.toString());
                        // The synthetic center item goes at index 0 of this result's list, which
                        // then replaces the adapter data and is selected.
                        poiItems.add(0, poiItem);
                        adapter.setNewInstance(poiItems);
                        adapter.setSelectedPosition(0);
                        stationList.scrollToPosition(0);
                    }
                });
                geocodeSearch.getFromLocationAsyn(query);//异步获得地址描述
            } else {
                // Without reverse geocoding the results replace the list; an empty result clears
                // the list and leaves the selection unchanged.
                adapter.setNewInstance(poiItems);
                stationList.scrollToPosition(0);
                if (adapter.getData().size() > 0) {
                    KLog.i("" + poiItems.get(0).getTitle());
                    PoiItem poiItem = adapter.getData().get(0);
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    KLog.i("isNeedMoveMap = " + isNeedMoveMap + "; mLatLonPoint = " + latLonPoint.toString());
                    if (isNeedMoveMap) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())));
                    }
                    adapter.setSelectedPosition(0);
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    }
}

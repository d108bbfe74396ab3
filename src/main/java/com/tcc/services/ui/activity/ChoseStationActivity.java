/*
 * Shows a map and a bottom-sheet list for choosing a station. initView asks for location
 * permission through PermissionsAspect, and initMap then sets up aMap and registers a
 * MyLocationListener. Each location fix calls requestNearStations with an empty keyword; a
 * keyboard search calls it with the typed text. Each result set refills the list and marks its
 * first entry on the map. Tapping an entry marks it instead. Confirm posts the selected entry on a
 * LiveEventBus key and closes the screen. aMap, marker and the adapter's selected position are
 * shared by these paths, and latitude and longitude are written by the listener.
 */
package com.tcc.services.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;
import com.tcc.services.databinding.ActivityChoseStationBinding;
import com.tcc.services.entity.NearStationBean;

import app.action.ChoseStationAction;
import app.core.base.action.ActivityClickHandler;
import app.core.base.action.TitleBarHandler;
import com.tcc.base.annotation.PermissionRequest;
import com.tcc.base.aop.PermissionsAspect;
import app.util.InputMethodUtils;
import app.api.journey.ApiHolder;
import app.adapter.NearStationAdapter;
import com.norvetra.log.Logger;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChoseStationActivity extends MyBindingActivity<ActivityChoseStationBinding> {

    public MapView mapView;
    public AMap aMap;
    public UiSettings uiSettings;
    public MyLocationStyle locationStyle;
    public BottomSheetBehavior<View> bottomSheet;
    public ImageView searchIcon;
    public EditText searchEdit;
    public RecyclerView stationRecycler;
    public NearStationAdapter stationAdapter;
    public View confirmView;
    public MarkerOptions markerOptions;
    /**
     * Holds the only marker on the map; showMarker destroys it before adding a new one.
     */
    public Marker marker;

    /**
     * The touch-down point on the search field, compared on touch-up to tell a tap from a drag.
     */
    public float touchDownX = 0;
    public float touchDownY = 0;
    /**
     * Written by MyLocationListener on every location fix.
     */
    public double latitude;
    public double longitude;


    @Override
    public void onClick(View view) {
        ActivityClickHandler.handleClick(this, view);
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // The MapView must receive the saved state here, so mapView has to be assigned by initView
        // before this hook runs.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each MapView lifecycle call follows the matching activity callback, so the map pauses,
        // resumes and saves its state with the screen.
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
        // The map is destroyed before the base class tears the activity down.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRightClick(View view) {
        TitleBarHandler.handleRightClick(this, view);
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHandler.handleTitleClick(this, view);
    }


    @Override
    public void initView() {
        mapView = binding.map;
        // Asks for the location permissions; aMap is set once they are granted, and the location
        // callback that marks stations is added only then.
        initLocationPermission();
        bindViews();
    }

    /**
     * Centers the camera on the given point at zoom 15 and shows a single draggable marker whose
     * info window is already open. It needs aMap, which only initMap sets.
     */
    public final void showMarker(double lat, double lng, String siteName) {
        if (null != marker) {
            marker.destroy();
        }
        LatLng latLng = new LatLng(lat, lng);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        // Set again on every call. getInfoWindow builds the whole window: a vertical layout
        // holding the marker's title and its snippet, both in the same text color.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundResource(R.drawable.infowindow_bg);
                TextView tv = new TextView(getContext());
                tv.setText(marker.getTitle());
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor333));
                layout.addView(tv);

                tv = new TextView(getContext());
                tv.setText(marker.getSnippet());
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor333));
                layout.addView(tv);
                return layout;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        // The title is a fixed label and the snippet is the site name, so the info window reads as
        // label then name.
        markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_mark)))
                .position(latLng)
                .title("站点名称：")
                .snippet(siteName)
                .draggable(true);
        marker = aMap.addMarker(markerOptions);
        marker.showInfoWindow();
    }

    /**
     * Lists stations for the current user filtered by s; location fixes pass an empty string and
     * searches pass the typed text.
     */
    public final void requestNearStations(String s) {
        ApiHolder.api.getNearStations(
                MyApplication.getInstance().getUserInfo().getId(),
                s,
                this,
                new HttpCallBack<List<NearStationBean>>() {
                    @Override
                    public void onSuccess(List<NearStationBean> data) {
                        stationAdapter.setNewInstance(data);
                        // Only the first result gets a marker; its lat and lon come as strings and
                        // are parsed, so "30.25" becomes 30.25.
                        if (data.size() > 0) {
                            showMarker(Double.parseDouble(data.get(0).getLat()), Double.parseDouble(data.get(0).getLon()), data.get(0).getSiteName());
                        }
                    }

                    // Errors are ignored, leaving the previous list and marker in place.
                    @Override
                    public void onError(ErrorInfo errorInfo) {

                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * These static fields describe the initLocationPermission execution for the aspect. The
     * join-point part is built once when the class loads, and the annotation is looked up lazily
     * on first use.
     */
    public static JoinPoint.StaticPart initMapStaticPart;
    public static Annotation initMapAnnotation;

    static {
        Factory factory = new Factory("ChoseStationActivity.java", ChoseStationActivity.class);
        initMapStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "initLocationPermission", "com.tcc.services.ui.activity.ChoseStationActivity", "", "", "", "void"), 235);
    }

    /**
     * The map is set up only through this annotated method: PermissionsAspect runs initMap once
     * the location permissions are granted.
     */
    @PermissionRequest({
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    })
    public final void initLocationPermission() {
        try {
            // A fresh join point is made for each call, tied to this instance.
            JoinPoint joinPoint = Factory.makeJP(initMapStaticPart, this, this);
            Annotation annotation = initMapAnnotation;
            // Reads the PermissionRequest annotation once by reflection and then reuses the cached
            // copy.
            if (annotation == null) {
                annotation = ChoseStationActivity.class.getDeclaredMethod("initLocationPermission").getAnnotation(PermissionRequest.class);
                initMapAnnotation = annotation;
            }
            // Hands the aspect a closure that wraps this activity and the join point, together
            // with the permissions listed on the annotation.
            PermissionsAspect.aspectOf().aroundJoinPoint(new ChoseStationAction(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), (PermissionRequest) annotation);
        } catch (NoSuchMethodException e) {
            // A failed method lookup is rethrown unchecked, so it surfaces as a crash rather than
            // being ignored.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and handed the activity explicitly, so it can be reached through the aspect's
     * closure. It fetches aMap only if it is not already set.
     */
    public static final void initMap(ChoseStationActivity activity, JoinPoint joinPoint) {
        if (activity.aMap == null) {
            activity.aMap = activity.mapView.getMap();
        }
        // Uses the locate-type style with the own-location dot hidden, a fully transparent
        // accuracy circle and zero stroke. The position fix is used only to drive the camera and
        // the station request.
        activity.locationStyle = new MyLocationStyle();
        activity.locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        activity.locationStyle.showMyLocation(false);
        activity.locationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        activity.locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        activity.locationStyle.strokeWidth(0);
        activity.aMap.setMyLocationStyle(activity.locationStyle);
        // Turning location on starts the fixes that reach MyLocationListener.
        activity.aMap.setMyLocationEnabled(true);

        activity.uiSettings = activity.aMap.getUiSettings();
        activity.uiSettings.setZoomControlsEnabled(false);
        activity.uiSettings.setCompassEnabled(false);
        activity.uiSettings.setScaleControlsEnabled(false);
        // Zoom 15 is the same level that showMarker and the listener use.
        activity.aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // A new listener is added each time initMap runs.
        activity.aMap.addOnMyLocationChangeListener(new MyLocationListener(activity));
    }


    @SuppressLint("ClickableViewAccessibility")
    public final void bindViews() {
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEdit = findViewById(R.id.et_search_station);
        confirmView = findViewById(R.id.tv_confirm);
        stationRecycler = findViewById(R.id.recycler_station);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        stationRecycler.setLayoutManager(linearLayoutManager);
        stationAdapter = new NearStationAdapter();
        stationRecycler.setAdapter(stationAdapter);
        stationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Records the choice so the confirm button posts this item, then marks it on the
                // map.
                stationAdapter.setSelectedPosition(position);
                showMarker(Double.parseDouble(
                        stationAdapter.getData().get(position).getLat()),
                        Double.parseDouble(stationAdapter.getData().get(position).getLon()),
                        stationAdapter.getData().get(position).getSiteName());
            }
        });


        // The sheet starts expanded, so the list is visible on entry.
        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.ll_item));
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);


        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon toggles only between expanded and collapsed; dragging or settling
                // states are left alone.
                int state = bottomSheet.getState();
                switch (state) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        InputMethodUtils.hideKeyboard(searchEdit);
                        break;
                }
            }
        });
        // Expands the sheet only when the finger lifts at exactly the point where it went down, so
        // drags do not. Returning false lets the EditText still handle focus and cursor placement.
        searchEdit.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action){
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (touchDownX == event.getX() && touchDownY == event.getY()){
                        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    break;
            }
            return false;
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or an Enter key event. The event is
                // null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //处理事件
                    Logger.log("搜索:  "+ v.getText().toString());
                    // Resets the selection to the first entry, which matches the entry that
                    // onSuccess marks on the map.
                    stationAdapter.setSelectedPosition(0);
                    requestNearStations(v.getText().toString());
                    return true;
                }
                return false;
            }
        });


        // Keeps the search icon in step with the sheet state and hides the keyboard whenever the
        // sheet collapses, whatever caused the change.
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        searchIcon.setImageResource(R.mipmap.icon_station_search_down);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        searchIcon.setImageResource(R.mipmap.icon_station_search_up);
                        InputMethodUtils.hideKeyboard(searchEdit);
                        break;
                }
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the selected station to whatever observes this key. If the list is empty,
                // nothing is posted and the picker stays open.
                if (stationAdapter.getData().isEmpty()) {
                    return;
                }
                // Posts the NearStationBean at the recorded selected position, then closes the
                // screen.
                LiveEventBus.get("0x111112").post(stationAdapter.getData().get(stationAdapter.getSelectedPosition()));
                finish();
            }
        });


    }


}

// Stand-in for AMap's map controller: AMap's renderer needs native libraries, so this keeps the camera, markers, info window and listeners, and locates once through AMapLocationClient's given fix.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnMyLocationChangeListener> locationListeners = new ArrayList<>();
    // AMap opens on Beijing.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private Point center;
    private MyLocationStyle locationStyle;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraChangeListener cameraListener;
    OnMapTouchListener touchListener;
    private Marker infoMarker;
    private View infoWindow;
    boolean destroyed;

    AMap(MapView view) {
        this.view = view;
    }

    public void setPointToCenter(int x, int y) {
        center = new Point(x, y);
    }

    private Point center() {
        return center != null ? center : new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, center());
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps at once and reports the change as finished in the same call, whereas AMap animates
        // the camera over time before onCameraChangeFinish.
        moveCamera(update);
    }

    // A drag by (dx, dy) pixels moves the map the other way.
    void drag(float dx, float dy, boolean finished) {
        Point c = center();
        LatLng target = getProjection().fromScreenLocation(new Point(Math.round(c.x + dx), Math.round(c.y + dy)));
        camera = new CameraPosition(target, camera.zoom);
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            if (finished) {
                cameraListener.onCameraChangeFinish(camera);
            }
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        locationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Disabling does nothing here, and enabling locates just once from AMapLocationClient's
        // given fix; AMap keeps its location layer running until it is disabled.
        if (enabled) {
            main.post(this::locate);
        }
    }

    private void locate() {
        if (destroyed) {
            return;
        }
        AMapLocation fix = AMapLocationClient.currentFix();
        if (fix.getErrorCode() == 0 && (locationStyle == null || locationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_SHOW)) {
            moveCamera(CameraUpdateFactory.newLatLng(new LatLng(fix.getLatitude(), fix.getLongitude())));
        }
        for (OnMyLocationChangeListener listener : new ArrayList<>(locationListeners)) {
            listener.onMyLocationChange(fix);
        }
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        locationListeners.add(listener);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(this, options);
    }

    // Stand-in internals for Marker: one info window at a time, shown over the map view.
    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        hideInfoWindow();
        infoMarker = marker;
        infoWindow = window;
        // Centred in the map view whatever the marker's position, whereas AMap draws the info
        // window above its marker.
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void removeMarker(Marker marker) {
        if (infoMarker == marker) {
            hideInfoWindow();
        }
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow);
        }
        infoMarker = null;
        infoWindow = null;
    }
}

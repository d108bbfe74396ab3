// Stand-in for AMap's map view: a plain view (AMap's renderer needs native libraries) holding the info window; a drag pans the camera.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;
    private float lastX, lastY;
    private boolean dragged;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /**
     * Empty here, as are onResume, onPause and onSaveInstanceState; in AMap's SDK these lifecycle
     * calls must be forwarded so that the native map is created, resumed, paused and saved.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        getMap().destroyed = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AMap m = getMap();
        if (m.touchListener != null) {
            m.touchListener.onTouch(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dx = lastX - event.getX(), dy = lastY - event.getY();
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (dx != 0 || dy != 0 || (up && dragged)) {
                    dragged = true;
                    m.drag(dx, dy, up);
                }
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}

// Stand-in for AMap's camera change.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition camera) {
        float z = Float.isNaN(zoom) ? camera.zoom : Math.max(3, Math.min(20, zoom));
        return new CameraPosition(target != null ? target : camera.target, z);
    }
}

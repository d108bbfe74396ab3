// Stand-in for AMap's screen projection: Web Mercator, 256-pixel world at zoom 0, camera target at the map's centre point.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final Point center;
    private final double size;

    Projection(CameraPosition camera, Point center) {
        this.camera = camera;
        this.center = center;
        size = 256 * Math.pow(2, camera.zoom);
    }

    private double worldX(double lng) {
        return (lng + 180) / 360 * size;
    }

    private double worldY(double lat) {
        double r = Math.toRadians(lat);
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * size;
    }

    public Point toScreenLocation(LatLng point) {
        return new Point((int) Math.round(center.x + worldX(point.longitude) - worldX(camera.target.longitude)),
                (int) Math.round(center.y + worldY(point.latitude) - worldY(camera.target.latitude)));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = worldX(camera.target.longitude) + point.x - center.x;
        double y = worldY(camera.target.latitude) + point.y - center.y;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, x / size * 360 - 180);
    }
}

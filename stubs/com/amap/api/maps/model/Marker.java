// Stand-in for AMap's marker: keeps its place, texts and info window; nothing is drawn that could animate.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final AMap map;
    private final LatLng position;
    private final String title, snippet;
    private Point pinned;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
    }

    // A marker pinned by pixels stays there on screen while the map moves under it.
    public LatLng getPosition() {
        return pinned != null ? map.getProjection().fromScreenLocation(pinned) : position;
    }

    public void setPositionByPixels(int x, int y) {
        pinned = new Point(x, y);
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void destroy() {
        map.removeMarker(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
    }
}

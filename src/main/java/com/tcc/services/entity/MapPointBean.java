/*
 * Describes one named point with its city name, city id and coordinates, and rejects null text at
 * construction and on every text setter.
 */
package com.tcc.services.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Serializable map point. Its three string fields are checked for null by Intrinsics.checkNotNullParameter in the constructor
 * and in each setter, while the coordinates are plain doubles that default to 0.0.
 */
public final class MapPointBean implements Serializable {
    private String city;
    private String cityId;
    private double latitude;
    private double longitude;
    private String pointName;

    public MapPointBean(String pointName, String city, String cityId, double latitude, double longitude) {
        // All three checks run before any field is assigned, so a null argument throws and no
        // object is created; latitude and longitude are doubles and need no check.
        Intrinsics.checkNotNullParameter(pointName, "pointName");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(cityId, "cityId");
        this.pointName = pointName;
        this.city = city;
        this.cityId = cityId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCityId() {
        return this.cityId;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getPointName() {
        return this.pointName;
    }

    public final void setCity(String city) {
        // The check throws before the assignment, so a null argument leaves the old city in place;
        // "<set-?>" is the parameter name the error message reports.
        Intrinsics.checkNotNullParameter(city, "<set-?>");
        this.city = city;
    }

    public final void setCityId(String cityId) {
        Intrinsics.checkNotNullParameter(cityId, "<set-?>");
        this.cityId = cityId;
    }

    /**
     * Stored as given with no range check, so any double, including NaN, is kept.
     */
    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void setPointName(String pointName) {
        Intrinsics.checkNotNullParameter(pointName, "<set-?>");
        this.pointName = pointName;
    }
}

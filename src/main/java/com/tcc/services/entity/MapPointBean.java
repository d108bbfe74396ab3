package com.tcc.services.entity;

import i.n.c.h_2;

import java.io.Serializable;

/**
 * Serializable map point. Its three string fields are checked for null by h_2.d in the constructor
 * and in each setter, while the coordinates are plain doubles that default to 0.0.
 */
public final class MapPointBean implements Serializable {
    private String city;
    private String cityId;
    private double latitude;
    private double longitude;
    private String pointName;

    public MapPointBean(String pointName, String city, String cityId, double latitude, double longitude) {
        // These checks run before any field is assigned, so a null argument fails before the
        // object is partly built.
        h_2.d(pointName, "pointName");
        h_2.d(city, "city");
        h_2.d(cityId, "cityId");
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
        // "<set-?>" is only the label passed to the check, not a value that gets stored.
        h_2.d(city, "<set-?>");
        this.city = city;
    }

    public final void setCityId(String cityId) {
        h_2.d(cityId, "<set-?>");
        this.cityId = cityId;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void setPointName(String pointName) {
        h_2.d(pointName, "<set-?>");
        this.pointName = pointName;
    }
}

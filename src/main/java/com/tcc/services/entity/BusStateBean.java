/*
 * Serializable snapshot of one vehicle's live state: identifiers, GPS time, coordinates, route id,
 * plate colour, type, running state and speed. It is filled by one ten-argument constructor and
 * then read or changed field by field, with no value parsed or checked.
 */
package com.tcc.services.entity;

import java.io.Serializable;

/**
 * Description:公交实时信息的 Bean
 */
public final class BusStateBean implements Serializable {
    private String busNo;// 车辆标识
    private String busState;// 运行状态
    private String busType;
    private String gpsTime;// 定位时间
    private String id;// ID
    private String latitude;// 纬度
    private String longitude;// 经度
    private String plateColor;// 车牌颜色
    private String roadId;// 线路ID
    /**
     * Speed and the coordinates are strings, so a map or distance calculation must convert them
     * first and handle text that will not parse.
     */
    private String speed;// 行驶速度

    /**
     * Argument order differs from field order and puts longitude before latitude. All ten
     * parameters are Strings, so a swapped pair still compiles and simply lands in the wrong
     * field.
     */
    public BusStateBean(String id, String busNo, String gpsTime, String longitude, String latitude, String roadId, String plateColor, String busType, String busState, String speed) {
        this.id = id;
        this.busNo = busNo;
        this.gpsTime = gpsTime;
        this.longitude = longitude;
        this.latitude = latitude;
        this.roadId = roadId;
        this.plateColor = plateColor;
        this.busType = busType;
        this.busState = busState;
        this.speed = speed;
    }

    public final String getBusNo() {
        return this.busNo;
    }

    public final String getBusState() {
        return this.busState;
    }

    public final String getBusType() {
        return this.busType;
    }

    /**
     * The GPS time is stored as text; no time zone or format is applied here.
     */
    public final String getGpsTime() {
        return this.gpsTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getPlateColor() {
        return this.plateColor;
    }

    public final String getRoadId() {
        return this.roadId;
    }

    public final String getSpeed() {
        return this.speed;
    }

    public final void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public final void setBusState(String busState) {
        this.busState = busState;
    }

    public final void setBusType(String busType) {
        this.busType = busType;
    }

    public final void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public final void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public final void setSpeed(String speed) {
        this.speed = speed;
    }
}

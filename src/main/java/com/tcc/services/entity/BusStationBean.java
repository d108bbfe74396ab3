/*
 * One stop on a bus line, holding the stop's identity and position, distances from both ends,
 * arrival state and times, plus four local UI flags for expanding stop details and marking the
 * last stop. It also serves as an item in a PickerView wheel through IPickerViewData, where
 * getPickerViewText supplies the label. Fields other than the flags are strings with no checks.
 */
package com.tcc.services.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class BusStationBean implements Serializable, IPickerViewData {

    private String arrivalBusNum;
    private String departTime;
    private String endDistance;
    /**
     * Arrival state is a string, not a boolean, so callers compare its text.
     */
    private String isArrival;
    private String lat;
    private String lon;
    private String roadId;
    private String siteId;
    private String siteName;
    private String startDistance;
    private String stationNum;
    private String timeToArrival;
    private String travelTime;
    private String type;
    //站点展开
    private boolean isExpand = true;

    /**
     * The four flags start as isExpand true, isShowExpand false, expandType true and isLastStation
     * false, so a fresh bean reads as expanded and not the last stop.
     */
    private boolean isShowExpand = false;

    private boolean expandType = true;

    private boolean isLastStation = false;

    public String getArrivalBusNum() {
        return arrivalBusNum;
    }

    public String getDepartTime() {
        return departTime;
    }

    public String getEndDistance() {
        return endDistance;
    }

    public String getIsArrival() {
        return isArrival;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    @Override
    public String getPickerViewText() {
        // Joins departure time and stop name with one space, so departTime "08:30" and siteName
        // "North Gate" give "08:30 North Gate". A null field shows up as the text "null".
        return departTime + " " + siteName;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getStartDistance() {
        return startDistance;
    }

    public String getStationNum() {
        return stationNum;
    }

    public String getTimeToArrival() {
        return timeToArrival;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public String getType() {
        return type;
    }

    /**
     * Boolean accessors follow the is/set pattern, so the isExpand field is read by isExpand() and
     * written by setExpand().
     */
    public boolean isExpand() {
        return isExpand;
    }

    public boolean isExpandType() {
        return expandType;
    }

    public boolean isLastStation() {
        return isLastStation;
    }


    public boolean isShowExpand() {
        return isShowExpand;
    }

    public void setArrivalBusNum(String arrivalBusNum) {
        this.arrivalBusNum = arrivalBusNum;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public void setEndDistance(String endDistance) {
        this.endDistance = endDistance;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setExpandType(boolean expandType) {
        this.expandType = expandType;
    }

    public void setIsArrival(String isArrival) {
        this.isArrival = isArrival;
    }

    /**
     * The flag is only stored here; whether a stop is the last one is decided by the caller.
     */
    public void setLastStation(boolean lastStation) {
        isLastStation = lastStation;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setShowExpand(boolean showExpand) {
        isShowExpand = showExpand;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setStartDistance(String startDistance) {
        this.startDistance = startDistance;
    }

    public void setStationNum(String stationNum) {
        this.stationNum = stationNum;
    }

    public void setTimeToArrival(String timeToArrival) {
        this.timeToArrival = timeToArrival;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}

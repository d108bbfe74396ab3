/*
 * Serializable details for one bus shift: route and road identifiers, start and end stops,
 * departure date, grade, pre-sale flag, remaining tickets and price, a list of departure times and
 * a per-site map. All values are plain strings except the list and the map. Every accessor reads
 * or replaces a field directly, without checks or copies.
 */
package com.tcc.services.entity;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.List;

public class BusDetailBean implements Serializable {


    private String busId;
    private String departDate;
    /**
     * The getter hands out this same list reference, so changes made through it alter this bean.
     */
    private List<DepartTimeListBean> departTimeList;
    private String endId;
    private String endName;
    private String grade;
    private String gradeName;
    /**
     * Kept as a string rather than a boolean, so callers compare its text value.
     */
    private String isPreSale;
    private String mileageHour;
    private String roadBh;
    private String roadId;
    private String roadName;
    private String shiftId;
    private String shiftNum;
    private String shiftType;
    /**
     * Gson's LinkedTreeMap with a raw inner map type, the shape Gson produces for a JSON object
     * read without a declared class. Inner values must be cast when read.
     */
    private LinkedTreeMap<String, LinkedTreeMap> siteTimeMap;
    private String startId;
    private String startName;
    /**
     * Ticket count and price are strings as well; parse them before any arithmetic.
     */
    private String ticketLeft;
    private String ticketPrice;

    public String getBusId() {
        return busId;
    }

    public String getDepartDate() {
        return departDate;
    }

    public List<DepartTimeListBean> getDepartTimeList() {
        return departTimeList;
    }

    public String getEndId() {
        return endId;
    }

    public String getEndName() {
        return endName;
    }

    public String getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getIsPreSale() {
        return isPreSale;
    }

    public String getMileageHour() {
        return mileageHour;
    }

    public String getRoadBh() {
        return roadBh;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getShiftId() {
        return shiftId;
    }


    public String getShiftNum() {
        return shiftNum;
    }

    public String getShiftType() {
        return shiftType;
    }

    /**
     * Returns the stored map itself, not a copy, and returns null if the map was never set.
     */
    public LinkedTreeMap<String, LinkedTreeMap> getSiteTimeMap() {
        return siteTimeMap;
    }

    public String getStartId() {
        return startId;
    }

    public String getStartName() {
        return startName;
    }

    public String getTicketLeft() {
        return ticketLeft;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public void setDepartDate(String departDate) {
        this.departDate = departDate;
    }

    public void setDepartTimeList(List<DepartTimeListBean> departTimeList) {
        this.departTimeList = departTimeList;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setIsPreSale(String isPreSale) {
        this.isPreSale = isPreSale;
    }

    public void setMileageHour(String mileageHour) {
        this.mileageHour = mileageHour;
    }

    public void setRoadBh(String roadBh) {
        this.roadBh = roadBh;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setShiftNum(String shiftNum) {
        this.shiftNum = shiftNum;
    }

    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }

    /**
     * Accepts null and any inner map contents, since the inner map type is raw.
     */
    public void setSiteTimeMap(LinkedTreeMap<String, LinkedTreeMap> siteTimeMap) {
        this.siteTimeMap = siteTimeMap;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setTicketLeft(String ticketLeft) {
        this.ticketLeft = ticketLeft;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

}

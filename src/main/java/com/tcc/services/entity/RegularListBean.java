/*
 * Serializable description of one route with its start and end, departure time bounds, shift, and
 * lists of departure times, bus plans and stops, plus an expand flag and an in-travel bus count.
 * The line start and end fields each have two pairs of accessors, such as getStartId and
 * getLineStartId, that read and write the same field, so a value set through either name is seen
 * through both. List setters store the caller's list and getters return that same list, so changes
 * made to it elsewhere show up here.
 */
package com.tcc.services.entity;

import java.io.Serializable;
import java.util.List;

public class RegularListBean implements Serializable {
    /**
     * Defaults to 0 until setBusInTravel runs and is stored as given, with no lower bound.
     */
    private int busInTravel;
    /**
     * The element types of departTimeList and siteInfoList, and the nested ShifPlantListBean, are
     * serializable too, so this bean can be serialized with those lists filled in.
     */
    private List<DepartTimeListBean> departTimeList;
    /**
     * Starts false and changes only through setExpand; no other field depends on it.
     */
    private boolean isExpand;
    /**
     * Written by both setEndId and setLineEndId and read by both getEndId and getLineEndId; for
     * example, setEndId("7") makes getLineEndId() return "7".
     */
    private String lineEndId;
    private String lineEndName;
    /**
     * The Start and LineStart accessor pairs share this field in the same way, as they do
     * lineStartName below.
     */
    private String lineStartId;
    private String lineStartName;
    /**
     * Both bounds are strings with no check that min is not after max, and nothing here derives
     * them from departTimeList.
     */
    private String maxDepartTime;
    private String minDepartTime;
    private String roadBh;
    private String roadId;
    private String roadName;
    private String serviceType;
    /**
     * Null until setShifPlantList runs; each entry holds a bus id and a bus number.
     */
    private List<ShifPlantListBean> shifPlantList;
    private String shiftId;
    private String shiftNum;
    private List<SiteInfoListBean> siteInfoList;

    /**
     * Serializable bus entry whose two strings, busId and busNum, are set independently and stay
     * null until set.
     */
    public static class ShifPlantListBean implements Serializable {
        private String busId;
        private String busNum;

        public String getBusId() {
            return this.busId;
        }

        public String getBusNum() {
            return this.busNum;
        }

        public void setBusId(String busId) {
            this.busId = busId;
        }

        public void setBusNum(String busNum) {
            this.busNum = busNum;
        }
    }

    public int getBusInTravel() {
        return this.busInTravel;
    }

    /**
     * Returns the stored list itself, not a copy, and null if no list was set.
     */
    public List<DepartTimeListBean> getDepartTimeList() {
        return this.departTimeList;
    }

    /**
     * Alias of getLineEndId; both return lineEndId.
     */
    public String getEndId() {
        return this.lineEndId;
    }

    public String getEndName() {
        return this.lineEndName;
    }

    public String getLineEndId() {
        return this.lineEndId;
    }

    public String getLineEndName() {
        return this.lineEndName;
    }

    public String getLineStartId() {
        return this.lineStartId;
    }

    public String getLineStartName() {
        return this.lineStartName;
    }

    public String getMaxDepartTime() {
        return this.maxDepartTime;
    }

    public String getMinDepartTime() {
        return this.minDepartTime;
    }

    public String getRoadBh() {
        return this.roadBh;
    }

    public String getRoadId() {
        return this.roadId;
    }

    public String getRoadName() {
        return this.roadName;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public List<ShifPlantListBean> getShifPlantList() {
        return this.shifPlantList;
    }

    public String getShiftId() {
        return this.shiftId;
    }

    public String getShiftNum() {
        return this.shiftNum;
    }

    public List<SiteInfoListBean> getSiteInfoList() {
        return this.siteInfoList;
    }

    /**
     * Alias of getLineStartId, returning lineStartId.
     */
    public String getStartId() {
        return this.lineStartId;
    }

    public String getStartName() {
        return this.lineStartName;
    }

    public boolean isExpand() {
        return this.isExpand;
    }

    public void setBusInTravel(int busInTravel) {
        this.busInTravel = busInTravel;
    }

    public void setDepartTimeList(List<DepartTimeListBean> departTimeList) {
        this.departTimeList = departTimeList;
    }

    /**
     * Overwrites the same field as setLineEndId, so whichever of the two runs later wins.
     */
    public void setEndId(String lineEndId) {
        this.lineEndId = lineEndId;
    }

    public void setEndName(String lineEndName) {
        this.lineEndName = lineEndName;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public void setLineEndId(String lineEndId) {
        this.lineEndId = lineEndId;
    }

    public void setLineEndName(String lineEndName) {
        this.lineEndName = lineEndName;
    }

    public void setLineStartId(String lineStartId) {
        this.lineStartId = lineStartId;
    }

    public void setLineStartName(String lineStartName) {
        this.lineStartName = lineStartName;
    }

    public void setMaxDepartTime(String maxDepartTime) {
        this.maxDepartTime = maxDepartTime;
    }

    public void setMinDepartTime(String minDepartTime) {
        this.minDepartTime = minDepartTime;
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

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShifPlantList(List<ShifPlantListBean> shifPlantList) {
        this.shifPlantList = shifPlantList;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setShiftNum(String shiftNum) {
        this.shiftNum = shiftNum;
    }

    public void setSiteInfoList(List<SiteInfoListBean> siteInfoList) {
        this.siteInfoList = siteInfoList;
    }

    /**
     * Overwrites the same field as setLineStartId, so the later call wins.
     */
    public void setStartId(String lineStartId) {
        this.lineStartId = lineStartId;
    }

    public void setStartName(String lineStartName) {
        this.lineStartName = lineStartName;
    }

    /**
     * Serializable stop entry in which isArrive starts false and changes only through setArrive.
     * Its roadId is stored apart from the enclosing bean's roadId, and nothing keeps the two
     * equal.
     */
    public static class SiteInfoListBean implements Serializable {
        private boolean isArrive;
        private String id;
        private String roadId;
        private String siteName;

        public String getId() {
            return this.id;
        }

        public String getRoadId() {
            return this.roadId;
        }

        public String getSiteName() {
            return this.siteName;
        }

        public boolean isArrive() {
            return this.isArrive;
        }

        public void setArrive(boolean isArrive) {
            this.isArrive = isArrive;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRoadId(String roadId) {
            this.roadId = roadId;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }
    }
}

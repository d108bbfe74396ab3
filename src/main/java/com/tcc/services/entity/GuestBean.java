/*
 * Carries one passenger's school, location, contact and account strings plus a selection flag, and
 * reports a numeric item type to a multi-type list adapter by parsing passengerType. Setters store
 * values as given and getters return them unchanged. The only derived value is getItemType, which
 * needs setPassengerType to have run with a numeric string first.
 */
package com.tcc.services.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Serializable holder for one passenger row; it implements MultiItemEntity so that getItemType can choose the
 * row's item type from passengerType. Every field may be null until its setter runs.
 */
public class GuestBean implements Serializable, MultiItemEntity {
    /**
     * getItemType returns this value when passengerType is "2", and TYPE_STUDENT below matches
     * "1". Any other numeric string, such as "3", yields an item type equal to neither constant.
     */
    public static final int TYPE_ADULT = 2;
    public static final int TYPE_STUDENT = 1;
    private String classTime;
    private String classes;
    private String countyId;
    private String countyName;
    private String gradeName;
    private String id;
    /**
     * Coordinates are kept as text exactly as set, and nothing here parses or range-checks them,
     * so a caller needing numbers must convert lat and lon itself.
     */
    private String lat;
    private String lon;
    /**
     * Held as text although getItemType treats it as an integer; it is the sole input to the item
     * type.
     */
    private String passengerType;
    private String phone;
    private String schoolId;
    private String schoolName;
    private String schoolSiteId;
    private String schoolSiteName;
    /**
     * Starts false and changes only through setSelected; no other field depends on it, so
     * selecting a row does not alter its data.
     */
    private boolean isSelected = false;
    private String siteName;
    private String stationId;
    private String stuName;
    private String stuNum;
    private String studentId;
    private String userId;
    private String userName;

    public String getClassTime() {
        return this.classTime;
    }

    public String getClasses() {
        return this.classes;
    }

    public String getCountyId() {
        return this.countyId;
    }

    public String getCountyName() {
        return this.countyName;
    }

    public String getGradeName() {
        return this.gradeName;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Parses passengerType on each call rather than caching it, so a later setPassengerType
     * changes the type at once. Integer.parseInt throws NumberFormatException when passengerType
     * is null, empty, non-numeric or padded with spaces, such as " 2". "2" gives 2, which is
     * TYPE_ADULT, and "01" gives 1, which is TYPE_STUDENT.
     */
    @Override // MultiItemEntity
    public int getItemType() {
        return Integer.parseInt(this.passengerType);
    }

    public String getLat() {
        return this.lat;
    }

    public String getLon() {
        return this.lon;
    }

    public String getPassengerType() {
        return this.passengerType;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getSchoolId() {
        return this.schoolId;
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    public String getSchoolSiteId() {
        return this.schoolSiteId;
    }

    public String getSchoolSiteName() {
        return this.schoolSiteName;
    }

    public String getSiteName() {
        return this.siteName;
    }

    public String getStationId() {
        return this.stationId;
    }

    public String getStuName() {
        return this.stuName;
    }

    public String getStuNum() {
        return this.stuNum;
    }

    public String getStudentId() {
        return this.studentId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Changing this value changes what getItemType returns on its next call.
     */
    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolSiteId(String schoolSiteId) {
        this.schoolSiteId = schoolSiteId;
    }

    public void setSchoolSiteName(String schoolSiteName) {
        this.schoolSiteName = schoolSiteName;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public void setStuNum(String stuNum) {
        this.stuNum = stuNum;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

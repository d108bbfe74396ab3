/*
 * Holds the live state of one trip's shift: remaining tickets, vehicle plate, driver name and
 * phone, a callable flag and a travel state. All are strings, set together by the six-argument
 * constructor and changeable by setters.
 */
package com.tcc.services.entity;

import java.io.Serializable;

public final class TripShiftInfoBean implements Serializable {
    /**
     * ticketLeft is a String here while ShiftListBean stores it as an int, so copying between the
     * two needs a conversion, and a non-numeric string will fail to parse.
     */
    private String ticketLeft; //剩余票数
    private String licenseNo; //车牌号
    private String driverName; //司机
    private String driverPhone; //电话
    /**
     * callable is a string flag; this class does not restrict it to any set of values.
     */
    private String callable;//是否可呼叫
    private String travelState; //行程状态

    public TripShiftInfoBean(String ticketLeft, String licenseNo, String driverName, String driverPhone, String callable, String travelState) {
        this.ticketLeft = ticketLeft;
        this.licenseNo = licenseNo;
        this.driverName = driverName;
        this.driverPhone = driverPhone;
        this.callable = callable;
        this.travelState = travelState;
    }

    public final String getCallable() {
        return this.callable;
    }

    public final String getDriverName() {
        return this.driverName;
    }

    public final String getDriverPhone() {
        return this.driverPhone;
    }

    public final String getLicenseNo() {
        return this.licenseNo;
    }

    public final String getTicketLeft() {
        return this.ticketLeft;
    }

    public final String getTravelState() {
        return this.travelState;
    }

    public final void setCallable(String callable) {
        this.callable = callable;
    }

    public final void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public final void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public final void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public final void setTicketLeft(String ticketLeft) {
        this.ticketLeft = ticketLeft;
    }

    public final void setTravelState(String travelState) {
        this.travelState = travelState;
    }
}

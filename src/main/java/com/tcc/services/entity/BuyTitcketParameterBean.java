/*
 * Serializable set of inputs for a ticket purchase: car type, shift, boarding and alighting
 * stations with their ids and names, the line's two end sites, trip date and time, single-trip
 * price, fee and time, the monthly station time, the passenger's name, id and ID card, and two
 * flags. Every accessor reads or writes one field with no checks, and only setCarType returns the
 * bean.
 */
package com.tcc.services.entity;

import java.io.Serializable;

public class BuyTitcketParameterBean implements Serializable {


    private String carType;
    private String endStationId;
    private String endStationName;
    private String idCard;
    private String lineEndSiteName;
    /**
     * lineStartSiteName and lineEndSiteName are held apart from the chosen startStationName and
     * endStationName.
     */
    private String lineStartSiteName;
    private String monthStationTime;
    private String onceServiceFee;
    private String onceStationTime;
    /**
     * The single-trip price and service fee are strings, so any total must parse them first.
     */
    private String onceTicketPrice;
    private String shiftId;
    private String shiftNum;
    private String startStationId;
    private String startStationName;
    /**
     * studentName, studentId and idCard are separate strings, and nothing here ties them together
     * or checks that they match.
     */
    private String studentName;
    /**
     * The name alone does not say which value means single-trip, so the meaning is set by the
     * callers. The flag defaults to false, as does stationIsChange.
     */
    private boolean onceOrMonth;
    /**
     * tripDate and triptime are separate strings, and the time accessors are spelled getTriptime
     * and setTriptime with a lowercase t.
     */
    private String tripDate;
    private String triptime;
    private boolean stationIsChange;
    private String studentId;


    public String getCarType() {
        return carType;
    }


    public String getEndStationId() {
        return endStationId;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLineEndSiteName() {
        return lineEndSiteName;
    }

    public String getLineStartSiteName() {
        return lineStartSiteName;
    }

    public String getMonthStationTime() {
        return monthStationTime;
    }

    public String getOnceServiceFee() {
        return onceServiceFee;
    }

    public String getOnceStationTime() {
        return onceStationTime;
    }

    public String getOnceTicketPrice() {
        return onceTicketPrice;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getShiftNum() {
        return shiftNum;
    }

    public String getStartStationId() {
        return startStationId;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getTripDate() {
        return tripDate;
    }

    public String getTriptime() {
        return triptime;
    }

    public boolean isOnceOrMonth() {
        return onceOrMonth;
    }

    public boolean isStationIsChange() {
        return stationIsChange;
    }

    /**
     * This is the only setter that returns this, so a chain must start with it and cannot go on
     * through the void setters. For example, new BuyTitcketParameterBean().setCarType(type) yields
     * the bean, but nothing can be chained after a following setShiftId(id).
     */
    public BuyTitcketParameterBean setCarType(String carType) {
        this.carType = carType;
        return this;
    }

    public void setEndStationId(String endStationId) {
        this.endStationId = endStationId;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLineEndSiteName(String lineEndSiteName) {
        this.lineEndSiteName = lineEndSiteName;
    }

    public void setLineStartSiteName(String lineStartSiteName) {
        this.lineStartSiteName = lineStartSiteName;
    }

    public void setMonthStationTime(String monthStationTime) {
        this.monthStationTime = monthStationTime;
    }

    public void setOnceOrMonth(boolean onceOrMonth) {
        this.onceOrMonth = onceOrMonth;
    }

    public void setOnceServiceFee(String onceServiceFee) {
        this.onceServiceFee = onceServiceFee;
    }

    public void setOnceStationTime(String onceStationTime) {
        this.onceStationTime = onceStationTime;
    }

    public void setOnceTicketPrice(String onceTicketPrice) {
        this.onceTicketPrice = onceTicketPrice;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setShiftNum(String shiftNum) {
        this.shiftNum = shiftNum;
    }

    public void setStartStationId(String startStationId) {
        this.startStationId = startStationId;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public void setStationIsChange(boolean stationIsChange) {
        this.stationIsChange = stationIsChange;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTripDate(String tripDate) {
        this.tripDate = tripDate;
    }

    public void setTriptime(String triptime) {
        this.triptime = triptime;
    }


}

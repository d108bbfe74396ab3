/*
 * Holds one shift row as plain values: vehicle, operator, departure date and time, boarding and
 * alighting site codes with display names, the line's own end points, fees and remaining tickets.
 * It is a mutable bean with no logic. A caller creates it with the implicit no-argument
 * constructor, fills it through setters and reads it back through getters, so every String field
 * is null and ticketLeft is 0 until set. Amounts stay as text, so any arithmetic or formatting
 * happens in the caller.
 */
package com.tcc.services.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before the change will no longer
 * deserialize.
 */
public class ShiftListBean implements Serializable {
    private String id;
    private String busNum;//车牌号码
    private String carType;//车厢类型
    private String companyId;//股东id
    private String companyName;//股东名称
    private String departDate;//出发日期
    private String departTime;//出发时间
    private String endSite;//终点码
    private String endSiteName;//终点名称
    /**
     * The line's end points are stored apart from startSite and endSite, and nothing here checks
     * that the two pairs agree or that a code matches its name.
     */
    private String lineEndSite;//线路的终点码
    private String lineEndSiteName;//线路的终点名称
    private String lineStartSite;//线路的起点码
    private String lineStartSiteName;//线路的起点名称
    /**
     * serviceFee, ticketPrice and totalFee are independent strings; totalFee is not computed from
     * the other two, so a caller that changes one must set totalFee itself.
     */
    private String serviceFee;//服务费
    private String shiftId;//班次流水号
    private String shiftNum;//班次编号
    private String shiftType;//班次类型
    private String startSite;//起点码
    private String startSiteName;//起点名称
    /**
     * The only primitive field: it reads 0, not null, when never set, so a zero here cannot tell
     * "no tickets left" from "not filled in".
     */
    private int ticketLeft;//剩余票数
    private String ticketPrice;//票价
    private String totalFee;//合计费用

    public String getBusNum() {
        return busNum;
    }

    public String getCarType() {
        return carType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartDate() {
        return departDate;
    }

    public String getDepartTime() {
        return departTime;
    }

    public String getEndSite() {
        return endSite;
    }

    public String getEndSiteName() {
        return endSiteName;
    }

    public String getId() {
        return id;
    }

    public String getLineEndSite() {
        return lineEndSite;
    }

    public String getLineEndSiteName() {
        return lineEndSiteName;
    }

    public String getLineStartSite() {
        return lineStartSite;
    }

    public String getLineStartSiteName() {
        return lineStartSiteName;
    }

    public String getServiceFee() {
        return serviceFee;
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

    public String getStartSite() {
        return startSite;
    }

    public String getStartSiteName() {
        return startSiteName;
    }

    public int getTicketLeft() {
        return ticketLeft;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setBusNum(String busNum) {
        this.busNum = busNum;
    }

    /**
     * Unlike every other setter in this class, this one returns the bean, so it can start a chain;
     * the setters that follow it return void and end that chain.
     */
    public ShiftListBean setCarType(String carType) {
        this.carType = carType;
        return this;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartDate(String departDate) {
        this.departDate = departDate;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public void setEndSite(String endSite) {
        this.endSite = endSite;
    }

    public void setEndSiteName(String endSiteName) {
        this.endSiteName = endSiteName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineEndSite(String lineEndSite) {
        this.lineEndSite = lineEndSite;
    }

    public void setLineEndSiteName(String lineEndSiteName) {
        this.lineEndSiteName = lineEndSiteName;
    }

    public void setLineStartSite(String lineStartSite) {
        this.lineStartSite = lineStartSite;
    }

    public void setLineStartSiteName(String lineStartSiteName) {
        this.lineStartSiteName = lineStartSiteName;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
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

    public void setStartSite(String startSite) {
        this.startSite = startSite;
    }

    public void setStartSiteName(String startSiteName) {
        this.startSiteName = startSiteName;
    }

    public void setTicketLeft(int ticketLeft) {
        this.ticketLeft = ticketLeft;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}

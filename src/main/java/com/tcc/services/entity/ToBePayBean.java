/*
 * Holds one order together with a status code and message. The order data covers its shift,
 * journey and order states, departure and estimated times, driver and vehicle, boarding and
 * alighting stations and the line's end stations. It also holds amounts, passenger and multi-leg
 * detail lists, and refund timing values. The whole object is filled at once through the single
 * 36-argument constructor and can then be changed field by field through setters that return
 * nothing. Every field other than the two lists is a String, so amounts, times and states reach
 * callers as text and must be parsed or compared by them.
 */
package com.tcc.services.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The class is final and declares only the all-fields constructor, so an instance cannot be
 * created without passing all 36 values.
 */
public final class ToBePayBean implements Serializable {

    /**
     * returnCode and returnMsg travel in the same object as the order data; nothing here ties
     * their values to whether the other fields are filled.
     */
    private String returnCode;//应答状态码
    private String returnMsg;//应答状态信息
    /**
     * Both lists are kept by reference: the constructor, setters and getters pass the same List
     * object through. Changing a list returned by a getter therefore changes this bean's contents,
     * and a null passed in stays null.
     */
    private List<DetailInfoBean> detailInfoList;//多程票详细信息
    private List<PassengerBean> passengerList;//乘客列表
    /**
     * totalRefundAmount, orderAmount, ticketPrice and insureAmount are separate strings; none is
     * derived from another, so updating one does not adjust the rest.
     */
    private String totalRefundAmount;//总退款金额
    private String orderId;//订单流水号
    private String shiftId;//班次流水号
    private String shiftNum;//班次编号
    /**
     * Estimated depart and arrival times are kept apart from departDate and departTime; the bean
     * holds both without reconciling them.
     */
    private String estimateArrivalTime;//预计到达时间
    private String estimateDepartTime;//预计发车时间
    /**
     * journeyState, orderState and payState are three independent status strings; the bean neither
     * validates their values nor keeps them consistent with each other.
     */
    private String journeyState;//行程状态
    private String orderType;//订单类型
    private String departDate;//出发日期
    private String departTime;//出发时间
    private String carType;//车厢类型
    private String driverName;//司机姓名
    /**
     * licenseNo is this class's field for the plate number, while ShiftListBean holds a plate
     * number in busNum, so moving data between them needs an explicit copy.
     */
    private String licenseNo;//车牌号
    private String driverPhone;//司机电话
    private String startStation;//起点站
    private String startStationName;//起点站名称
    private String endStation;//终点站
    private String endStationName;//终点站名称
    /**
     * Unlike the start and end stations above, which alternate code and name, the line's end
     * points are listed as both codes and then both names, and the constructor takes them in that
     * same order.
     */
    private String lineStartStation;//线路起点站
    private String lineEndStation;//线路终点站
    private String lineStartStationName;//线路起点站名称
    private String lineEndStationName;//线路终点站名称
    private String orderAmount;//订单金额
    private String ticketPrice;//票价
    private String insureAmount;//保险费用
    private String orderNum;//订单编号
    /**
     * createdDt is a plain string with no format enforced here; any parsing into a date is up to
     * the caller.
     */
    private String createdDt;//订单时间
    private String orderState;//订单状态
    private String payState;//支付状态
    /**
     * systemTime is just another string field; this class does not compare it with createdDt or
     * any other time.
     */
    private String systemTime;//系统时间
    /**
     * cancelInterval and cancelTimeLeft are stored exactly as given; nothing here counts
     * cancelTimeLeft down or checks it against cancelInterval.
     */
    private String cancelInterval;//退票间隔时间
    private String cancelTimeLeft;//距离继续退票剩余时间

    /**
     * Arguments bind by position, and 34 of the 36 are String. Swapping two adjacent ones, for
     * example departDate and departTime or startStation and startStationName, compiles without
     * error and silently stores each value in the other's field. Assignments are direct, so null
     * or empty values are kept as given.
     */
    public ToBePayBean(String returnCode, String returnMsg, List<DetailInfoBean> detailInfoList, List<PassengerBean> passengerList, String totalRefundAmount, String orderId, String shiftId, String shiftNum, String estimateArrivalTime, String estimateDepartTime, String journeyState, String orderType, String departDate, String departTime, String carType, String driverName, String licenseNo, String driverPhone, String startStation, String startStationName, String endStation, String endStationName, String lineStartStation, String lineEndStation, String lineStartStationName, String lineEndStationName, String orderAmount, String ticketPrice, String insureAmount, String orderNum, String createdDt, String orderState, String payState, String systemTime, String cancelInterval, String cancelTimeLeft) {
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.detailInfoList = detailInfoList;
        this.passengerList = passengerList;
        this.totalRefundAmount = totalRefundAmount;
        this.orderId = orderId;
        this.shiftId = shiftId;
        this.shiftNum = shiftNum;
        this.estimateArrivalTime = estimateArrivalTime;
        this.estimateDepartTime = estimateDepartTime;
        this.journeyState = journeyState;
        this.orderType = orderType;
        this.departDate = departDate;
        this.departTime = departTime;
        this.carType = carType;
        this.driverName = driverName;
        this.licenseNo = licenseNo;
        this.driverPhone = driverPhone;
        this.startStation = startStation;
        this.startStationName = startStationName;
        this.endStation = endStation;
        this.endStationName = endStationName;
        this.lineStartStation = lineStartStation;
        this.lineEndStation = lineEndStation;
        this.lineStartStationName = lineStartStationName;
        this.lineEndStationName = lineEndStationName;
        this.orderAmount = orderAmount;
        this.ticketPrice = ticketPrice;
        this.insureAmount = insureAmount;
        this.orderNum = orderNum;
        this.createdDt = createdDt;
        this.orderState = orderState;
        this.payState = payState;
        this.systemTime = systemTime;
        this.cancelInterval = cancelInterval;
        this.cancelTimeLeft = cancelTimeLeft;
    }

    public final String getCancelInterval() {
        return this.cancelInterval;
    }

    public final String getCancelTimeLeft() {
        return this.cancelTimeLeft;
    }

    public final String getCarType() {
        return this.carType;
    }

    public final String getCreatedDt() {
        return this.createdDt;
    }

    public final String getDepartDate() {
        return this.departDate;
    }

    public final String getDepartTime() {
        return this.departTime;
    }

    /**
     * Returns the stored list itself, which may be null if none was supplied.
     */
    public final List<DetailInfoBean> getDetailInfoList() {
        return this.detailInfoList;
    }

    public final String getDriverName() {
        return this.driverName;
    }

    public final String getDriverPhone() {
        return this.driverPhone;
    }

    public final String getEndStation() {
        return this.endStation;
    }

    public final String getEndStationName() {
        return this.endStationName;
    }

    public final String getEstimateArrivalTime() {
        return this.estimateArrivalTime;
    }

    public final String getEstimateDepartTime() {
        return this.estimateDepartTime;
    }

    public final String getInsureAmount() {
        return this.insureAmount;
    }

    public final String getJourneyState() {
        return this.journeyState;
    }

    public final String getLicenseNo() {
        return this.licenseNo;
    }

    public final String getLineEndStation() {
        return this.lineEndStation;
    }

    public final String getLineEndStationName() {
        return this.lineEndStationName;
    }

    public final String getLineStartStation() {
        return this.lineStartStation;
    }

    public final String getLineStartStationName() {
        return this.lineStartStationName;
    }

    public final String getOrderAmount() {
        return this.orderAmount;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getOrderNum() {
        return this.orderNum;
    }

    public final String getOrderState() {
        return this.orderState;
    }

    public final String getOrderType() {
        return this.orderType;
    }

    public final List<PassengerBean> getPassengerList() {
        return this.passengerList;
    }

    public final String getPayState() {
        return this.payState;
    }

    public final String getReturnCode() {
        return this.returnCode;
    }

    public final String getReturnMsg() {
        return this.returnMsg;
    }

    public final String getShiftId() {
        return this.shiftId;
    }

    public final String getShiftNum() {
        return this.shiftNum;
    }

    public final String getStartStation() {
        return this.startStation;
    }

    public final String getStartStationName() {
        return this.startStationName;
    }

    public final String getSystemTime() {
        return this.systemTime;
    }

    public final String getTicketPrice() {
        return this.ticketPrice;
    }

    public final String getTotalRefundAmount() {
        return this.totalRefundAmount;
    }

    public final void setCancelInterval(String cancelInterval) {
        this.cancelInterval = cancelInterval;
    }

    public final void setCancelTimeLeft(String cancelTimeLeft) {
        this.cancelTimeLeft = cancelTimeLeft;
    }

    public final void setCarType(String carType) {
        this.carType = carType;
    }

    public final void setCreatedDt(String createdDt) {
        this.createdDt = createdDt;
    }

    public final void setDepartDate(String departDate) {
        this.departDate = departDate;
    }

    public final void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    /**
     * Replaces the list reference; the list held before is not changed.
     */
    public final void setDetailInfoList(List<DetailInfoBean> detailInfoList) {
        this.detailInfoList = detailInfoList;
    }

    public final void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public final void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public final void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public final void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public final void setEstimateArrivalTime(String estimateArrivalTime) {
        this.estimateArrivalTime = estimateArrivalTime;
    }

    public final void setEstimateDepartTime(String estimateDepartTime) {
        this.estimateDepartTime = estimateDepartTime;
    }

    public final void setInsureAmount(String insureAmount) {
        this.insureAmount = insureAmount;
    }

    public final void setJourneyState(String journeyState) {
        this.journeyState = journeyState;
    }

    public final void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public final void setLineEndStation(String lineEndStation) {
        this.lineEndStation = lineEndStation;
    }

    public final void setLineEndStationName(String lineEndStationName) {
        this.lineEndStationName = lineEndStationName;
    }

    public final void setLineStartStation(String lineStartStation) {
        this.lineStartStation = lineStartStation;
    }

    public final void setLineStartStationName(String lineStartStationName) {
        this.lineStartStationName = lineStartStationName;
    }

    public final void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public final void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public final void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Stores the caller's list by reference, so later additions made by the caller appear in
     * getPassengerList.
     */
    public final void setPassengerList(List<PassengerBean> passengerList) {
        this.passengerList = passengerList;
    }

    public final void setPayState(String payState) {
        this.payState = payState;
    }

    /**
     * Setters here return void, so unlike StationStateBean they cannot be chained.
     */
    public final void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public final void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public final void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public final void setShiftNum(String shiftNum) {
        this.shiftNum = shiftNum;
    }

    public final void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public final void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public final void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public final void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public final void setTotalRefundAmount(String totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
    }
}

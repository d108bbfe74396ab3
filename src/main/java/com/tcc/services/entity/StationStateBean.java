/*
 * Carries a station's status together with an ID card status object, a ticket printing flag and a
 * monthly refund restriction date and reason. Every setter returns the bean, so all values can be
 * set in one chain.
 */
package com.tcc.services.entity;

import java.io.Serializable;

public class StationStateBean implements Serializable {
    private CardStatusBean idcardStatus;
    /**
     * Defaults to "0" while the other fields start as null, so a bean built without setting this
     * flag still reports "0".
     */
    private String isPrintTicket = "0";//是否车票打印标记
    private String rejectDate;//月退票限制日期
    private String rejectReason;//月退票限制原因
    private String stationStatus;

    public CardStatusBean getIdcardStatus() {
        return idcardStatus;
    }

    public String getIsPrintTicket() {
        return isPrintTicket;
    }

    public String getRejectDate() {
        return rejectDate;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStationStatus() {
        return stationStatus;
    }

    /**
     * Stores the given reference, not a copy; later changes to that CardStatusBean show through
     * the getter.
     */
    public StationStateBean setIdcardStatus(CardStatusBean idcardStatus) {
        this.idcardStatus = idcardStatus;
        return this;
    }

    public StationStateBean setIsPrintTicket(String isPrintTicket) {
        this.isPrintTicket = isPrintTicket;
        return this;
    }

    public StationStateBean setRejectDate(String rejectDate) {
        this.rejectDate = rejectDate;
        return this;
    }

    public StationStateBean setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
        return this;
    }

    public StationStateBean setStationStatus(String stationStatus) {
        this.stationStatus = stationStatus;
        return this;
    }
}

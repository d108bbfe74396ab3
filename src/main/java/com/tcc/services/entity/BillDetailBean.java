/*
 * Serializable record of one bill's detail: purchase amount, ticket and finance creation times,
 * order number and order id. These are set through a five-argument constructor and plain
 * accessors, with no checks, so any field may be null.
 */
package com.tcc.services.entity;

import java.io.Serializable;

public final class BillDetailBean implements Serializable {
    private String financeCreateTime;
    private String orderId;
    private String orderNo;
    private String purchaseMoney;
    private String ticketCreateTime;

    /**
     * Parameter order differs from field order: amount first, then the two times, then order
     * number and id. Swapping two String arguments still compiles.
     */
    public BillDetailBean(String purchaseMoney, String ticketCreateTime, String financeCreateTime, String orderNo, String orderId) {
        this.purchaseMoney = purchaseMoney;
        this.ticketCreateTime = ticketCreateTime;
        this.financeCreateTime = financeCreateTime;
        this.orderNo = orderNo;
        this.orderId = orderId;
    }

    public final String getFinanceCreateTime() {
        return this.financeCreateTime;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    /**
     * Money stays a string here, so callers must parse it before computing.
     */
    public final String getPurchaseMoney() {
        return this.purchaseMoney;
    }

    public final String getTicketCreateTime() {
        return this.ticketCreateTime;
    }

    public final void setFinanceCreateTime(String financeCreateTime) {
        this.financeCreateTime = financeCreateTime;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public final void setPurchaseMoney(String purchaseMoney) {
        this.purchaseMoney = purchaseMoney;
    }

    public final void setTicketCreateTime(String ticketCreateTime) {
        this.ticketCreateTime = ticketCreateTime;
    }
}

/*
 * Serializable price record pairing an order amount with a state code and its display name, all
 * passed to the constructor in the order state, stateName, orderAmount.
 */
package com.tcc.services.entity;

import java.io.Serializable;

public final class PriceBean implements Serializable {
    /**
     * Kept as a string, so any arithmetic on it needs parsing first; nothing here checks its
     * format.
     */
    private String orderAmount;
    private String state;
    private String stateName;

    public PriceBean(String state, String stateName, String orderAmount) {
        this.state = state;
        this.stateName = stateName;
        this.orderAmount = orderAmount;
    }

    public final String getOrderAmount() {
        return this.orderAmount;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }
}

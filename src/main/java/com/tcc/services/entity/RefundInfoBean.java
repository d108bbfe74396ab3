/*
 * Serializable refund record of five strings in which only isActive is checked for null, both by
 * the constructor and by setActive; the other four accept null.
 */
package com.tcc.services.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RefundInfoBean implements Serializable {
    private String isActive;
    private String refundAmount;
    private String refundState;
    private String refundType;
    private String stateTime;

    public RefundInfoBean(String refundState, String stateTime, String refundType, String refundAmount, String isActive) {
        // This check runs before any assignment, so a null isActive throws and the object is never
        // built, while null values for the other four arguments pass through.
        Intrinsics.checkNotNullParameter(isActive, "isActive");
        this.refundState = refundState;
        this.stateTime = stateTime;
        this.refundType = refundType;
        this.refundAmount = refundAmount;
        this.isActive = isActive;
    }

    public final String getRefundAmount() {
        return this.refundAmount;
    }

    public final String getRefundState() {
        return this.refundState;
    }

    public final String getRefundType() {
        return this.refundType;
    }

    public final String getStateTime() {
        return this.stateTime;
    }

    /**
     * Returns the String stored in isActive, not a boolean, so a caller must test its text;
     * setActive is the matching setter.
     */
    public final String isActive() {
        return this.isActive;
    }

    public final void setActive(String isActive) {
        Intrinsics.checkNotNullParameter(isActive, "<set-?>");
        this.isActive = isActive;
    }

    public final void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public final void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public final void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public final void setStateTime(String stateTime) {
        this.stateTime = stateTime;
    }
}

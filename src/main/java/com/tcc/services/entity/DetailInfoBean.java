/*
 * Serializable refund detail holding a detail id, refund amount, type and message, and a list of
 * RefundInfoBean entries. The primary constructor and every setter reject null, so once built each
 * field stays non-null. The second constructor only fills in an empty list when its mask asks for
 * one, then delegates to the primary constructor.
 */
package com.tcc.services.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DetailInfoBean implements Serializable {

    private String detailId;
    private String refundAmount;
    private String refundType;
    private String refundMsg;
    /**
     * The getter hands back this same list object, so additions made through it change the bean.
     */
    private List<RefundInfoBean> refundInfoList;

    public DetailInfoBean(String detailId, String refundAmount, String refundType, String refundMsg, List<RefundInfoBean> refundInfoList) {
        // All five checks run before any assignment, so a null argument leaves no partly built
        // object.
        Intrinsics.checkNotNullParameter(detailId, "detailId");
        Intrinsics.checkNotNullParameter(refundAmount, "refundAmount");
        Intrinsics.checkNotNullParameter(refundType, "refundType");
        Intrinsics.checkNotNullParameter(refundMsg, "refundMsg");
        Intrinsics.checkNotNullParameter(refundInfoList, "refundInfoList");
        this.detailId = detailId;
        this.refundAmount = refundAmount;
        this.refundType = refundType;
        this.refundMsg = refundMsg;
        this.refundInfoList = refundInfoList;
    }

    // Default-arguments constructor: an empty refund list is used when bit 0x10 of the mask is set
    public DetailInfoBean(String detailId, String refundAmount, String refundType, String refundMsg, List refundInfoList, int mask, DefaultConstructorMarker marker) {
        // Only bit 16 is tested. Mask 16 with a null list gives a new empty ArrayList, while mask
        // 0 passes the given list on, and the primary constructor rejects it if it is null.
        this(detailId, refundAmount, refundType, refundMsg, (mask & 16) != 0 ? new ArrayList() : refundInfoList);
    }

    public final String getDetailId() {
        return this.detailId;
    }

    public final String getRefundAmount() {
        return this.refundAmount;
    }

    public final List<RefundInfoBean> getRefundInfoList() {
        return this.refundInfoList;
    }

    public final String getRefundMsg() {
        return this.refundMsg;
    }

    public final String getRefundType() {
        return this.refundType;
    }

    public final void setDetailId(String detailId) {
        Intrinsics.checkNotNullParameter(detailId, "<set-?>");
        this.detailId = detailId;
    }

    public final void setRefundAmount(String refundAmount) {
        Intrinsics.checkNotNullParameter(refundAmount, "<set-?>");
        this.refundAmount = refundAmount;
    }

    public final void setRefundInfoList(List<RefundInfoBean> refundInfoList) {
        // As in the constructor, a null list is refused here, so passing an empty list is the way
        // to clear refunds.
        Intrinsics.checkNotNullParameter(refundInfoList, "<set-?>");
        this.refundInfoList = refundInfoList;
    }

    public final void setRefundMsg(String refundMsg) {
        Intrinsics.checkNotNullParameter(refundMsg, "<set-?>");
        this.refundMsg = refundMsg;
    }

    public final void setRefundType(String refundType) {
        Intrinsics.checkNotNullParameter(refundType, "<set-?>");
        this.refundType = refundType;
    }
}

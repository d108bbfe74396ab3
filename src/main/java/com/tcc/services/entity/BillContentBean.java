/*
 * Leaf entry in the adapter library's node tree for bills, holding one bill's identifiers, type
 * code and label, amount and creation date, with no children of its own. A BillListBean groups
 * these entries as its child nodes.
 */
package com.tcc.services.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class BillContentBean extends BaseNode {

    private String id;
    private String financeId;
    /**
     * The amount is kept as a string, so any sum or comparison has to parse it first.
     */
    private String shouldPayTotalFee;
    private String billType;
    private String merType;
    private String createDate;
    private String billTypeStr;
    /**
     * Numeric creation time kept alongside the createDate string; it is 0 until set.
     */
    private long createTime;

    public String getBillType() {
        return billType;
    }

    public String getBillTypeStr() {
        return billTypeStr;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks this node as a leaf, so the tree adapter shows nothing beneath it.
        return null;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFinanceId() {
        return financeId;
    }

    public String getId() {
        return id;
    }

    public String getMerType() {
        return merType;
    }

    public String getShouldPayTotalFee() {
        return shouldPayTotalFee;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBillTypeStr(String billTypeStr) {
        this.billTypeStr = billTypeStr;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFinanceId(String financeId) {
        this.financeId = financeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerType(String merType) {
        this.merType = merType;
    }

    public void setShouldPayTotalFee(String shouldPayTotalFee) {
        this.shouldPayTotalFee = shouldPayTotalFee;
    }
}

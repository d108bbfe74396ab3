/*
 * Group node for the bill tree: a creation date and total amount, with the BillContentBean entries
 * filed under it as children.
 */
package com.tcc.services.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class BillListBean extends BaseNode {


    private List<BillContentBean> accountList;

    private String createDate;

    private String totalMoney;

    public List<BillContentBean> getAccountList() {
        return accountList;
    }

    @Override
    public List<BaseNode> getChildNode() {

        // Builds a fresh list on each call, so edits to the result do not reach accountList. A
        // null accountList makes this throw NullPointerException.
        return new ArrayList<BaseNode>(accountList);
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setAccountList(List<BillContentBean> accountList) {
        this.accountList = accountList;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

}

/*
 * Serializable holder for a user's profile and service details: name, phone, id card, department,
 * contact person, business hours and service phone. Every field except idcardNo starts as an empty
 * string, and only some getters guard against null being set later. The setters for contact,
 * leader and hours return void while the rest return this, so only the latter can be chained.
 */
package com.tcc.base.http.entity;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * idcardNo is the only field left null by default, so getIdcardNo returns null until it is
     * set.
     */
    private String idcardNo;
    private String name = "";
    private String phoneNo = "";
    private String leaderName = "";
    private String customerContactName = "";
    private String customerContactMobile = "";
    private String businessHoursStart = "";
    private String businessHoursEnd = "";
    private String customerServiceTel = "";
    private String id = "";
    private String deptId = "";

    public String getBusinessHoursEnd() {
        return businessHoursEnd;
    }

    public String getBusinessHoursStart() {
        return businessHoursStart;
    }

    public String getCustomerContactMobile() {
        return customerContactMobile;
    }

    public String getCustomerContactName() {
        return customerContactName;
    }

    public String getCustomerServiceTel() {
        // Maps a null value, such as one passed to setCustomerServiceTel, to an empty string;
        // getName and getPhoneNo do the same, while the other getters return null as stored.
        return customerServiceTel == null ? "" : customerServiceTel;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getId() {
        return id;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhoneNo() {
        return phoneNo == null ? "" : phoneNo;
    }

    /**
     * Returns void, unlike setCustomerServiceTel and the other chaining setters, so it cannot sit
     * inside a setter chain.
     */
    public void setBusinessHoursEnd(String businessHoursEnd) {
        this.businessHoursEnd = businessHoursEnd;
    }

    public void setBusinessHoursStart(String businessHoursStart) {
        this.businessHoursStart = businessHoursStart;
    }

    public void setCustomerContactMobile(String customerContactMobile) {
        this.customerContactMobile = customerContactMobile;
    }

    public void setCustomerContactName(String customerContactName) {
        this.customerContactName = customerContactName;
    }

    public UserInfoBean setCustomerServiceTel(String customerServiceTel) {
        this.customerServiceTel = customerServiceTel;
        return this;
    }

    public UserInfoBean setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public UserInfoBean setId(String id) {
        this.id = id;
        return this;
    }

    public UserInfoBean setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
        return this;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public UserInfoBean setName(String name) {
        this.name = name;
        return this;
    }

    public UserInfoBean setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
        return this;
    }


}

/*
 * Serializable holder for the phone, token and user id returned by login, with setters that return
 * this for chaining.
 */
package com.tcc.base.http.entity;

import java.io.Serializable;

/**
 * @describe 登录接口返回基类
 */
public class LoginInfoBean implements Serializable {
    /**
     * Phone starts as an empty string while token and userId start null until set, and no getter
     * here maps null to empty.
     */
    private String phone = "";
    private String token;
    private String userId;

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public LoginInfoBean setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginInfoBean setToken(String token) {
        this.token = token;
        return this;
    }

    public LoginInfoBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Prints the fields in the order token, userId, phone, each in single quotes.
        return "LoginInfoBean{" +
                "token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}

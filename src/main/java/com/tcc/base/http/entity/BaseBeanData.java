/*
 * Holds the status code and message that a parsed response carries; it is Serializable and its
 * setters return the instance, so calls can be chained.
 */
package com.tcc.base.http.entity;

import java.io.Serializable;

public class BaseBeanData implements Serializable {
    private int code;
    private String message;

    public BaseBeanData() {
    }

    public BaseBeanData(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public BaseBeanData setCode(int code) {
        this.code = code;
        return this;
    }

    public BaseBeanData setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String toString() {
        // The int code is wrapped in single quotes like the string message, so a code of 200
        // prints as code='200'.
        return "BaseBeanData{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}

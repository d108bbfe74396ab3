package com.tcc.services.entity;

import java.io.Serializable;

/**
 * One student of a shuttle order, sent in the order's passengerList.
 */
public class OrderStudent implements Serializable {
    private String idCard;
    private String studentName;

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}

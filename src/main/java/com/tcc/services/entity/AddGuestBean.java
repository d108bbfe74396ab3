/*
 * Serializable holder of one student-card entry with an ID card number, a type and a student name,
 * all kept non-null by the constructor and every setter.
 */
package com.tcc.services.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Description:学生卡列表的 Bean
 */
public final class AddGuestBean implements Serializable {
    private String idCard;
    private String type;
    private String studentName;

    public AddGuestBean(String idCard, String type, String studentName) {
        // Each argument is checked before any field is set, so a null anywhere throws and no
        // half-built object is returned.
        Intrinsics.checkNotNullParameter(idCard, "idCard");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(studentName, "studentName");
        this.idCard = idCard;
        this.type = type;
        this.studentName = studentName;
    }

    public final String getIdCard() {
        return idCard;
    }

    public final String getStudentName() {
        return studentName;
    }

    public final String getType() {
        return type;
    }

    public final void setIdCard(String idCard) {
        // Same null check as the constructor; a rejected call leaves the old value in place.
        Intrinsics.checkNotNullParameter(idCard, "<set-?>");
        this.idCard = idCard;
    }

    public final void setStudentName(String studentName) {
        Intrinsics.checkNotNullParameter(studentName, "<set-?>");
        this.studentName = studentName;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}

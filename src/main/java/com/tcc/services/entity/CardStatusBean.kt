/*
 * Serializable holder for verification statuses and a review remark; the ID-card status defaults
 * to 1, and the others default to 0.
 */
package com.tcc.services.entity

import java.io.Serializable

data class CardStatusBean(
        var idcardAuthStatus: Int = 1 /*身份证认证状态*/,
        var faceAuthStatus: Int = 0 /*人脸认证状态*/,
        var remark: String = "" /*审核不通过备注*/,
        var state: Int = 0 /*用户认证状态*/
) : Serializable

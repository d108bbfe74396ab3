/*
 * Serializable holder for the payment parameters and amounts returned when an order is created.
 */
package com.tcc.services.entity

import java.io.Serializable

/**
 * Amounts stay strings; `package` needs backticks because it is a Kotlin keyword.
 */
data class CreateOrderBean(
    val noncestr: String,             // 随机字符串
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String,
    val totalAmount: String, // 实付款
    val orderAmount: String, // 订单总金额
    val appid: String,
    val orderId: String,
    var cancelTimeLeft: Long = 0,
) : Serializable

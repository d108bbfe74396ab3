/*
 * Holds the full details of one order: shift, vehicle and driver, booked and line stations,
 * amounts, states and refund timing. Amounts, dates and states are strings and need parsing before
 * arithmetic; only the two lists and three time values have defaults.
 */
package com.tcc.services.entity

import java.io.Serializable

/**
 * Serializing an instance also writes both lists, so DetailInfoBean and PassengerBean must be
 * serializable or writing fails. All properties are var constructor properties, so changing one
 * alters hashCode and equality.
 */
data class MyOrderDetailsBean(
    var detailInfoList: MutableList<DetailInfoBean> = mutableListOf(),
    var totalRefundAmount: String,//退款总金额
    var orderId: String,//订单id
    var shiftId: String,
    var shiftNum: String,
    var passengerList: MutableList<PassengerBean> = mutableListOf(),
    var estimateArrivalTime: String,
    var estimateDepartTime: String,
    var journeyState: String,//行程状态
    var orderType: String,  // 订单类型
    var departDate: String,  // 发车日期
    var departTime: String,  // 发车时间
    var carType: String,
    var driverName: String,
    var licenseNo: String,
    var driverPhone: String,
    var startStation: String,
    var startStationName: String, // 出发点名称
    var endStation: String,
    var endStationName: String,
    var lineStartStation: String,
    var lineEndStation: String,
    var lineStartStationName: String,
    var lineEndStationName: String,
    var orderAmount: String,
    var ticketPrice: String,
    var insureAmount: String,  // 保险费
    var orderNum: String,
    var createdDt: String,
    var orderState: String,
    var payState: String,  // 支付状态
    var mixtureState: String,
    var roadBh: String,
    var systemTime: Long = 0,  // 当前系统时间
    var cancelInterval: Long = 0,  // 可退时间区间(开车前)
    var cancelTimeLeft: Long = 0,  // 可退时间剩余值
    var region: String,  // 地域
    var payTime: String
) : Serializable

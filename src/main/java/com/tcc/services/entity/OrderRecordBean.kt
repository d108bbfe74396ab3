/*
 * Holds one order record as a flat, mutable value. Each property is a constructor var, so the data
 * class builds equals, hashCode, toString and copy from all of them, and Serializable allows Java
 * object serialization.
 */
package com.tcc.services.entity

import java.io.Serializable

/**
 * Only ticketPrice is nullable, and it defaults to an empty string, so it is the one argument that
 * can be left out. Amounts, dates and counts are strings and must be parsed before math or
 * ordering. Because hashCode covers every var, changing a field while the object is a hash key
 * loses it.
 */
data class OrderRecordBean(
    var buyMobile: String,
    var buyName: String,
    var className: String,
    var createdDt: String,
    var departDate: String,
    var departTime: String,
    var detailId: String,
    var endStation: String,
    var endStationName: String,
    var gradeName: String,
    var idcard: String,
    var insureAmount: String,
    var lineEndStationName:String,
    var lineStartStationName: String,
    var mixtureState: String,
    var mxpayState: String,
    var orderId: String,
    var orderNum: String,
    var orderState: String,
    var orderType: String,
    var orderTypeName: String,
    var outDepartDate:String,
    var outInsureAmount: String,
    var outTicketPrice: String,
    var outTotalAmount:String,
    var passenger: String,
    var passengerName: String,
    var payState: String,
    var printCount: String,
    var shiftId: String,
    var shiftNum: String,
    var startStation: String,
    var startStationName: String,
    var ticketPrice: String? = "",
    var ticketState: String,
    var totalAmount: String,
    var licenseNo: String,
    var driverName: String,
    var ticketStation: String,
    var printStation: String,
    var isChecked: Int ,
    var isPrintable:Int,
    var printTime: String,
    var estimateDepartTime:String,
    var id: String,
    var shiftType: String
) : Serializable

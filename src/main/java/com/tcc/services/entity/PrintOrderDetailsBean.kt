/*
 * Holds the details of one print order as a serializable record: trip, stations, passenger,
 * payment and printing fields, all kept as text except two integer flags.
 */
package com.tcc.services.entity

import java.io.Serializable

/**
 * Amounts, dates and states stay as unparsed strings. Equality and hashCode cover every var, so
 * changing a field such as isChecked while the bean is a set or map key stops lookups finding it.
 */
data class PrintOrderDetailsBean(
    var shiftNum: String,
    var buyName: String,
    var className: String,
    var createdDt: String,
    var departDate: String,
    var estimateDepartTime: String,
    var departTime: String,
    var detailId: String,
    var driverName: String,
    var endStation: String,
    var endStationName: String,
    var gradeName: String,
    var idcard: String,
    var insureAmount: String,
    var licenseNo: String,
    var lineEndStationName: String,
    var lineStartStationName: String,
    var mixtureState: String,
    var mxpayState: String,
    var orderId: String,
    var orderNum: String,
    var orderState: String,
    var orderType: String,
    var passenger: String,
    var passengerName: String,
    var payState: String,
    var printCount: String,
    var printSequence: String,
    var shiftId: String,
    var startStation: String,
    var startStationName: String,
    var ticketPrice: String,
    var ticketState: String,
    var totalAmount: String,
    var printTime: String,
    var isChecked: Int,
    var isPrintable: Int
) : Serializable

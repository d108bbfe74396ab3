package com.tcc.services.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 *  乘客信息
 */
data class PassengerBean(
    var name: String,//乘客姓名
    @SerializedName(value = "idCard", alternate = ["idcard"])
    var idCard: String,//乘客身份证号码
    var detailId: String = "",//成员的订单id
    var checkTicketState: String,//检票状态
    var refundButtonState: String,//退款按钮状态
    var isPrintable: String//是否可打印
) : Serializable

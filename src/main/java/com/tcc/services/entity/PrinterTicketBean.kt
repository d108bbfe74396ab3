package com.tcc.services.entity

import java.io.Serializable

/**
 * 打印相关信息
 */
data class PrinterTicketBean(
    var userName: String="",//乘车人名字
    var idCard: String="",//身份证号
    var insureAmount: String="",//保险金额
    var sendCarTime: String="",//发车时间
    var inPoint: String="",//上车地点
    var offPoint: String="",//下车地点
    var sendCarPoint: String="",//发车点
    var endCarPoint: String="",//终点
    var carNum: String="",//车牌号
    var driverName: String="",//司机名
    var tickPrice: String="",//票价
    var totalPrice: String="",//总价
    var servicesName: String="",//客运公司
    var shiftType: String=""//班次类型
) : Serializable

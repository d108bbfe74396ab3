package com.tcc.services.entity

import java.io.Serializable

/**
 * 服务站点列表详情信息
 */
data class StationBean (
    var name: String,                   // 站点名称
    var phoneNo: String,                // 负责人手机号
    var customerServiceTel: String,     // 客服电话
    var stationId: String               // 站点id
): Serializable

package com.tcc.services.entity

import java.io.Serializable

/**
 * 微信支付请求实体对象
 */
data class WxPayBean(
    var money: String ,
    var id: String ,
    var type: String
) : Serializable

package com.tcc.services.entity

import java.io.Serializable

/**
 * 二维码数据信息
 */
data class QRBean(
    var code: String,//二维码内容
    var type: String//二维码类型
) : Serializable

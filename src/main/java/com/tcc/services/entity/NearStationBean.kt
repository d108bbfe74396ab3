package com.tcc.services.entity

import java.io.Serializable

/**
 * 学生出行站点 (附近站点、搜索结果、历史记录); type: 0 历史记录, 1 附近
 */
class NearStationBean : Serializable {
    var id: String? = null
    var siteName: String? = null
    var lat: String = ""
    var lon: String = ""
    var detailAddress: String? = null
    var distance: String? = null
    var city: String? = null
    var cityId: String? = null
    var type: String? = null
}

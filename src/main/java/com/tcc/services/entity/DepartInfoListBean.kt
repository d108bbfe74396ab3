package com.tcc.services.entity

import java.io.Serializable

/**
 * Every field may be null, including departTimeList. Price and dates stay unparsed strings.
 */
data class DepartInfoListBean(//车班信息列表
        var busId: String?,//车辆id
        var grade: String?,//车班型号
        var gradeName: String?,//车型
        var mileageHour: String?,//行程时间
        var ticketPrice: String?,//票价
        var departDate: String?,//出发日期
        var departTimeList: MutableList<DepartTimeListBean>?//出发时间列表
) : Serializable

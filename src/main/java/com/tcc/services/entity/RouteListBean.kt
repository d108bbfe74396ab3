/*
 * Holds one route entry as a mutable, Serializable data class, carrying stop ids, names, distance
 * strings and a nested DepartInfoListBean list.
 */
package com.tcc.services.entity

import java.io.Serializable

/**
 * Only isExpend has a default, false; every other argument must be passed, even if null.
 */
data class RouteListBean(
    var isExpend: Boolean = false,
    var roadId: String?,
    var roadName: String?,
    var roadBh: String?,
    var shiftId: String?,
    var shiftNum: String?,
    var shiftType: String?,
    var isPreSale: String?,
    var startId: String?,
    var endId: String?,
    var startName: String?,
    var endName: String?,
    var lineStartId: String?,
    var lineEndId: String?,
    var lineStartName: String?,
    var lineEndName: String?,
    var isCollected: String?,
    var startDistance: String?,
    var endDistance: String?,
    var startDistanceValue: String?,
    var departInfoList: MutableList<DepartInfoListBean>?,
    var endDistanceValue: String?
) : Serializable

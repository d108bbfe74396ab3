/*
 * Holds a route search result as a mutable, Serializable data class.
 */
package com.tcc.services.entity

import java.io.Serializable

/**
 * Only routeSiteNameList may be omitted; it defaults to null.
 */
data class SearchRouteBean(
    var lineId: String?,
    var startId: String?,
    var endId: String?,
    var startName: String?,
    var endName: String?,
    var routeSiteIds: String?,
    var isPreSale: String?,
    var roadName: String?,
    var roadBh: String?,
    var routeSiteNameList: MutableList<String>? = null
):Serializable

/*
 * Serializable city node; children nests further CityBean nodes to form a tree, and is null unless
 * set.
 */
package com.tcc.services.entity

import java.io.Serializable

data class CityBean(
        var id: String,
        var pid: String,
        var name: String,
        var children: MutableList<CityBean>? = null
) : Serializable

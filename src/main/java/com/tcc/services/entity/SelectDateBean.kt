/*
 * Holds a date entry; all four fields are required, non-null and mutable.
 */
package com.tcc.services.entity

import java.io.Serializable

data class SelectDateBean(
    var date: String,
    var week: String,
    var isCheck: Boolean,
    var queryDate: String
):Serializable

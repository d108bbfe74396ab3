/*
 * Serializable list entry; every field but isSelect (default false) must be passed.
 */
package com.tcc.services.entity

import java.io.Serializable

data class DepartTimeListBean(
    var label: String?,
    var type: String?,
    var isSelect: Boolean? = false,
    var licenseNo:String?,
    var journeyState: String?,
    var value: String?
): Serializable

/*
 * Serializable holder of five string fields, all empty by default.
 */
package com.tcc.services.entity

import java.io.Serializable

data class OcrBean (
    var orderNo: String = "",
    var openApiAppId: String = "", //应用ID
    var openApiAppVersion: String = "",
    var openApiNonce: String = "",
    var openApiSign: String = ""
) : Serializable {
    /**
     * Replaces the generated toString so every value appears inside single quotes, e.g.
     * orderNo='A1'.
     */
    override fun toString(): String {
        return "OcrBean(orderNo='$orderNo', openApiAppId='$openApiAppId', openApiAppVersion='$openApiAppVersion', openApiNonce='$openApiNonce', openApiSign='$openApiSign')"
    }
}

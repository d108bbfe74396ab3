/*
 * Serializable holder of seven strings, each defaulting to empty, so no-argument construction
 * works.
 */
package com.tcc.services.entity

import java.io.Serializable

data class FaceBean(
    var faceId: String = "",
    var agreementNo: String = "",
    var openApiAppId: String = "",
    var openApiAppVersion: String = "",
    var openApiNonce: String = "",
    var openApiSign: String = "",
    var keyLicence: String = ""
) : Serializable

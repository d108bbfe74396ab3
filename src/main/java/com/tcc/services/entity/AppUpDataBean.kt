/*
 * Plain serializable record of app text fields and an integer version code.
 */
package com.tcc.services.entity

import java.io.Serializable

/**
 * Omitted strings default to empty, and versionCode defaults to 1.
 */
data class AppUpDataBean(
    var appAddress: String = "",
    var appContent: String = "",
    var appForce: String = "",
    var appNum: String = "",
    var appPrompt: String = "",
    var appType: String = "",
    var phoneType: String = "",
    var versionCode: Int = 1
): Serializable

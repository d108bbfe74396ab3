/*
 * Serializable record of one banner, with every field held as a string, including size, start and
 * end.
 */
package com.tcc.services.entity

import java.io.Serializable

/**
 * All ten fields are required and non-null.
 */
data class BannerBean(
    var id: String,
    var bannerModular: String,
    var bannerName: String,
    var picAddress: String,
    var netAddress: String,
    var channelSign: String,
    var bannerSize: String,
    var bannerPosition: String,
    var bannerEnd: String,
    var bannerStart: String
):Serializable

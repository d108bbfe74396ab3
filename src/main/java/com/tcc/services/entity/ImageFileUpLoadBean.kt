/*
 * Serializable upload location; getImgUrl joins its parts.
 */
package com.tcc.services.entity

import java.io.Serializable

data class ImageFileUpLoadBean (
    var uploadSecond: Int = 0,
    var fileDir: String = "", //文件目录
    var fileName: String = "", //文件名称
    var host: String = "", //域名
    var bucketName: String = "" //存储桶名称
) : Serializable {
    /**
     * fileDir needs its own trailing slash: dir img/ and name a.png give host/img/a.png.
     */
    fun getImgUrl(): String{
        return "$host/$fileDir$fileName"
    }
}

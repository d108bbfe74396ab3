package com.tcc.services.entity

/**
 * 乘车人分页列表
 */
class GuestListBean {
    var list: List<GuestBean>? = null
}

package com.tcc.services.entity

/**
 * 消息分页列表
 */
class MessageResponseBean {
    var list: List<MessageBean>? = null
}

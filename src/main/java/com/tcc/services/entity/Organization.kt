/*
 * Serializable ItemBean subclass; getItemText supplies name, both fields required.
 */
package com.tcc.services.entity

import java.io.Serializable

data class Organization(
    var id: String,
    var name: String
) : ItemBean(), Serializable {

    override fun getItemText(): String {
        return name
    }
}

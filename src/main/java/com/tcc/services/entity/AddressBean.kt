/*
 * Describes a tree node by id, name, pid and nested child nodes.
 */
package com.tcc.services.entity

import java.io.Serializable

data class AddressBean(
    var children: List<AddressBean>,
    var id: String,
    var name: String,
    var pid: String
) :Serializable{
}

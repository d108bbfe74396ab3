/*
 * Serializable label and value pair, both mutable strings.
 */
package com.tcc.services.entity

import java.io.Serializable

data class CustomerBean(var label: String, var value: String) : Serializable

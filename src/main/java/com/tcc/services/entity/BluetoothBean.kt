/*
 * Serializable holder for a device's name, address and integer type, which defaults to 0.
 */
package com.tcc.services.entity

import java.io.Serializable

data class BluetoothBean(var name: String, var address: String, var type: Int = 0) : Serializable

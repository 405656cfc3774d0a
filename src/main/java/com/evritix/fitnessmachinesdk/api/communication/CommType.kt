/*
 * Communication channel types, resolved from a name string.
 */
package com.evritix.fitnessmachinesdk.api.communication

import app.machine2.CommTypeResolver

enum class CommType {
    UNKNOWN, BLE, WIFI, SERIAL, SOCKET;


    companion object {
        fun fromName(name: String): CommType {
            val result = CommTypeResolver.instance.resolve(name)
            // The resolver's result is matched by name, and no match yields UNKNOWN.
            return values().filter { it.name == result.name }.firstOrNull() ?: UNKNOWN
        }
    }
}

/*
 * Lists the transport kinds a connection can be tagged with, plus UNKNOWN.
 */
package com.evritix.fitnessmachinesdk.data.communication

enum class CommType {
    UNKNOWN,
    BLE,
    WIFI,
    SERIAL,
    SOCKET
}

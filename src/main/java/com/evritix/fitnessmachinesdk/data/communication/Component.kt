/*
 * Names the three GATT levels (service, characteristic, descriptor), plus UNKNOWN.
 */
package com.evritix.fitnessmachinesdk.data.communication

enum class Component {
    UNKNOWN,
    SERVICE,
    CHARACTERISTIC,
    DESCRIPTOR
}

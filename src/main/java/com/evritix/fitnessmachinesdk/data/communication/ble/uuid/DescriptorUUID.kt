/*
 * Holds the Client Characteristic Configuration descriptor UUID, which is written to turn
 * notifications on or off.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.uuid

import kotlinx.uuid.UUID

enum class DescriptorUUID(val uuid: UUID) {
    CLIENT_CHARACTERISTIC_CONFIGURATION(UUID("00002902-0000-1000-8000-00805f9b34fb"))
}

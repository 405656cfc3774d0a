/*
 * Names the GATT services by UUID, each with a readable description, and builds a lookup from UUID
 * back to its entry.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.uuid

import kotlinx.uuid.UUID

/**
 * GATT services the SDK looks for, with the 16-bit SIG numbers in their 128-bit form.
 */
enum class BleServiceUUID(val uuid: UUID, val description: String) {
    FITNESS_MACHINE(UUID("00001826-0000-1000-8000-00805f9b34fb"), "Fitness Machine"),
    DEVICE_INFORMATION(UUID("0000180a-0000-1000-8000-00805f9b34fb"), "Device Information"),
    HEART_RATE(UUID("0000180d-0000-1000-8000-00805f9b34fb"), "Heart Rate");

    companion object {
        /**
         * Builds a new map on every call. The UUIDs are distinct, so associateBy loses no entry.
         */
        fun byUuid(): Map<UUID, BleServiceUUID> = entries.associateBy { it.uuid }
    }
}

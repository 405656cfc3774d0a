/*
 * Identifies by UUID the characteristics that are subscribed to or written, and maps an incoming
 * UUID back to its entry. BleCommunicator.onDataReceived uses that mapping to dispatch each
 * notification.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.uuid

import kotlinx.uuid.UUID

/**
 * FTMS characteristics (SIG numbers) and the proprietary streaming channels 0-3 and write
 * characteristic that carry the layered protocol (the same ones einstein's NlsBleService uses).
 */
enum class CharacteristicUUID(val uuid: UUID) {
    /**
     * The first six entries are SIG 16-bit numbers written in the Bluetooth base UUID form; the
     * rest are full 128-bit values.
     */
    FITNESS_MACHINE_FEATURE(UUID("00002acc-0000-1000-8000-00805f9b34fb")),
    TREADMILL_DATA(UUID("00002acd-0000-1000-8000-00805f9b34fb")),
    CROSS_TRAINER_DATA(UUID("00002ace-0000-1000-8000-00805f9b34fb")),
    INDOOR_BIKE_DATA(UUID("00002ad2-0000-1000-8000-00805f9b34fb")),
    FITNESS_MACHINE_CONTROL_POINT(UUID("00002ad9-0000-1000-8000-00805f9b34fb")),
    FITNESS_MACHINE_STATUS(UUID("00002ada-0000-1000-8000-00805f9b34fb")),
    STREAMING_DATA_0(UUID("ff4658db-6c9a-49fd-b717-0eb093a08a10")),
    STREAMING_DATA_1(UUID("63397400-c091-4963-9796-13f3cd4bf628")),
    STREAMING_DATA_2(UUID("2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8")),
    STREAMING_DATA_3(UUID("d8b01138-ed1e-4f9b-a3fe-41d716a8fa61")),
    WRITE(UUID("43aea2f2-b7a5-46af-b50b-7de3c24aed13"));

    /**
     * fromUUID does a linear search over the entries on every call, comparing by UUID equality.
     */
    companion object {
        /** Null when the UUID is none of these. */
        fun fromUUID(uuid: UUID): CharacteristicUUID? = entries.firstOrNull { it.uuid == uuid }
    }
}

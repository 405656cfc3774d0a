/*
 * Lists eleven outcomes of a machine connection, covering success, pairing, timeout and
 * required-update cases.
 */
package com.quamelia.evritix.data.enums

enum class MachineConnectionResult {
    SLOTS_FULL,
    PAIRING_NEEDED,
    SLOTLESS_SERVER_PAIRING_NEEDED,
    CONNECTED,
    NOT_CONNECTED,
    TIMEOUT,
    APP_UPDATE_REQUIRED,
    FIRMWARE_UPDATE_REQUIRED,
    OPTIONAL_UPDATE_AVAILABLE,
    CONNECTION_ALREADY_IN_PROGRESS,
    CONNECTION_IN_BACKGROUND
}

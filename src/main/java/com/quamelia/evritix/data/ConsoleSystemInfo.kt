/*
 * Groups the firmware, hardware revision and console API version strings for a console.
 */
package com.quamelia.evritix.data

data class ConsoleSystemInfo(
    val firmwareVersion : String,
    val hardwareRevision: String,
    val consoleApiVersion: String
)

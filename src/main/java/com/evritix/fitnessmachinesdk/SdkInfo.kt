/*
 * Exposes the SDK version as a fixed string, the same on every instance.
 */
package com.evritix.fitnessmachinesdk

/**
 * The version of this fitness-machine SDK, reported with the console's system info (the same
 * version MachineConnectionManager reports for a console).
 */
class SdkInfo {
    val version: String = "5.4.11"
}

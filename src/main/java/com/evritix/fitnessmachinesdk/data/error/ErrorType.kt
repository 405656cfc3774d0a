/*
 * Error categories; BleDeviceConnection reports adapter and address failures under CONNECTION.
 */
package com.evritix.fitnessmachinesdk.data.error

/* Error category */
enum class ErrorType {
    NONE,
    CONNECTION,
    COMMUNICATION,
    WORKOUT,
    CONTROL
}

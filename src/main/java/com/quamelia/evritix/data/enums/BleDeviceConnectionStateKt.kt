/*
 * True only for CONNECTED; CONNECTING and PREV_PAIRED count as not connected.
 */
@file:JvmName("BleDeviceConnectionStateKt")

package com.quamelia.evritix.data.enums

fun BleDeviceConnectionState.isDeviceConnected(): Boolean =
    this == BleDeviceConnectionState.CONNECTED

/*
 * Availability flag and machine modality decoded from advertisement service data.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import com.evritix.fitnessmachinesdk.Modality

data class ServiceAdvertisingData(val available: Boolean, val modality: Modality)

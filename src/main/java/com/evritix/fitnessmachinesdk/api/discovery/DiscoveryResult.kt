package com.evritix.fitnessmachinesdk.api.discovery

import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.api.communication.CommType
import kotlinx.datetime.LocalDateTime

data class DiscoveryResult(
    /**
     * The type of modality for this machine.
     *
     * @see Modality
     */
    val modality: Modality,

    /**
     * The ID that identifies this product
     */
    val productId: Int,

    /**
     * The address of the machine
     */
    val address: String,
    /**
     * The measured RSSI strength received during the scan
     */
    val rssiStrength: Int,
    /**
     *  The manufacturer of this machine
     */
    val manufacturer: String,
    /**
     * The advertised name of the machine (may have been spoofed)
     */
    val advertisedName: String,
    /**
     * The connectable state of this machine as advertised by the machine.
     */
    val connectableState: ConnectableState,
    /**
     * The currently reported communication type for this machine.
     */
    val commType: CommType,
    /**
     * The time at which the scan result was received
     */
    val scanReceivedTime: LocalDateTime
) {
    /**
     * Written out by hand, but yields the same format a data class generates.
     */
    override fun toString(): String {
        return "DiscoveryResult(modality=$modality, productId=$productId, address=$address, rssiStrength=$rssiStrength, manufacturer=$manufacturer, advertisedName=$advertisedName, connectableState=$connectableState, commType=$commType, scanReceivedTime=$scanReceivedTime)"
    }
}

/*
 * Value pairing a macAddress string with a MachineConnectionResult, compared by both fields.
 */
package com.quamelia.evritix.ui

import com.quamelia.evritix.data.enums.MachineConnectionResult

data class RxMachineConnectionUserInteraction(val macAddress: String, val eventType: MachineConnectionResult)

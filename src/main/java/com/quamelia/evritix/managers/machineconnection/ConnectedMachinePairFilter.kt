package com.quamelia.evritix.managers.machineconnection

import com.quamelia.evritix.data.ConsoleData

/**
 * Filter out the published list of paired machines down to the currently connected one. This emits
 * a currently paired machine that matches the connected console.
 */
private class ConnectedMachinePairFilter(private val connectedMachine: ConsoleData) : Function1<ConsoleData, Boolean> {
  override fun invoke(data: ConsoleData): Boolean {
    // Only the product id is compared, so any paired machine with the connected console's product
    // id passes the filter.
    return data.productId == connectedMachine.productId
  }
}

/*
 * Predicate accepting a console only when its MAC address equals the given string exactly and its
 * connectable state is NLS_CON_READY.
 */
package com.quamelia.evritix.service.workout

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.enums.ConnectableState

internal class MacAddressReadyFilter(private val macAddress: String): Function1<ConsoleData, Boolean> {
    override fun invoke(consoleData: ConsoleData) =
            consoleData.macAddress == macAddress && consoleData.connectableState == ConnectableState.NLS_CON_READY
}

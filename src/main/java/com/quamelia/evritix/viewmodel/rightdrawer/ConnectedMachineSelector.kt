/*
 * Picks the first machine, in list order, whose connectable state is NLS_CON_READY and that
 * reports isConnected(), or null if none match.
 */
package com.quamelia.evritix.viewmodel.rightdrawer

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.enums.ConnectableState

private object ConnectedMachineSelector : Function1<List<ConsoleData>, ConsoleData?> {
    override fun invoke(machines: List<ConsoleData>): ConsoleData? = machines.firstOrNull {
        it.connectableState == ConnectableState.NLS_CON_READY && it.isConnected()
    }
}

/*
 * Scan result for the simulated BXT118 console, advertising the address the simulator reports and
 * a ready-to-connect state.
 */
package com.quamelia.evritix.simulators

import com.quamelia.einstein.MIP2.Constants.NlsConnectableState
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.Scanner.ScanData

class MiniBXT118SimulatorScanData : ScanData(
    NlsProductID.NLS_BXT118_CONSOLE,
    NlsManufacturerId.NLS_NAUTILUS,
    0,
    "98:98:00:00",
    MINI_BXT_AD_NAME,
    NlsConnectableState.NLS_CON_READY
) {
    companion object {
        /**
         * Name the scan result advertises for the simulator.
         */
        val MINI_BXT_AD_NAME = "Mini BXT Simulator"
    }
}

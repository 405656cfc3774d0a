/*
 * A fixed scanner entry that advertises the simulated C7 console as ready to connect.
 */
package com.quamelia.evritix.simulators

import com.quamelia.einstein.MIP2.Constants.NlsConnectableState
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.Scanner.ScanData

class MiniC7SimulatorScanData : ScanData (
        NlsProductID.NLS_C7_CONSOLE,
        NlsManufacturerId.NLS_NAUTILUS,
        0,
        "98:98:00:00",
        MINI_C7_AD_NAME,
        NlsConnectableState.NLS_CON_READY
) {

    companion object {
        /**
         * Advertised name passed to the scan entry above.
         */
        val MINI_C7_AD_NAME = "Mini C7 Simulator"
    }

}

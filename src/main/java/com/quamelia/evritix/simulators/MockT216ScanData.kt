/*
 * Supplies a ready-to-connect T216 console ScanData with a fixed address and advertised name, so
 * scanning code can run without hardware.
 */
package com.quamelia.evritix.simulators

import com.quamelia.einstein.MIP2.Constants.NlsConnectableState
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.Scanner.ScanData

class MockT216ScanData :
    ScanData(
        NlsProductID.NLS_T216_326_CONSOLE,
        NlsManufacturerId.NLS_NAUTILUS,
        0,
        "99:99:00:00",
        MOCK_TREADMILL_AD_NAME,
        NlsConnectableState.NLS_CON_READY
    ) {
    companion object {
        /**
         * Advertised name that code can compare against to spot this entry.
         */
        val MOCK_TREADMILL_AD_NAME = "Mock Treadmill"
    }
}

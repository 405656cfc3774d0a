/*
 * Supplies a ready-to-connect BXT8 console ScanData with a fixed advertised name and address, so
 * scanning code can run without a real device.
 */
package com.quamelia.evritix.simulators

import com.quamelia.einstein.MIP2.Constants.NlsConnectableState
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.Scanner.ScanData

class MockBXT8ScanData :
    ScanData(
        NlsProductID.NLS_BXT8_CONSOLE,
        NlsManufacturerId.NLS_NAUTILUS,
        0,
        FAKE_BXT_8_MAC_ADRESS,
        FAKE_BXT_8_AD_NAME,
        NlsConnectableState.NLS_CON_READY
    ) {
    companion object {
        /**
         * Advertised name that other code can compare against to recognise this entry.
         */
        val FAKE_BXT_8_AD_NAME = "Fake BXT8 Simulator"
        val FAKE_BXT_8_MAC_ADRESS = "99:99:00:00"
    }
}

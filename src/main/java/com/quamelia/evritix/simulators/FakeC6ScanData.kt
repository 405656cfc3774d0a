/*
 * Supplies a fixed scan result for a simulated C6 console, built from constant product,
 * manufacturer, address and advertised-name values in a ready-to-connect state, so it can pass
 * through code expecting real scan hits.
 */
package com.quamelia.evritix.simulators

import com.quamelia.einstein.MIP2.Constants.NlsConnectableState
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.Scanner.ScanData

class FakeC6ScanData : ScanData(
    NlsProductID.NLS_C6_CONSOLE,
    NlsManufacturerId.NLS_NAUTILUS,
    0,
    FAKE_C6_MAC_ADRESS,
    FAKE_C6_AD_NAME,
    NlsConnectableState.NLS_CON_READY
) {
    companion object {
        val FAKE_C6_MAC_ADRESS = "99:99:aa:03" /* A fake MAC Address */
        val FAKE_C6_AD_NAME = "Fake C6 Simulator"
    }
}

/*
 * Builds a ScanData for a simulated SCH 190 console whose constructor values are all fixed, with
 * the NLS_CON_READY state.
 */
package com.quamelia.evritix.simulators

import com.quamelia.einstein.MIP2.Constants.NlsConnectableState
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.Scanner.ScanData

/**
 * Every instance passes the same values to ScanData.
 */
class FakeSCH190ScanData : ScanData(
    NlsProductID.NLS_SCH_190_CONSOLE,
    NlsManufacturerId.NLS_NAUTILUS,
    0,
    FAKE_SCH_190_MAC_ADRESS,
    FAKE_SCH_190_AD_NAME,
    NlsConnectableState.NLS_CON_READY

) {

    /**
     * The address and name can be read without creating an instance.
     */
    companion object {
        val FAKE_SCH_190_MAC_ADRESS = "99:99:aa:01"
        val FAKE_SCH_190_AD_NAME = "Fake SCH190 Simulator"
    }
}

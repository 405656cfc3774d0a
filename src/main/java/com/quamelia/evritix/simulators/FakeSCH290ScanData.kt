/*
 * Builds a ScanData from fixed constructor arguments: the SCH 290 console product ID, a
 * manufacturer ID, zero as the third argument, and a ready connectable state.
 */
package com.quamelia.evritix.simulators

import com.quamelia.einstein.MIP2.Constants.NlsConnectableState
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.Scanner.ScanData

/**
 * Fake SCH 290 scan data for the simulators.
 */
class FakeSCH290ScanData : ScanData(NlsProductID.NLS_SCH_290_CONSOLE,
                                    NlsManufacturerId.NLS_NAUTILUS,
                                    0,
                                    FAKE_SCH_290_MAC_ADRESS,
                                    FAKE_SCH_290_AD_NAME,
                                    NlsConnectableState.NLS_CON_READY) {
    /**
     * The address and advertised name sit in the companion so the superclass constructor call can
     * read them before any instance exists.
     */
    companion object {
        val FAKE_SCH_290_MAC_ADRESS = "99:99:aa:02"
        val FAKE_SCH_290_AD_NAME = "Fake SCH290 Simulator"
    }
}

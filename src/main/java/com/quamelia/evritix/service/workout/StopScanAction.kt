/*
 * Singleton no-argument action that calls NlsScanner.stopScan on each invocation.
 */
package com.quamelia.evritix.service.workout

import com.quamelia.einstein.MIP2.Scanner.NlsScanner

internal object StopScanAction: () -> Unit {
    override fun invoke() {
        NlsScanner.stopScan()
    }
}

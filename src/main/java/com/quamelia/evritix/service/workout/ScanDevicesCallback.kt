package com.quamelia.evritix.service.workout

import com.quamelia.einstein.MIP2.Scanner.NlsScanCallback
import com.quamelia.einstein.MIP2.Scanner.ScanData

import timber.log.Timber

/**
 * This class that is used as a callback to scan API ([NlsScanner]).
 */
class ScanDevicesCallback(private val service: ConsoleAPIService): NlsScanCallback() {
    /**
     * Failures are only logged; nothing is emitted to the scan stream, so subscribers keep
     * waiting.
     */
    override fun onScanFailed(errorCode: Int) {
        Timber.d("Scan failed with error code $errorCode")
    }

    override fun onScanResult(scanData: ScanData?) {
        // Null results are dropped; devices go through the debouncer and are not emitted directly.
        scanData?.let { service.scanDebouncer.onDeviceFound(it) }
    }
}

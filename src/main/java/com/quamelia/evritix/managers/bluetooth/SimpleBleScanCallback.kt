package com.quamelia.evritix.managers.bluetooth

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import timber.log.Timber

/*
 * Simple BLE ScanCallback that takes 2 lambdas. The first function is performed on every scan
 * result to determine if the result should be included in the scanResultAction call. The
 * scanResultAction function always gets called after each read result, even when the filtered
 * list is empty.
 */
class SimpleBleScanCallback(
    private val isValidResult: (of: ScanResult) -> Boolean,
    private val scanResultAction: (filteredScanList: List<ScanResult>) -> Unit,
) : ScanCallback() {

    /**
     * The filtered list is passed on even when empty, so callers receive a call for every batch.
     */
    override fun onBatchScanResults(results: List<ScanResult>) {
        scanResultAction(results.toList().filter(isValidResult))
    }

    /**
     * Only codes 1 to 4 are logged; any other code is ignored silently.
     */
    override fun onScanFailed(errorCode: Int) {
        when (errorCode) {
            1, 2, 3, 4 -> Timber.e("onScanFailed() with error code: $errorCode")
        }
    }

    /**
     * Single results go through the batch path so filtering and the action run in one place.
     */
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        onBatchScanResults(listOf(result))
    }
}

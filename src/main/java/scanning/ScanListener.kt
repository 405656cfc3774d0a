/*
 * Callbacks for found machines and scan failures.
 */
package scanning

import scan.ScanResult

/**
 * Receives what a scanner finds.
 */
interface ScanListener {
    fun onDeviceFound(result: ScanResult)

    fun onScanError(errorCode: Int)
}

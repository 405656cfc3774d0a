/*
 * Reports this device itself as the only scan result for socket communication, rather than
 * discovering remote machines. Each startScan launches a coroutine that reads the wlan0 hardware
 * address from sysfs and builds a ScanResult marked ready to connect. After 100 ms it passes that
 * result to every listener. stopScan only logs and does not cancel that coroutine, so a report
 * still arrives after stopping, and repeated starts produce repeated reports.
 */
package com.evritix.fitnessmachinesdk.data.scan.socket

import scanning.BaseScanner
import scanning.ScanListener
import scan.ScanResult
import scanning.ScannerFactory
import com.zendeno.core.fs.FileAccessor

import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.ProductId
import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.connection.ConnectableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SocketScanner(
        simulator: Boolean
) : BaseScanner(simulator) {

    companion object : ScannerFactory {
        override fun create(callback: ScanListener, simulator: Boolean): SocketScanner {
            return SocketScanner(simulator).apply { addListener(callback) }
        }
    }

    private fun readMacAddress(): String {
        // Returns an empty string when the file is missing or readBytes yields null. Otherwise the
        // contents are trimmed and uppercased.
        return if (FileAccessor.exists("/sys/class/net/wlan0/address")) {
            FileAccessor.readBytes("/sys/class/net/wlan0/address")
                    ?.let { String(it).trim().uppercase() }
                    .orEmpty()
        } else ""
    }


    override fun startScan() {
        logger().d { "Starting socket scan" }

        // report this device's own address, read from the file system, after a short delay
        CoroutineScope(Dispatchers.Default).launch {
            // The address is read before the delay, so the delay only postpones delivery.
            ScanResult(
                    modality = Modality.UNKNOWN,
                    productId = ProductId.NONE,
                    address = readMacAddress(),
                    manufacturer = "",
                    connectableState = ConnectableState.NLS_CON_READY,
                    commType = CommType.SOCKET
            )
                    .also { delay(100) }
                    .run {
                        // Listeners are called on a Dispatchers.Default thread, not on the thread
                        // that called startScan.
                        listeners().onEach { it.onDeviceFound(this) }
                    }
        }
    }

    override fun stopScan() {
        logger().d { "Stopping socket scan" }
    }
}

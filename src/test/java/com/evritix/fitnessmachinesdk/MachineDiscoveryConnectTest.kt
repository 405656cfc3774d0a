/*
 * Runs discovery and connection against Robolectric's Bluetooth shadows. setUp enables the shadow
 * adapter and then initializes the platform and the registry. discover() queues one advertisement
 * on the shadow scanner and runs a start/stop scan. The tests check the parsed result and that
 * connecting opens a GATT connection.
 */
package com.evritix.fitnessmachinesdk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import com.evritix.fitnessmachinesdk.api.discovery.DiscoveryResult
import com.evritix.fitnessmachinesdk.api.discovery.MachineDiscovery
import com.evritix.fitnessmachinesdk.api.machine.FitnessMachine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MachineDiscoveryConnectTest {
    private val address = "C4:7C:8D:6A:10:01"
    private lateinit var adapter: BluetoothAdapter

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        AndroidPlatform.initialize(context)
        app.registry.initialize()
    }

    /** An FTMS treadmill advertisement: service 0x1826 with its service data, the default vendor. */
    private fun treadmillAdvertisement(): ScanResult {
        val record = byteArrayOf(
            2, 0x01, 0x06,
            3, 0x03, 0x26, 0x18,
            6, 0x16, 0x26, 0x18, 0x01, 0x01, 0x00,
            4, 0xFF.toByte(), 0xC4.toByte(), 0x07, 0x03,
            9, 0x09) + "Tread-SE".toByteArray()
        // The name is set on the shadow device too, so the device name agrees with the advertised
        // one.
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName("Tread-SE")
        // RSSI -60 and timestamp 0 are fixed; parseFromBytes builds the ScanRecord from the raw
        // bytes above.
        return ScanResult(device, ScanRecord.parseFromBytes(record), -60, 0L)
    }

    private fun discover(): DiscoveryResult {
        val found = mutableListOf<DiscoveryResult>()
        val discovery = MachineDiscovery.create()
        discovery.addListener { found.add(it) }
        // The shadow scanner hands its results to each scan when it starts.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(treadmillAdvertisement())
        discovery.start()
        // The result is delivered during start, so stop can follow at once and the list is already
        // complete at the assertion.
        discovery.stop()
        assertEquals(1, found.size)
        return found[0]
    }

    @Test
    fun discoveryFindsTheAdvertisedTreadmill() {
        val result = discover()
        assertEquals(Modality.TREADMILL, result.modality)
        assertEquals(address, result.address)
        assertEquals("Fabrikam Sports", result.manufacturer)
        assertEquals("Tread-SE", result.advertisedName)
    }

    @Test
    fun connectOpensAGattConnectionToTheMachine() {
        val machine = FitnessMachine.create(discover())
        machine.connect()
        // connect() must have opened exactly one GATT client on the shadow device for this
        // address.
        val gatts = shadowOf(adapter.getRemoteDevice(address)).bluetoothGatts
        assertEquals(1, gatts.size)
        // The shadow reports the connection only when told to, so isConnected is checked after
        // this notification.
        shadowOf(gatts[0]).notifyConnection(address)
        assertTrue(machine.isConnected())
    }
}

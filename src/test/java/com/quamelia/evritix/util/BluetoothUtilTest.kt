/*
 * Gives a Robolectric shadow GATT one discoverable service and checks that the sensor-location
 * read and the heart-rate subscription both report false.
 */
package com.quamelia.evritix.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattService
import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt

@RunWith(RobolectricTestRunner::class)
class BluetoothUtilTest {

    /** A device whose only service is the battery service (0x180F) is not subscribed to, and nothing throws. */
    @Test
    fun deviceWithoutHeartRateServiceIsNotSubscribed() {
        // getDefaultAdapter is deprecated; the suppression covers only this declaration.
        @Suppress("DEPRECATION")
        val gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("F0:0D:00:00:18:0F"))
        shadowOf(gatt).addDiscoverableService(
            BluetoothGattService(UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        )
        // Discovery makes the added service the one the GATT reports.
        gatt.discoverServices()

        assertFalse(getSensorLocation(gatt))
        assertFalse(subscribeToHeartRateCharacteristics(gatt))
    }
}

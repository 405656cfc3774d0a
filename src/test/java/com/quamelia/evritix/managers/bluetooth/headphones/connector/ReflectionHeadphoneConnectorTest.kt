/*
 * Runs on Robolectric to check that ReflectionHeadphoneConnector waits for bonding before it opens
 * an A2DP connection. It sets up a shadow adapter with no bonded devices and a shadow A2DP proxy,
 * asks the connector to connect, then pushes a bond-state change through the broadcast receiver's
 * action stream. It counts connect calls from the A2DP log tag before and after that event.
 */
package com.quamelia.evritix.managers.bluetooth.headphones.connector

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ReflectionHeadphoneConnectorTest {

    /** Headphones not yet paired get their audio connection once the bond is made, not before. */
    @Test
    fun unbondedHeadphonesAreConnectedOnceBonded() {
        val configurator = HeadphonesConnectionManagerImpl.HeadphonesBluetoothConfigurator()
        val adapter = configurator.bluetoothAdapter!!
        // With no bonded devices, the headphones built below start out unbonded.
        shadowOf(adapter).setBondedDevices(emptySet())
        // A shadow A2DP proxy is registered so the connector can get the profile, and its connect
        // calls show up in the log.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp::class.java))
        val receiver = HeadphoneBroadcastReceiver()
        val connector = ReflectionHeadphoneConnector(RuntimeEnvironment.getApplication(), configurator, receiver)
        connector.attachConnector()
        // The address is only an id for the shadow adapter's remote device.
        val headphones = BleHeadphonesDevice(adapter.getRemoteDevice("00:11:22:33:44:55"))
        // BluetoothA2dp logs each connect call.
        fun connects() = ShadowLog.getLogsForTag("BluetoothA2dp").count { it.msg.startsWith("connect(") }

        connector.connect(headphones)
        assertEquals("connects while bonding", 0, connects())

        // The bond is set before the event is pushed, because the connector sees this object when
        // the event arrives.
        headphones.bond = BleHeadphonesDevice.HeadphonesBond(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED)
        // The event goes straight into the receiver's receivedActions stream, so no system
        // broadcast is needed.
        receiver.receivedActions.onNext(BluetoothDevice.ACTION_BOND_STATE_CHANGED to headphones)
        // Log counts are cumulative, so 1 here means exactly one connect call in the whole test,
        // and it came after the bond change.
        assertEquals("connects once bonded", 1, connects())
    }
}

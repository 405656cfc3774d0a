/*
 * Implements HeadphoneConnector by holding an A2DP profile proxy and calling its connect and
 * disconnect through reflection, while it listens to the broadcast receiver's stream to finish
 * pairing. attachConnector must run first: until the proxy arrives, connect and disconnect skip
 * the profile call but still invoke their callback. Connecting an unbonded device records its
 * address in two sets and starts bonding. The init subscription then answers the pairing request
 * and connects once the bond reaches BOND_BONDED. Each address is taken from a set at most once
 * per add, so one createBond leads to at most one PIN reply and one connect.
 */
package com.quamelia.evritix.managers.bluetooth.headphones.connector

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context

import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.data.enums.BleDeviceConnectionState
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManagerImpl

import kotlin.Pair

import timber.log.Timber

/**
 * Drives A2DP connect, disconnect and unbonding through reflective calls on platform methods. It
 * also answers pairing requests with a fixed PIN, only for devices whose bonding it started.
 */
class ReflectionHeadphoneConnector(
    private val context: Context,
    private val configurator: HeadphonesConnectionManagerImpl.HeadphonesBluetoothConfigurator,
    headphoneBroadcastReceiver: HeadphoneBroadcastReceiver
) : HeadphoneConnector {

    /**
     * Set and cleared only by the profile service listener, so it is null until A2DP is bound and
     * again after the service disconnects.
     */
    private var audioDevice: BluetoothA2dp? = null

    /**
     * Addresses whose pairing request gets the PIN. Synchronized so that adds from connect and
     * removes from the broadcast stream do not corrupt the set when they run on different threads.
     */
    private val pendingBonds: MutableSet<String> =
        java.util.Collections.synchronizedSet(mutableSetOf<String>())

    /**
     * Addresses to connect over A2DP once their bond completes. connect fills this set together
     * with pendingBonds.
     */
    private val pendingConnects: MutableSet<String> =
        java.util.Collections.synchronizedSet(mutableSetOf<String>())

    init {
        headphoneBroadcastReceiver.receivedActions
            .doOnNext { (action, device) ->
                when (action) {
                    BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                        // remove returns true only if the address was pending. Requests for
                        // devices bonded by other means are left to the system, and a second
                        // request for the same device gets no PIN.
                        getBluetoothDevice(device)?.takeIf { pendingBonds.remove(it.address) }?.let { btDevice ->
                            val pinBytes = PIN_CODE.toByteArray(charset = Charsets.UTF_8)
                            btDevice.setPin(pinBytes)
                        }
                    }
                    // A device whose bonding connect started is connected once the bond is made.
                    BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                        if (device.bond?.currentState == BluetoothDevice.BOND_BONDED) {
                            // Only a change to BOND_BONDED uses up the pending connect. If the
                            // proxy is gone by then, the address is still removed and no connect
                            // happens.
                            getBluetoothDevice(device)?.takeIf { pendingConnects.remove(it.address) }?.let { btDevice ->
                                audioDevice?.let { a2dpProxy -> connect(a2dpProxy, btDevice) }
                            }
                        }
                    }
                }
            }
            .subscribe()
    }

    private fun getBluetoothDevice(device: BleHeadphonesDevice): BluetoothDevice? {
        return configurator.getBluetoothDevice(device)
    }

    /**
     * removeBond is not public API, so it is called by reflection. Any failure, including a
     * missing method, is logged and swallowed.
     */
    private fun removeBond(btDevice: BluetoothDevice) {
        try {
            val removeBondMethod = btDevice.javaClass.getMethod("removeBond")
            removeBondMethod.invoke(btDevice)
        } catch (e: Exception) {
            Timber.d("RemoveBond to ${btDevice.name} failed. Message: ${e.message}")
        }
    }

    /**
     * The proxy arrives asynchronously. The callback fires only for A2DP and only after
     * audioDevice is set, so callers can connect from inside it. With no adapter, nothing is
     * requested and the callback never runs.
     */
    override fun attachConnector(callback: (Unit) -> Unit) {
        configurator.bluetoothAdapter?.getProfileProxy(
            context,
            object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                    if (profile == BluetoothProfile.A2DP) {
                        audioDevice = proxy as BluetoothA2dp
                        callback(Unit)
                    }
                }

                override fun onServiceDisconnected(profile: Int) {
                    if (profile == BluetoothProfile.A2DP) {
                        audioDevice = null
                    }
                }
            },
            BluetoothProfile.A2DP
        )
    }


    override fun connect(
        device: BleHeadphonesDevice,
        callback: (BleDeviceConnectionState) -> Unit
    ) {
        val adapter = configurator.bluetoothAdapter
        // An active discovery scan slows down bonding and connecting, so it is cancelled first.
        adapter?.cancelDiscovery()
        val bluetoothDevice = getBluetoothDevice(device)
        // With no adapter or no matching device, the callback is not called.
        if (adapter != null && bluetoothDevice != null) {
            try {
                val bondedDevices = adapter.bondedDevices
                // For an unbonded device, bonding is started and connect waits for the bond. No
                // callback is sent on this path: the bond state broadcast ends the caller's wait.
                if (bondedDevices.contains(bluetoothDevice).not()) {
                    pendingBonds.add(bluetoothDevice.address)
                    pendingConnects.add(bluetoothDevice.address)
                    bluetoothDevice.createBond()
                } else {
                    audioDevice?.let { a2dpProxy ->
                        connect(a2dpProxy, bluetoothDevice)
                    }

                    // The private connect logs and swallows its own failures. Only an exception
                    // from bondedDevices, contains or createBond reaches the ERROR branch.
                    callback(BleDeviceConnectionState.CONNECTED)
                }
            } catch (t: Throwable) {
                callback(BleDeviceConnectionState.ERROR)
            }
        }
    }

    override fun detachConnector() {
        // Closes the proxy but leaves audioDevice set. Only onServiceDisconnected clears it.
        configurator.bluetoothAdapter?.closeProfileProxy(BluetoothProfile.A2DP, audioDevice)
    }

    override fun disconnect(
        device: BleHeadphonesDevice,
        callback: (BleDeviceConnectionState) -> Unit
    ) {
        val adapter = configurator.bluetoothAdapter
        adapter?.cancelDiscovery()
        val bluetoothDevice = getBluetoothDevice(device)
        // An absent adapter does not stop this path, unlike connect. Only a missing device skips
        // the callback.
        if (bluetoothDevice != null) {
            try {
                audioDevice?.let { a2dpProxy ->
                    disconnect(a2dpProxy, bluetoothDevice)
                }
                // NOT_CONNECTED is reported as soon as the call returns, without waiting for the
                // disconnect broadcast.
                callback(BleDeviceConnectionState.NOT_CONNECTED)
            } catch (t: Throwable) {
                callback(BleDeviceConnectionState.ERROR)
            }
        }
    }


    override fun forget(
        device: BleHeadphonesDevice,
        callback: (BleDeviceConnectionState) -> Unit
    ) {
        val bluetoothDevice = getBluetoothDevice(device)
        if (bluetoothDevice != null) {
            try {
                // removeBond catches its own exceptions, so this normally reaches FORGET_COMPLETED
                // even when unbonding failed.
                removeBond(bluetoothDevice)
                callback(BleDeviceConnectionState.FORGET_COMPLETED)
            } catch (t: Throwable) {
                callback(BleDeviceConnectionState.ERROR)
            }
        }
    }

    private fun disconnect(
        bluetoothA2dp: BluetoothA2dp,
        device: BluetoothDevice
    ) {
        try {
            // Looked up by name, with a single BluetoothDevice parameter, on the proxy's runtime
            // class. Setting isAccessible lets invoke go ahead even when the method is not public.
            val disconnectMethod = bluetoothA2dp.javaClass.getMethod("disconnect", BluetoothDevice::class.java)
            disconnectMethod.isAccessible = true
            disconnectMethod.invoke(bluetoothA2dp, device)
        } catch (e: Exception) {
            Timber.d("Disconnecting to ${device.name} failed. Message: ${e.message}")
        }
    }

    private fun connect(
        bluetoothA2dp: BluetoothA2dp,
        device: BluetoothDevice
    ) {
        try {
            // Same lookup as disconnect. The A2DP call only starts the connection and returns
            // without waiting for it to finish.
            val connectMethod = bluetoothA2dp.javaClass.getMethod("connect", BluetoothDevice::class.java)
            connectMethod.isAccessible = true
            connectMethod.invoke(bluetoothA2dp, device)
        } catch (e: Exception) {
            Timber.d("Connecting to ${device.name} failed. Message: ${e.message}")
        }
    }

    companion object {
        /**
         * Sent as UTF-8 bytes through setPin, only in reply to pairing requests for pending bonds.
         */
        private const val PIN_CODE = "1234"
    }
}

/*
 * Turns Bluetooth device broadcasts into a hot stream of action and headphones pairs. onReceive
 * builds a BleHeadphonesDevice from the device extra only when that device passes isAudioDevice,
 * then emits it with the intent's action on receivedActions. Bond changes also get their previous
 * and current states attached. The companion filter lists the actions to register the receiver
 * with. Subscribers see only events that arrive after they subscribe, since a PublishSubject keeps
 * no history.
 */
package com.quamelia.evritix.managers.bluetooth.headphones

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.util.isAudioDevice
import com.quamelia.evritix.util.toAudioDevice

import io.reactivex.subjects.PublishSubject

import kotlin.Pair

import timber.log.Timber

class HeadphoneBroadcastReceiver : BroadcastReceiver() {

    /**
     * Emits on whatever thread delivers onReceive, and nothing is replayed, so a subscriber
     * attached late misses earlier broadcasts.
     */
    val receivedActions: PublishSubject<kotlin.Pair<String, BleHeadphonesDevice>> = PublishSubject.create()

    /**
     * Intents without a device extra, or for a non-audio device, are dropped before the action is
     * checked. Filtered actions that have no branch below, such as discovery finished or
     * disconnect requested, emit nothing.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        val headphones = headphonesFromAction(intent)
        if (headphones != null) {
            when (intent.action) {
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    Timber.d("ACTION_ACL_CONNECTED device = ${headphones.deviceName}")
                    receivedActions.onNext(BluetoothDevice.ACTION_ACL_CONNECTED to headphones)
                }
                BluetoothDevice.ACTION_FOUND -> {
                    Timber.d("ACTION_FOUND device = ${headphones.deviceName}")
                    receivedActions.onNext(BluetoothDevice.ACTION_FOUND to headphones)
                }
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    Timber.d("ACTION_ACL_DISCONNECTED device = ${headphones.deviceName}")
                    receivedActions.onNext(BluetoothDevice.ACTION_ACL_DISCONNECTED to headphones)
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // Both extras fall back to BOND_NONE, so a missing extra reads as not bonded
                    // rather than failing.
                    val headphoneBond = headphoneBondFromAction(intent)
                    Timber.d("ACTION_BOND_STATE_CHANGED device = ${headphones.deviceName}, bondState =${headphoneBond.currentState}")
                    // The bond is attached before emitting, so subscribers of this action can read
                    // the new state from device.bond.
                    headphones.bond = headphoneBond
                    receivedActions.onNext(BluetoothDevice.ACTION_BOND_STATE_CHANGED to headphones)
                }
                BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                    Timber.d("ACTION_PAIRING_REQUEST device = ${headphones.deviceName}")
                    receivedActions.onNext(BluetoothDevice.ACTION_PAIRING_REQUEST to headphones)
                }
            }
        }
    }

    /**
     * Returns null when the intent carries no device or when isAudioDevice rejects it, which makes
     * onReceive ignore the broadcast.
     */
    private fun headphonesFromAction(intent: Intent): BleHeadphonesDevice? {
        return intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.let { device ->
            device
                .takeIf { device.isAudioDevice() }
                ?.toAudioDevice(false)
        }
    }

    /**
     * HeadphonesBond takes the previous state first and the current state second.
     */
    private fun headphoneBondFromAction(intent: Intent): BleHeadphonesDevice.HeadphonesBond {
        val bondState =
            intent
                .getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
        val prevBondState =
            intent
                .getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE)
        return BleHeadphonesDevice.HeadphonesBond(prevBondState, bondState)
    }

    companion object {
        /**
         * A receiver must be registered with this filter for receivedActions to emit at all.
         */
        val headphoneBroadcastFilter =
            IntentFilter().apply {
                addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
                addAction(BluetoothDevice.ACTION_FOUND)
                addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
                addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
                addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            }
    }
}

/*
 * Tracks the Bluetooth adapter state and signals changes through a PublishSubject. Construction
 * reads the current adapter state and registers an inner receiver for state-change broadcasts.
 * That receiver updates state and emits on the off, on and turning-off transitions. The companion
 * decides whether Bluetooth counts as enabled, and UI tests and emulators always count as enabled.
 */
package com.quamelia.evritix.managers

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.util.registerCompatReceiver
import io.reactivex.subjects.PublishSubject

class BluetoothStateManager(context: Context) : BroadcastReceiver() {
    var bluetoothStateChanged: PublishSubject<Unit> = PublishSubject.create()
    var state: Int

    init {
        // With no adapter, state starts as ERROR.
        state = BluetoothAdapter.getDefaultAdapter()?.state ?: BluetoothAdapter.ERROR

        context.registerCompatReceiver(
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)

                    // Turning-on and ERROR, including a broadcast without the extra, are stored
                    // but emit nothing.
                    when (state) {
                        BluetoothAdapter.STATE_OFF,
                        BluetoothAdapter.STATE_ON,
                        BluetoothAdapter.STATE_TURNING_OFF -> bluetoothStateChanged?.onNext(Unit)
                        else -> {
                            // Do nothing
                        }
                    }
                }
            },
            filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    companion object {
        fun isBluetoothEnabled() = if (AppApplication.isRunningUITest() || isEmulatorRunning()) true else BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false

        fun isEmulatorRunning(): Boolean {
            val testMode = AppApplication.isRunningUnitTest()
            if (testMode) {
                return testMode
            }

            // In unit-test mode this returns true before any device fields are read. Otherwise any
            // one match counts as an emulator, and because && binds tighter than ||, brand and
            // device must both match.
            return (Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.BRAND.startsWith("google") && Build.DEVICE.startsWith("generic")
                    || Build.PRODUCT.contains("sdk"))
        }
    }
}

/*
 * Holds a snapshot of a console's Bluetooth link and the device state around it, and writes it to
 * and reads it back from an Android Parcel. writeToParcel and createFromParcel must handle the
 * same fields in the same order and encoding, or every field read after a mismatch is wrong.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable
import com.quamelia.einstein.MIP2.Constants.BleConnectionState
import com.quamelia.einstein.MIP2.Constants.NlsProductID

data class ConsoleSdkConnectionLog(
    val macAddress: String?,
    val productId: NlsProductID?,
    val bleConnectionState: BleConnectionState,
    val isBluetoothEnabled: Boolean,
    val isWorkoutActive: Boolean,
    val batteryLevel: Int,
    val rssiSignalStrength: Int,
    val isAppBackgrounded: Boolean,
    val isLocationServiceEnabled: Boolean,
    val isEmulatorRunning: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(macAddress)
            // A nullable productId is written as a 0/1 presence flag, followed by the enum name
            // only when it is present; createFromParcel reads the flag first and skips the name on
            // 0.
            if (productId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(productId.name)
            }
            // Enums are stored by name, so renaming a constant makes valueOf throw when it reads a
            // name that no longer exists.
            writeString(bleConnectionState.name)
            // Booleans are written as 1 or 0; the reader treats any non-zero int as true.
            writeInt(if (isBluetoothEnabled) 1 else 0)
            writeInt(if (isWorkoutActive) 1 else 0)
            writeInt(batteryLevel)
            writeInt(rssiSignalStrength)
            writeInt(if (isAppBackgrounded) 1 else 0)
            writeInt(if (isLocationServiceEnabled) 1 else 0)
            writeInt(if (isEmulatorRunning) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsoleSdkConnectionLog> {
        override fun createFromParcel(parcel: Parcel): ConsoleSdkConnectionLog {
            val macAddress = parcel.readString()
            val productId = if (parcel.readInt() == 0) null else NlsProductID.valueOf(parcel.readString()!!)
            // The !! relies on writeToParcel always writing a non-null bleConnectionState name at
            // this position.
            val bleConnectionState = BleConnectionState.valueOf(parcel.readString()!!)
            val isBluetoothEnabled = parcel.readInt() != 0
            val isWorkoutActive = parcel.readInt() != 0
            val batteryLevel = parcel.readInt()
            val rssiSignalStrength = parcel.readInt()
            val isAppBackgrounded = parcel.readInt() != 0
            val isLocationServiceEnabled = parcel.readInt() != 0
            val isEmulatorRunning = parcel.readInt() != 0

            return ConsoleSdkConnectionLog(macAddress, productId, bleConnectionState, isBluetoothEnabled, isWorkoutActive, batteryLevel, rssiSignalStrength, isAppBackgrounded, isLocationServiceEnabled, isEmulatorRunning)
        }

        override fun newArray(size: Int): Array<ConsoleSdkConnectionLog?> {
            return arrayOfNulls(size)
        }
    }
}

package com.quamelia.evritix.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.ConnectableState
import com.quamelia.evritix.data.enums.ConnectivitySource
import com.quamelia.evritix.data.enums.ManufacturerId
import com.quamelia.evritix.data.enums.ProductId
import java.util.Calendar
import java.util.Date

/**
 * Capabilities default from the productId passed to the constructor, so a copy that changes
 * productId later keeps the old capabilities.
 */
data class ConsoleData(
    var modality: MipModality,
    var productId: ProductId = ProductId.UNKNOWN,
    var productName: String = "",
    var fullProductName: String = "",
    var manufacturerId: ManufacturerId = ManufacturerId.UNKNOWN,
    var scanReceivedTime: Date? = null,
    var rssiStrength: Int = 0,
    var macAddress: String = "",
    var connectableState: ConnectableState = ConnectableState.UNKNOWN,
    var apiVersion: String? = "",
    var consoleVersion: String? = "",
    var state: String = "",
    var connectionDate: Date? = null,
    var adName: String = "",
    var isAttemptingConnection: Boolean = false,
    var batteryLevel: Int? = null,
    var connectivitySource: ConnectivitySource = ConnectivitySource.UNKNOWN,
    val capabilities: ConsoleCapabilities = ConsoleCapabilities.defaultByProductId(productId)
) : Parcelable {

    companion object {
        // The amount of time we wait before invalidating a scan in milliseconds
        const val timeOffsetInMilliSec: Int = 10000
        /**
         * JvmField exposes CREATOR as a static field, which is how the Android framework finds a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsoleData> {
            // Fields must be read in exactly the order writeToParcel writes them. A mismatch
            // shifts every later read, so valueOf or the non-null assertions then throw. The
            // battery level is read as a presence flag followed by the value only when the flag is
            // non-zero.
            override fun createFromParcel(parcel: Parcel) = ConsoleData(
                modality = MipModality.valueOf(parcel.readString()!!),
                productId = ProductId.valueOf(parcel.readString()!!),
                productName = parcel.readString()!!,
                fullProductName = parcel.readString()!!,
                manufacturerId = ManufacturerId.valueOf(parcel.readString()!!),
                scanReceivedTime = parcel.readSerializable() as Date?,
                rssiStrength = parcel.readInt(),
                macAddress = parcel.readString()!!,
                connectableState = ConnectableState.valueOf(parcel.readString()!!),
                apiVersion = parcel.readString(),
                consoleVersion = parcel.readString(),
                state = parcel.readString()!!,
                connectionDate = parcel.readSerializable() as Date?,
                adName = parcel.readString()!!,
                isAttemptingConnection = parcel.readInt() != 0,
                batteryLevel = if (parcel.readInt() == 0) null else parcel.readInt(),
                connectivitySource = ConnectivitySource.valueOf(parcel.readString()!!),
                capabilities = ConsoleCapabilities.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ConsoleData>(size)
        }
    }

    /**
     * A console that is ready but already mid-attempt is refused, which prevents starting a second
     * connection on top of the first.
     */
    fun canConnectMachine() =
        connectableState == ConnectableState.NLS_CON_READY && !isAttemptingConnection

    fun getConnectivitySourcePrefix(context: Context): String = when (connectivitySource) {
        // An unknown source yields an empty prefix rather than a label.
        ConnectivitySource.UNKNOWN -> ""
        ConnectivitySource.CON_SDK -> context.getString(R.string.consdk_prefix)
        ConnectivitySource.FM_SDK -> context.getString(R.string.fmsdk_prefix)
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [android.os.Parcelable.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enums are stored by name, so renaming a constant makes older parcels fail in valueOf
        // when they are read.
        dest.writeString(modality.name)
        dest.writeString(productId.name)
        dest.writeString(productName)
        dest.writeString(fullProductName)
        dest.writeString(manufacturerId.name)
        dest.writeSerializable(scanReceivedTime)
        dest.writeInt(rssiStrength)
        dest.writeString(macAddress)
        dest.writeString(connectableState.name)
        dest.writeString(apiVersion)
        dest.writeString(consoleVersion)
        dest.writeString(state)
        dest.writeSerializable(connectionDate)
        dest.writeString(adName)
        dest.writeInt(if (isAttemptingConnection) 1 else 0)
        // A nullable Int is written as flag 1 plus the value, or as flag 0 alone. This keeps null
        // distinct from 0.
        batteryLevel?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(connectivitySource.name)
        // Capabilities write last and consume the rest of their own data, so any new field must go
        // before this line in both methods.
        capabilities.writeToParcel(dest, flags)
    }

    /**
     * Whether the console has a connection date, i.e. is connected
     *
     * @see isValid
     */
    fun isConnected(): Boolean {
        return connectionDate != null
    }

    /**
     * Verifies whether or not the scandata is invalid, in order to know when to delete it
     * The Scandata is invalid if the scanreceivedtime is more than <b>timeOffsetInMilliSec</b> milliseconds ago OR
     * if its product id is unsupported by MIP OR if the console is still booting.
     *
     * @see isConnected
     */
    fun isValid(): Boolean {
        val calendar = Calendar.getInstance()
        // scanReceivedTime must be set before calling this, because a null value fails this cast.
        calendar.time = scanReceivedTime as Date
        val lastScanTime = calendar.timeInMillis
        // For example, with a scan received at time T, the scan stays fresh until T + 10000 ms.
        // After that, lastScanTime falls below this cutoff.
        val currentTime = System.currentTimeMillis() - timeOffsetInMilliSec
        //Return true if the data is connected... if it is not then return the opposite of scantime is old or not supported by MIP
        return isConnected() || !(lastScanTime < currentTime || !productId.isSupported || connectableState == ConnectableState.NLS_CON_BOOTING)
    }
}

/*
 * Holds one interval's number and duration in seconds plus five optional Float metrics, and
 * carries them through a Parcel. writeToParcel writes the two Ints and then each Float behind a
 * 0/1 presence flag. createFromParcel reads them back in the same sequence, so any field added or
 * reordered must change in both places.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable

data class EffortZoneInterval(
        var interval: Int = 0,
        var timeInSeconds: Int = 0,
        var effort: Float? = null,
        var resistance: Float? = null,
        var incline: Float? = null,
        var calorie: Float? = null,
        var distanceInMiles: Float? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(interval)
        parcel.writeInt(timeInSeconds)

        // Write Nullable Float - record zero or one for null followed by value
        if (effort == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(effort!!)
        }
        if (resistance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(resistance!!)
        }
        if (incline == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(incline!!)
        }
        if (calorie == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(calorie!!)
        }
        if (distanceInMiles == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(distanceInMiles!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EffortZoneInterval> {
        override fun createFromParcel(parcel: Parcel): EffortZoneInterval {
            // Arguments are evaluated left to right, so the reads follow the exact write order.
            return EffortZoneInterval(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(), // Read Nullable Float
                    if (parcel.readInt() == 0) null else parcel.readFloat(), // Read Nullable Float
                    if (parcel.readInt() == 0) null else parcel.readFloat(), // Read Nullable Float
                    if (parcel.readInt() == 0) null else parcel.readFloat(), // Read Nullable Float
                    if (parcel.readInt() == 0) null else parcel.readFloat()) // Read Nullable Float
        }

        override fun newArray(size: Int): Array<EffortZoneInterval?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The static CREATOR field is required by the Parcelable contract.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EffortZoneInterval> = Creator()
    }
}

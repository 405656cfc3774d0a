/*
 * Parcelable pair of an elapsed time and a power value that can be written to and rebuilt from an
 * Android Parcel.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable

class Power(var elapsedTime: Int, var power: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * elapsedTime is written before power, and createFromParcel must read them in this same order
     * or the values are misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(elapsedTime)
        parcel.writeDouble(power)
    }

    companion object CREATOR : Parcelable.Creator<Power> {
        override fun createFromParcel(`in`: Parcel): Power {
            val elapsedTime = `in`.readInt()
            val power = `in`.readDouble()
            return Power(
                elapsedTime,
                power
            )
        }

        override fun newArray(size: Int): Array<Power?> {
            return arrayOfNulls(size)
        }
    }
}

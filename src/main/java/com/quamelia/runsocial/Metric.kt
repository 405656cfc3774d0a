/*
 * Describes one metric slot: its type, whether it is required and enabled, and an optional type it
 * excludes. All four fields are packed into an Android Parcel and read back in the same order.
 */
package com.quamelia.runsocial

import android.os.Parcel
import android.os.Parcelable

data class Metric(
    val type: MetricType,
    val required: Boolean,
    val enabled: Boolean,
    val excludingType: MetricType? = null
    ) : Parcelable {
    /**
     * The fourth int is a presence flag. Flag 0 yields null, and any other value reads one more
     * string; for example, flag 1 followed by "Pace" gives MetricType.Pace.
     */
    constructor(parcel: Parcel) : this(
        MetricType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { MetricType.valueOf(parcel.readString()!!) }
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
        // Writes 0 alone for null, or else 1 followed by the name, which matches the reader's flag
        // check.
        if (excludingType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(excludingType.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Metric> {
        override fun createFromParcel(parcel: Parcel): Metric {
            return Metric(parcel)
        }

        override fun newArray(size: Int): Array<Metric?> {
            return arrayOfNulls(size)
        }
    }
}

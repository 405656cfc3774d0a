/*
 * Carries one action (id, type, optional version and serve time, its HalActionData payload and
 * optional ordering hints) across Android Parcels. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, so any field change needs the same edit in both
 * places. Each nullable Int travels as a 0/1 presence flag, followed by the value only when the
 * flag is 1. CREATOR is the entry point Android uses to rebuild instances and arrays.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable

open class HalAction(
    val id: String,
    val type: String,
    val version: Int?,
    val serveTime: String?,
    val data: HalActionData,
    var precedenceOrder: Int? = null,
    var exclusivePriority: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readParcelable<HalActionData>(HalAction::class.java.classLoader)!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // A flag of 0 tells the reader to produce null and read no value, so the following
        // serveTime string stays aligned.
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }
        parcel.writeString(serveTime)
        parcel.writeParcelable(data, flags)
        if (precedenceOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(precedenceOrder!!)
        }
        parcel.writeString(exclusivePriority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HalAction> {

        override fun createFromParcel(parcel: Parcel): HalAction {
            return HalAction(parcel)
        }

        override fun newArray(size: Int): Array<HalAction?> {
            return arrayOfNulls(size)
        }

    }
}

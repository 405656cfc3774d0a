/*
 * Holds one headphone's id, name and connection state, with Gson field names and Android Parcel
 * support. The Parcel constructor reads the three strings back in the same order that
 * writeToParcel writes them. The state travels as its enum name, not its ordinal.
 */
package com.quamelia.runsocial

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HeadphoneDevice (
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("state")
    val state: HeadphoneConnectionState,

    ) : Parcelable {
    /**
     * Throws if any string read is null or the state name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        HeadphoneConnectionState.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadphoneDevice> {
        override fun createFromParcel(parcel: Parcel): HeadphoneDevice {
            return HeadphoneDevice(parcel)
        }

        override fun newArray(size: Int): Array<HeadphoneDevice?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one body-area engagement and parcels it by hand. writeToParcel writes each field in order,
 * and CREATOR reads them back in that same order, so the two must change together.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable

data class BodyEngagement(
    var bodyRegion: BodyRegion? = null,
    var bodyPart: BodyPart? = null,
    var muscleGroup: MuscleGroup? = null,
    var muscleGroupName: String? = null,
    var muscleGroupEngagementType: MuscleGroupEngagementType? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each enum field is written as 0 when null, or as 1 followed by its constant name. The
        // reader checks this flag before reading a string.
        if (bodyRegion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(bodyRegion!!.name)
        }

        if (bodyPart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(bodyPart!!.name)
        }

        if (muscleGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(muscleGroup!!.name)
        }

        // This plain string has no flag, so a null is written and read back as null directly.
        parcel.writeString(muscleGroupName)

        if (muscleGroupEngagementType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(muscleGroupEngagementType!!.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<BodyEngagement> {
        override fun createFromParcel(parcel: Parcel): BodyEngagement {
            // Arguments are read in constructor order to match the write order. valueOf throws if
            // a parcelled name matches no current constant.
            return BodyEngagement(
                if (parcel.readInt() == 0) null else BodyRegion.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else BodyPart.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else MuscleGroup.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MuscleGroupEngagementType.valueOf(
                    parcel.readString()!!
                ),
            )
        }

        override fun newArray(size: Int): Array<BodyEngagement?> {
            return arrayOfNulls(size)
        }
    }
}

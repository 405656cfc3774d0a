/*
 * A coaching trigger holds an optional metric, a threshold and an integer value. It is Parcelable:
 * writeToParcel writes the fields in a fixed order, the CREATOR reads them back in the same order,
 * and enums travel as their names.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable

import com.quamelia.evritix.data.enums.TriggerMetric
import com.quamelia.evritix.data.enums.TriggerThreshold

open class CoachingTrigger(
    var id: String = "",
    var metric: TriggerMetric?,
    var threshold: TriggerThreshold,
    var value: Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CoachingTrigger> {
        override fun createFromParcel(parcel: Parcel): CoachingTrigger {
            // Reads fields in the exact order writeToParcel writes them, so changing either side
            // alone misaligns every later read.
            return CoachingTrigger(
                parcel.readString()!!,
                parcel.let {
                    // An int flag of 0 means a null metric; otherwise the enum name follows, and
                    // valueOf throws if that name no longer matches a constant.
                    if (it.readInt() == 0) null
                    else TriggerMetric.valueOf(it.readString()!!)
                },
                TriggerThreshold.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CoachingTrigger?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.also {
            if (metric == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeString(metric!!.name)
            }
        }
        parcel.writeString(threshold.name)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}

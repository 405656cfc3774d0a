/*
 * Carries the labels, titles, content type and scale bounds for two sliders, and lets Android pass
 * them between components through a Parcel. writeToParcel and Creator.createFromParcel must write
 * and read the fields in the same order, with the same presence flags, or every later field is
 * read out of step.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable
import com.quamelia.evritix.data.enums.ContentType

data class FeedbackData(
        val topSliderLowText: String?,
        val topSliderMidText: String?,
        val topSliderHighText: String?,
        val bottomSliderLowText: String?,
        val bottomSliderMidText: String?,
        val bottomSliderHighText: String?,
        val topTitle: String?,
        val bottomTitle: String?,
        val contentType: ContentType?,
        val scaleLowValue: Int?,
        val scaleHighValue: Int?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because writeString accepts null. Each of the other three
     * nullable fields is preceded by a flag, 0 for null and 1 for present. For example, a null
     * scaleLowValue and a scaleHighValue of 5 write 0, 1, 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topSliderLowText)
        parcel.writeString(topSliderMidText)
        parcel.writeString(topSliderHighText)
        parcel.writeString(bottomSliderLowText)
        parcel.writeString(bottomSliderMidText)
        parcel.writeString(bottomSliderHighText)
        parcel.writeString(topTitle)
        parcel.writeString(bottomTitle)
        if (contentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value is stored by constant name, so the reader needs a ContentType constant
            // with that same name, or valueOf throws.
            parcel.writeString(contentType.name)
        }
        if (scaleLowValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scaleLowValue)
        }
        if (scaleHighValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scaleHighValue)
        }
    }

    class Creator : Parcelable.Creator<FeedbackData> {
        override fun createFromParcel(parcel: Parcel): FeedbackData {
            return FeedbackData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else ContentType.valueOf(parcel.readString()!!),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    if (parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FeedbackData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where the Android framework looks for it
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackData> = Creator()
    }
}

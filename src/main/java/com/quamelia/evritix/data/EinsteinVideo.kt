/*
 * Stores a video's url, metadata, favorite status and completion status as a Realm-persisted
 * object that can also be passed between Android components as a Parcel. writeToParcel writes the
 * four fields in a fixed order, and the nested Creator reads them back in that same order, so the
 * two must change together.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class EinsteinVideo(
    var url: String = "",
    var metaData: VideoMetadata? = null,
    var favoriteStatus: String? = null,
    var completionStatus: String? = null
) : RealmObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeParcelable(metaData, flags)
        parcel.writeString(favoriteStatus)
        parcel.writeString(completionStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EinsteinVideo> {
        override fun createFromParcel(parcel: Parcel): EinsteinVideo {
            return EinsteinVideo(
                parcel.readString()!!,
                parcel.readParcelable(EinsteinVideo::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EinsteinVideo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks up a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EinsteinVideo> = Creator()
    }
}

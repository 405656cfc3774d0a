/*
 * Describes a video thumbnail that is stored as a Realm object and passed between Android
 * components through a Parcel. The Creator and writeToParcel must handle the seven fields in the
 * same order.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class VideoThumbnail(
    var id: String = "",
    var name: String = "",
    var extension: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var activeVersion: Int = 0,
    var url: String = ""
) : RealmObject(), Parcelable {
    /**
     * Changes whenever activeVersion changes, even if url stays the same. For example, url "a"
     * with version 2 gives "a-2".
     */
    val cacheKey: String
        get() = "$url-$activeVersion"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoThumbnail> = Creator()
    }

    class Creator : Parcelable.Creator<VideoThumbnail> {
        /**
         * Reads the fields in writeToParcel's order. Each !! throws NullPointerException if a
         * string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): VideoThumbnail = VideoThumbnail(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            extension = parcel.readString()!!,
            width = parcel.readInt(),
            height = parcel.readInt(),
            activeVersion = parcel.readInt(),
            url = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<VideoThumbnail?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(extension)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(activeVersion)
        parcel.writeString(url)
    }

    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    override fun describeContents(): Int = 0
}

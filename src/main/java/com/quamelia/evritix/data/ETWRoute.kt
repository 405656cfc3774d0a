/*
 * Stores a route in Realm and also passes it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, and each
 * nullable Long is preceded by a 0/1 presence flag. The other methods derive display and playback
 * values: the lock state from subscriptionType, a region label with a resource fallback, and a
 * JSON-shaped description of the video that has a low-resolution variant.
 */
package com.quamelia.evritix.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quamelia.evritix.R
import io.realm.RealmObject

/**
 * Every constructor parameter has a default, so a no-argument constructor exists, which Realm
 * needs to create instances.
 */
open class ETWRoute(
        var id:String? = null,
        var etwRouteId: String? = null,
        var name: String? = null,
        var description: String? = null,
        var distance: String? = null,
        var videoUrl: String? = null,
        var metaDataUrl: String? = null,
        var motionFlowHeight: Long? = null,
        var subscriptionType: String? = null,
        var portraitThumbnailUrl: String? = null,
        var viIntegration: String? = null,
        var displayOrder: Int = Int.MAX_VALUE,
        var favoriteStatus: String? = null,
        var lowResVideoUrl: String? = null,
        var lowResMotionFlowHeight: Long? = null,
        var lowResMetaDataUrl: String? = null,
        var region: String? = null,
        var subRegion: String? = null
) : RealmObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(etwRouteId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(distance)
        parcel.writeString(videoUrl)
        parcel.writeString(metaDataUrl)
        // A nullable Long goes out as a flag and then the value, so a height of 300 writes 1 and
        // then 300, while null writes only 0.
        if (motionFlowHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(motionFlowHeight!!)
        }
        parcel.writeString(subscriptionType)
        parcel.writeString(portraitThumbnailUrl)
        parcel.writeString(viIntegration)
        parcel.writeInt(displayOrder)
        parcel.writeString(favoriteStatus)
        parcel.writeString(lowResVideoUrl)
        if (lowResMotionFlowHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lowResMotionFlowHeight!!)
        }
        parcel.writeString(lowResMetaDataUrl)
        parcel.writeString(region)
        parcel.writeString(subRegion)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getPortraitThumbnailCacheKey(): String {
        // Calling toString on a null String gives "null", so every route without a thumbnail URL
        // shares the key "null".
        return portraitThumbnailUrl.toString()
    }

    fun isFavorited(): Boolean {
        return this.favoriteStatus == JrnyContentData.FavoriteStatus.FAVORITED.apiString
    }

    fun isLocked(): Boolean {
        // Any value other than exactly "FREE", including null, counts as locked.
        return subscriptionType != "FREE"
    }

    fun region(context: Context): String {
        val region = this.region
        // A null or empty region falls back to the localized resource string.
        return if (region.isNullOrEmpty()) context.getString(R.string.explore_the_world_region_new)
        else region
    }

    fun toLowResString(): String {
        // The URL falls back when the value is empty or null, but the height falls back only on
        // null. With lowResVideoUrl "", lowResMotionFlowHeight 120 and motionFlowHeight 480, the
        // result is videoUrl with height 120.
        val url = if (lowResVideoUrl.isNullOrEmpty()) videoUrl else lowResVideoUrl
        val height = lowResMotionFlowHeight ?: motionFlowHeight
        // Values are interpolated as they are, so a null name appears as "null" inside the quotes.
        return "{\"version\":\"\",\"name\":\"$name\",\"description\":\"$description\",\"url\":\"$url\",\"motionFlow\":\"$height\",\"startTime\":\"\"}"
    }

    override fun toString(): String {
        return "{\"version\":\"\",\"name\":\"$name\",\"description\":\"$description\",\"url\":\"$videoUrl\",\"motionFlow\":\"$motionFlowHeight\",\"startTime\":\"\"}"
    }

    class Creator : Parcelable.Creator<ETWRoute> {
        override fun createFromParcel(parcel: Parcel): ETWRoute {
            // Kotlin evaluates arguments left to right, so these reads consume the parcel in the
            // order writeToParcel wrote it, and each flag check skips the Long read when the flag
            // is 0.
            return ETWRoute(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ETWRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ETWRoute> = Creator()
    }
}

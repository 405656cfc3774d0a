/*
 * Declares a video record that is stored by Realm, filled from JSON through Gson field names, and
 * passed between Android components as a Parcelable. writeToParcel writes every field in a fixed
 * order, and Creator reads them back in the same order, handing them positionally to the full
 * constructor. The two sides share no state beyond that order, so any field added, removed or
 * moved must change both sides and the constructor together.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * The class is open and has an empty constructor because Realm subclasses model classes and
 * creates them without arguments; the full constructor serves Creator and other callers.
 */
open class VideoMetadata : RealmObject, Parcelable {

    // region RealmObject support
    var id: String = ""

    var name: String = ""
    var description: String = ""
    var tags = RealmList<String>()
    var extension: String = ""
    var dateTime: Date = Date()
    var length: Int = 0
    /**
     * The JSON key is singular but the property is a list, so Gson fills it from an array under
     * "badgeType"; the same mapping applies to the other annotated lists below.
     */
    @SerializedName("badgeType")
    var badgeTypes = RealmList<String>()
    @SerializedName("brand")
    var brands = RealmList<String>()
    @SerializedName("hardwareType")
    var hardwareTypes = RealmList<String>()
    @SerializedName("model")
    var models = RealmList<String>()
    var thumbnails = RealmList<VideoThumbnail>()
    var subscriptionType: String = ""
    var contentType: String = ""
    var order: Int = 0
    @SerializedName("environment")
    var environments = RealmList<String>()
    var modifiedDateTime: Date = Date()
    var createdDateTime: Date = Date()
    var active: Boolean = false
    /**
     * This is the only nullable string: it is written with writeString and read without a non-null
     * assertion, so a null survives the round trip.
     */
    var workout: String? = null
    var activeVersion: Int = 0
    var transcoded: Boolean = false
    var trainerName: String = ""
    var genericCardData: VideoGenericCardData? = null
    //endregion

    constructor()

    /**
     * All 24 parameters have defaults, but Creator passes every one by position, so the parameter
     * order must match the write order in writeToParcel exactly.
     */
    constructor(
        id: String = "",
        name: String = "",
        description: String = "",
        tags: RealmList<String> = RealmList(),
        extension: String = "",
        dateTime: Date = Date(),
        length: Int = 0,
        badgeTypes: RealmList<String> = RealmList(),
        brands: RealmList<String> = RealmList(),
        hardwareTypes: RealmList<String> = RealmList(),
        models: RealmList<String> = RealmList(),
        thumbnails: RealmList<VideoThumbnail> = RealmList(),
        subscriptionType: String = "",
        contentType: String = "",
        order: Int = 0,
        environments: RealmList<String> = RealmList(),
        modifiedDateTime: Date = Date(),
        createdDateTime: Date = Date(),
        active: Boolean = false,
        workout: String? = null,
        activeVersion: Int = 0,
        transcoded: Boolean = false,
        trainerName: String = "",
        genericCardData: VideoGenericCardData? = null
    ) {
        this.id = id
        this.name = name
        this.description = description
        this.tags = tags
        this.extension = extension
        this.dateTime = dateTime
        this.length = length
        this.badgeTypes = badgeTypes
        this.brands = brands
        this.hardwareTypes = hardwareTypes
        this.models = models
        this.thumbnails = thumbnails
        this.subscriptionType = subscriptionType
        this.contentType = contentType
        this.order = order
        this.environments = environments
        this.modifiedDateTime = modifiedDateTime
        this.createdDateTime = createdDateTime
        this.active = active
        this.workout = workout
        this.activeVersion = activeVersion
        this.transcoded = transcoded
        this.trainerName = trainerName
        this.genericCardData = genericCardData
    }

    // region Parcelable support
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The sequence of writes here is the parcel format; reading any field out of order shifts
        // every later read.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // A RealmList is written as a generic List value, so it reads back as a plain List, which
        // Creator copies into a new RealmList with toCollection.
        parcel.writeValue(tags)
        parcel.writeString(extension)
        // A Date is written as a Serializable and cast back to Date on read.
        parcel.writeSerializable(dateTime)
        parcel.writeInt(length)
        parcel.writeValue(badgeTypes)
        parcel.writeValue(brands)
        parcel.writeValue(hardwareTypes)
        parcel.writeValue(models)
        parcel.writeValue(thumbnails)
        parcel.writeString(subscriptionType)
        parcel.writeString(contentType)
        parcel.writeInt(order)
        parcel.writeValue(environments)
        parcel.writeSerializable(modifiedDateTime)
        parcel.writeSerializable(createdDateTime)
        // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(workout)
        parcel.writeInt(activeVersion)
        parcel.writeInt(if (transcoded) 1 else 0)
        parcel.writeString(trainerName)
        // A null genericCardData is written as a null marker and reads back as null.
        parcel.writeParcelable(genericCardData, flags)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoMetadata> {
        /**
         * Every non-null String field is read with a non-null assertion, so the parcel must hold a
         * non-null string at each of those positions, as writeToParcel writes from non-null
         * properties.
         */
        override fun createFromParcel(parcel: Parcel): VideoMetadata {
            return VideoMetadata(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                (parcel.readValue(VideoMetadata::class.java.classLoader) as List<String>).toCollection(RealmList()),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                (parcel.readValue(VideoMetadata::class.java.classLoader) as List<String>).toCollection(RealmList()),
                (parcel.readValue(VideoMetadata::class.java.classLoader) as List<String>).toCollection(RealmList()),
                (parcel.readValue(VideoMetadata::class.java.classLoader) as List<String>).toCollection(RealmList()),
                (parcel.readValue(VideoMetadata::class.java.classLoader) as List<String>).toCollection(RealmList()),
                (parcel.readValue(VideoMetadata::class.java.classLoader) as List<VideoThumbnail>).toCollection(RealmList()),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                (parcel.readValue(VideoMetadata::class.java.classLoader) as List<String>).toCollection(RealmList()),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readParcelable<VideoGenericCardData>(VideoMetadata::class.java.classLoader)
            )
        }

        /**
         * Android uses this to size arrays of parcelled VideoMetadata; the slots start null.
         */
        override fun newArray(size: Int): Array<VideoMetadata?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoMetadata> = Creator()
    }
    //endregion
}

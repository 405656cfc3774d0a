/*
 * Holds an action's payload (audio and video links, messages, timings, coaching triggers, reward
 * details, tachometer version, video and feedback) and moves it through Android Parcels. The
 * Parcel constructor reads exactly the sequence writeToParcel writes, so adding, removing or
 * reordering a field needs the same change in both. Nullable Ints, enums, the trigger list and
 * feedback are each preceded by a 0/1 presence flag, while plain strings and the video rely on
 * Parcel's own null handling. getRandomAudioLink picks one of the audio links.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable

import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.extensions.random

open class HalActionData(
    val audioLinks: List<String>?,
    val videoLink: String?,
    val message: String?,
    val duration: Int?,
    val maxTimes: Int?,
    val intervalState: WorkoutIntervalState?,
    val coachingTriggers: List<CoachingTrigger>?,
    val product: String?,
    val playbackTrigger: String?,
    val rewardType: String?,
    val shortDesc: String?,
    val longDesc: String?,
    val rewardLink: String?,
    val unearnedRewardLink: String?,
    val rewardOrder: Int,
    val earnType: String?,
    val tachometerVersion: TachometerVersion?,
    val video: EinsteinVideo?,
    val bannerMessage: String?,
    val questionText: String?,
    val feedbackData: FeedbackData?
) : Parcelable {

    /**
     * Read order mirrors writeToParcel field by field. Enums come back by constant name, so
     * valueOf throws IllegalArgumentException when a stored name matches no WorkoutIntervalState
     * or TachometerVersion constant.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else WorkoutIntervalState.valueOf(parcel.readString()!!) },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The count written ahead of the triggers sets the list size. readParcelable
                // returns nullable elements, which is why the list is cast unchecked to
                // List<CoachingTrigger>.
                MutableList(parcel.readInt()) {
                    parcel.readParcelable<CoachingTrigger>(HalActionData::class.java.classLoader)
                } as List<CoachingTrigger>
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else TachometerVersion.valueOf(parcel.readString()!!) },
        parcel.readParcelable(HalActionData::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else FeedbackData.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Returns null for a null or empty list. Otherwise it draws an index from 0 until size with
     * the imported random extension; for three links, that range is 0 to 2.
     */
    fun getRandomAudioLink(): String? {
        return if (audioLinks.isNullOrEmpty()) {
            null
        } else {
            audioLinks[(0 until audioLinks.size).random()]
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(audioLinks)
        parcel.writeString(videoLink)
        parcel.writeString(message)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        if (maxTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxTimes)
        }
        if (intervalState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(intervalState.name)
        }
        if (coachingTriggers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes ahead of the elements so the reader knows how many readParcelable
            // calls to make.
            parcel.writeInt(coachingTriggers.size)
            coachingTriggers.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeString(product)
        parcel.writeString(playbackTrigger)
        parcel.writeString(rewardType)
        parcel.writeString(shortDesc)
        parcel.writeString(longDesc)
        parcel.writeString(rewardLink)
        parcel.writeString(unearnedRewardLink)
        // rewardOrder is non-null, so it is written bare, with no presence flag.
        parcel.writeInt(rewardOrder)
        parcel.writeString(earnType)
        if (tachometerVersion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(tachometerVersion.name)
        }
        // writeParcelable records a null video itself, so no flag is needed. The reader restores
        // it with readParcelable and this class's loader.
        parcel.writeParcelable(video, flags)
        parcel.writeString(bannerMessage)
        parcel.writeString(questionText)
        // feedbackData is written inline without a class name, so after checking this flag the
        // reader must call FeedbackData.CREATOR directly.
        parcel.writeInt(if (feedbackData == null) 0 else 1)
        feedbackData?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<HalActionData> {
        override fun createFromParcel(parcel: Parcel): HalActionData {
            return HalActionData(parcel)
        }

        override fun newArray(size: Int): Array<HalActionData?> {
            return arrayOfNulls(size)
        }
    }
}

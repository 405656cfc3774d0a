/*
 * Adapts a video record, a journey content record or both into one flat set of display values for
 * video cards. Each value comes from the journey content first, then from the video's metadata,
 * then from a fixed default. Only the four constructor values travel through a Parcel; the
 * properties marked IgnoredOnParcel are recomputed from them when the object is rebuilt. Favorite
 * and completion status are the mutable state: setIsComplete writes the completion string that
 * isComplete reads and that convertToJrnyContentData copies into its wrapper, while the type
 * checks classify the item by its contentType string.
 */
package com.quamelia.evritix.viewmodel

import android.os.Parcelable
import com.quamelia.evritix.R
import com.quamelia.evritix.data.EinsteinVideo
import com.quamelia.evritix.data.JrnyContent
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.WorkoutProgramId
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * View Model adapters to support views using the [EinsteinVideo] video data model
 */
@Parcelize
class VideoViewModel(val video: EinsteinVideo? = null, val jrnyContent: JrnyContent? = null, var favoriteStatus: String? = null, var completionStatus: String? = null) : Parcelable {
    @IgnoredOnParcel
    var activeVersion: Int = 0
        private set

    @IgnoredOnParcel
    val defaultThumbnail = jrnyContent?.previewThumbnailUrl ?: video?.metaData?.thumbnails?.minByOrNull { it?.width ?: 0 }

    @IgnoredOnParcel
    var title = jrnyContent?.contentName ?: video?.metaData?.name

    @IgnoredOnParcel
    val description = jrnyContent?.getDescription() ?: video?.metaData?.description

    @IgnoredOnParcel
    val url: String? = jrnyContent?.contentUrl ?: video?.url ?: ""

    @IgnoredOnParcel
    val lengthInMins: Int = jrnyContent?.let{
        it.durationInSeconds / 60
    } ?: run {
        video?.metaData?.length ?: 0
    }

    @IgnoredOnParcel
    val contentHasDuration = !(jrnyContent != null && jrnyContent?.durationInSeconds == 0)

    @IgnoredOnParcel
    val isNew: Boolean? = isNew(jrnyContent) ?: video?.metaData?.badgeTypes?.contains(VideoViewModel.NEW_BADGE)

    @IgnoredOnParcel
    val isPremium: Boolean? = jrnyContent?.subscriptionType?.equals("PREMIUM")

    @IgnoredOnParcel
    val workoutProgramId: String = jrnyContent?.sourceId ?: video?.metaData?.workout ?: "NLS_MANUAL"

    @IgnoredOnParcel
    val locked: Boolean = (jrnyContent?.subscriptionType ?: video?.metaData?.subscriptionType) != "FREE"

    @IgnoredOnParcel
    val videoId: String? = jrnyContent?.id ?: video?.metaData?.id

    val trainerName: String = video?.metaData?.trainerName ?: ""

    @IgnoredOnParcel
    val subheader = jrnyContent?.subRegion ?: ""

    @IgnoredOnParcel
    val imageCache: String = (url + "-" + activeVersion)

    @IgnoredOnParcel
    val extentionType = video?.metaData?.extension ?: ""

    @IgnoredOnParcel
    var shortDescription = "${lengthInMins} MIN"

    fun videoTypeImage(): Int =
        if (isVideoWorkout()) R.drawable.ic_video_thumbnail_play else R.drawable.ic_video_thumbnail_edu

    enum class COMPLETE_STATUS(val apiString: String) {
        COMPLETED("COMPLETED"),
        NOT_COMPLETED("NOT_COMPLETED")
    }

    fun isComplete(): Boolean {
        return (completionStatus.equals(COMPLETE_STATUS.COMPLETED.apiString))
    }

    fun setIsComplete(complete: Boolean) {
        val status = if (complete) COMPLETE_STATUS.COMPLETED.apiString else COMPLETE_STATUS.NOT_COMPLETED.apiString
        completionStatus = status ?: "NOT_COMPLETED"
    }

    fun isEduContent(): Boolean {
        jrnyContent?.contentType?.let{ contentType ->
            if (ContentType.valueOf(contentType).isEducationalContent())
                return true
        }
        return false
    }

    fun isVideoWorkout(): Boolean {
        jrnyContent?.contentType?.let { contentType ->
            if (ContentType.valueOf(contentType).isVideoWorkout()) return true
        }
        return false
    }

    fun isBikeWorkout(): Boolean {
        return ContentType.safeValueOf(jrnyContent?.contentType)?.contentTypeModality() == MipModality.BIKE
    }

    fun isTreadmillWorkout(): Boolean {
        return ContentType.safeValueOf(jrnyContent?.contentType)?.contentTypeModality() == MipModality.TREADMILL
    }

    fun isMaxTrainerWorkout(): Boolean {
        return ContentType.safeValueOf(jrnyContent?.contentType)?.contentTypeModality() == MipModality.MAX_TRAINER
    }

    fun isManualWorkout(): Boolean {
        // Reads the workoutProgramId property, which is "NLS_MANUAL" when neither source supplies
        // an id.
        val workoutProgramId = WorkoutProgramId.safeValueOf(workoutProgramId)
        return workoutProgramId.isManualWorkout()
    }

    fun cardCategory(): String {
        return jrnyContent?.contentCategory ?: ""
    }

    fun isNew(jrnyContent: JrnyContent?): Boolean? {
        // Converts the 28-day constant from seconds to milliseconds (2,419,200 s to 2,419,200,000
        // ms) in Long arithmetic and compares with the current time; a null content or creation
        // date gives null.
        return jrnyContent?.createDateTime?.after(Date(System.currentTimeMillis() - TWENTY_EIGHT_DAYS_AGO_IN_SECONDS * 1000))
    }

    fun isThirdParty(): Boolean {
        // False when there is no journey content, because the wrapper is then null.
        val jrnyContent = convertToJrnyContentData()
        return jrnyContent?.isThirdParty ?: false
    }

    fun convertToJrnyContentData(): JrnyContentData? {
        // Returns null without journey content; missing statuses default to the not-favorited and
        // not-completed strings.
        return jrnyContent?.let { content ->
            JrnyContentData(
                    favoriteStatus ?: "NOT_FAVORITED",
                    completionStatus ?: "NOT_COMPLETED",
                    content,
                    false,
                    null)
        }
    }

    enum class FAV_STATUS(val apiString: String) {
        FAVORITED("FAVORITED"),
        NOT_FAVORITED("NOT_FAVORITED")
    }

    companion object {
        const val WO_ENTERTAINMENT_URL_ID: String = "WOENTERTAINMENT"
        const val RADIO_URL_ID: String = "RADIO"
        const val TWENTY_EIGHT_DAYS_AGO_IN_SECONDS: Long = 60 * 60 * 24 * 28
        const val NEW_BADGE: String = "NEW"
        const val CONTENT_TYPE_EDU: String = "EDU"
        const val CONTENT_TYPE_WORKOUT: String = "WORKOUT"
        const val EXTENSION_TYPE_APP: String = "APP"
        const val EXTENSION_TYPE_INTERNAL_LINK: String = "LNK"
    }

    @IgnoredOnParcel
    var alertTitle = video?.metaData?.genericCardData?.alertTitle ?: ""

    @IgnoredOnParcel
    var alertMessage = video?.metaData?.genericCardData?.alertMessage ?: ""
}

/*
 * Turns JrnyContentData into workout and recommendation cards, combining content fields with
 * session, membership, remote-config and picker-bar state. Both full card builders share the same
 * description, label and duration helpers. They differ only in the membership-label rule and in
 * recommendations also hiding favoriting for a free-trial promo. Guest demo content skips them and
 * gets a stripped card whose brickyard shows only for the listed categories.
 */
package com.quamelia.evritix.data.mapper

import android.content.Context
import android.net.Uri
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.workouts.UiWorkoutCard
import com.quamelia.evritix.adapter.workouts.recommendations.UiRecommendationCard
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.WorkoutStyle
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.user.AccessData
import com.quamelia.evritix.service.user.SessionStore

class UiWorkoutMapperImpl(
    private val appContext: Context,
    private val sessionStore: SessionStore,
    private val accessData: AccessData,
    private val pickerBarDataStore: PickerBarDataStore,
    private val firebaseConfigRepository: FirebaseConfigRepository
) : UiWorkoutMapper {
    /**
     * A null style gives null; otherwise it gives the string for the style's titleId.
     */
    private fun WorkoutStyle?.convert(): String? = this?.let { appContext.getString(titleId) }

    /**
     * First match wins: video shows the trainer name, bundled or ETW content the subregion, then
     * the workout style title, then the educational label. No match, or a null value, becomes an
     * empty string.
     */
    private fun JrnyContentData.getDescription(): String {
        return when {
            isVideoWorkout -> content.trainerName
            isBundledContent -> subRegion
            isEtw -> subRegion
            workoutStyle != null -> workoutStyle.convert()
            isEducational -> appContext.getString(R.string.educational)
            else -> null
        }.orEmpty()
    }

    /**
     * Returns a string resource id or null, and the first match wins. Virtual coach outranks form
     * coaching, which also needs the remote-config flag. Auto-adjust also needs picker-bar
     * support, and adaptive video comes last.
     */
    private fun JrnyContentData.getDescriptionLabel(): Int? {
        return when {
            isViCoached || isIfa -> R.string.preview_virtual_coach
            hasFormCoaching && firebaseConfigRepository.showStrengthMotionTracking -> R.string.preview_auto_rep_counting

            hasAutoAdjustOption
                    && pickerBarDataStore.supportsAutoAdjust() -> R.string.program_subtitle_auto_adjust

            isVideoAdaptive -> R.string.journal_workout_display_name_adaptive
            else -> null
        }
    }

    /**
     * The membership label is set when membership is required or the content is a promo, and
     * favoriting is hidden for guest sessions.
     */
    override fun map(input: JrnyContentData): UiWorkoutCard = with(input) {
        with(getDurationData()) {
            UiWorkoutCard(
                jrnyId = jrnyId,
                title = title.orEmpty(),
                description = getDescription(),
                descriptionLabel = getDescriptionLabel(),
                duration = duration.orEmpty(),
                durationLabel = durationLabelId,
                imageUri = Uri.parse(thumbnailUrlImage),
                effortZones = effortZones,
                jrnyContentData = input,
                isNew = isNew,
                isFavorited = isFavorited,
                hideFavoriteButton = sessionStore.isGuestSession,
                isWatched = isComplete,
                membershipLabel = accessData.accessState.labelId.takeIf { requiresMembership || isPromoContent },
                hideBrickyard = isThirdParty ||
                        effortZones.isEmpty() ||
                        isIfa ||
                        isVideoNotAdaptive
            )
        }
    }

    /**
     * Passes the session's unit preference to the content's own getDurationData, whose result
     * supplies duration and durationLabelId to both card builders.
     */
    private fun JrnyContentData.getDurationData() =
        getDurationData(sessionStore.isUsingMetricsUnits)

    /**
     * The receiver Int becomes the card index, and showFullDescription is passed straight through
     * as noDescription.
     */
    private fun Int.getRecommendationCard(
        input: JrnyContentData,
        category: String,
        showFullDescription: Boolean,
        toolTipAdded: Boolean
    ): UiRecommendationCard = with(input) {
        with(getDurationData()) {
            UiRecommendationCard(
                index = this@getRecommendationCard,
                categoryTitle = category,
                noDescription = showFullDescription,
                hasTooltip = toolTipAdded,
                jrnyId = jrnyId,
                title = title.orEmpty(),
                description = getDescription(),
                descriptionLabel = getDescriptionLabel(),
                duration = duration.orEmpty(),
                durationLabel = durationLabelId,
                imageUri = Uri.parse(thumbnailUrlImage),
                effortZones = effortZones,
                jrnyContentData = input,
                isNew = isNew,
                isFavorited = isFavorited,
                hideFavoriteButton = sessionStore.isGuestSession || isMembershipFreeTrialPromo,
                isWatched = isComplete,
                membershipLabel = accessData.accessState.labelId.takeIf { requiresMembership },
                hideBrickyard =
                isThirdParty ||
                        effortZones.isEmpty() ||
                        isIfa ||
                        isVideoNotAdaptive
            )
        }
    }

    companion object {
        /**
         * Content categories whose guest demo cards keep the brickyard visible; contains uses
         * exact, case-sensitive matching.
         */
        val GUEST_CATEGORIES_WITH_BRICKYARD = listOf(
            "ETW", "PROGRAMS"
        )
    }

    /**
     * Guest cards keep only id, title, image and effort zones. Description, duration, labels and
     * progress are blanked, and favoriting is always hidden.
     */
    private fun Int.getRecommendationGuestCard(input: JrnyContentData) =
        with(input) {
            UiRecommendationCard(
                index = this@getRecommendationGuestCard,
                categoryTitle = "",
                noDescription = true,
                hasTooltip = false,
                jrnyId = jrnyId,
                title = title.orEmpty(),
                description = "",
                imageUri = Uri.parse(thumbnailUrlImage),
                effortZones = effortZones,
                jrnyContentData = this@with,
                isNew = false,
                isFavorited = false,
                hideFavoriteButton = true,
                isWatched = false,
                descriptionLabel = null,
                duration = "",
                durationLabel = null,
                membershipLabel = null,
                hideBrickyard =
                !GUEST_CATEGORIES_WITH_BRICKYARD.contains(content.contentCategory),
            )
        }

    override fun map(
        input: JrnyContentData,
        index: Int,
        title: String,
        noDescription: Boolean,
        hasTooltip: Boolean
    ): UiRecommendationCard = with(input) {
        // Guest demo content ignores title, noDescription and hasTooltip; e.g. index 2 on guest
        // demo content gives a guest card at index 2 with an empty category title.
        if (isGuestDemoContent) index.getRecommendationGuestCard(input)
        else index.getRecommendationCard(
            input,
            title,
            noDescription,
            hasTooltip,
        )
    }
}

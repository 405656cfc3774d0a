/*
 * Wraps one JrnyContent record with the user's state for it: favorite and completion strings, an
 * auto-adjust flag, a recommendation category and a chosen difficulty. From these it derives what
 * screens read: type flags, image cache keys, duration data and text, subtitles, sub-headers and
 * which entertainment options to offer. Nearly every property is a getter evaluated on each read,
 * so the values follow any change to content, such as one made by deepCopy. The user state changes
 * through setCompleted, setFavorited and deepCopy, and it travels with the content through
 * writeToParcel and CREATOR, which must read fields in the order they are written.
 */
package com.quamelia.evritix.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.enums.ContentCategory
import com.quamelia.evritix.data.enums.ContentSource
import com.quamelia.evritix.data.enums.ContentStatus
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.EquipmentId
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.data.enums.WorkoutStyle
import com.quamelia.evritix.data.sub.DurationData
import com.quamelia.evritix.data.sub.LoopDurationData
import com.quamelia.evritix.data.sub.NoDurationData
import com.quamelia.evritix.data.sub.TimeDurationData
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.preview.Difficulty
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.orDefault
import com.quamelia.evritix.viewmodel.VideoViewModel
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.parcelize.parcelableCreator

data class JrnyContentData(
    var favoriteStatus: String,
    var completionStatus: String,
    val content: JrnyContent,
    var hasAutoAdjustOption: Boolean,
    var recommendationCategoryId: String?,
    var selectedDifficulty: Difficulty? = null
) : Parcelable {
    /**
     * Declared in the body, not the constructor, so equals, hashCode, copy() and the parcel format
     * do not include it. A new or unparcelled instance holds 0 until setVideoWorkoutDuration is
     * called.
     */
    private var videoWorkoutDurationInSec: Int = 0

    val jrnyId: String
        get() = content.id

    /**
     * Cache key for the content image, built from the URL and the version. With activeVersion
     * fixed at 1, a contentUrl of "a.jpg" gives "a.jpg-1", and a missing URL gives "-1".
     */
    val imageCache: String
        get() = contentUrl + "-" + activeVersion

    /**
     * Same key scheme as imageCache, but built on the preview thumbnail URL.
     */
    val thumbnailImageCache: String
        get() = thumbnailUrlImage + "-" + activeVersion

    val bannerUrlImage: String
        get() = content.bannerThumbnailUrl

    /**
     * Returns the source id for bundled content, otherwise the JRNY id
     */
    val viResourceId: String
        get() = if(contentType.isBundledContent()) sourceId else jrnyId

    val subRegion: String?
        get() = content.subRegion

    val title: String?
        get() = content.contentName

    /**
     * Only these four sources are reported by their enum name. Every other value that
     * ContentSource.fromString returns yields the literal "None".
     */
    val workoutPartnerName: String
        get() {
            val source = source

            return when (source) {
                ContentSource.BYNDER,
                ContentSource.JRNY,
                ContentSource.VI,
                ContentSource.RUN_SOCIAL -> source.name
                else -> "None"
            }
    }

    /**
     * Exact, case-sensitive match, so any other subscription type value counts as not requiring
     * membership.
     */
    val requiresMembership: Boolean
        get() = content.subscriptionType == "PREMIUM"

    val contentDescription: String
        get() = content.getDescription()

    /**
     * Reads content.updateDateTime and passes content.createDateTime to orDefault as the fallback.
     */
    val updatedAt: Date
        get() = content.updateDateTime.orDefault(content.createDateTime)

    val source: ContentSource
        get() = ContentSource.fromString(content.contentSource)

    val workoutPrograms: List<String>
        get() = content.workoutPrograms ?: emptyList()

    val workoutStyle: WorkoutStyle?
        get() = content.workoutStyleEnum

    val sourceId: String
        get() = content.sourceId

    /**
     * UNKNOWN when the content has no parsed type, so the when blocks below take their UNKNOWN or
     * else branches.
     */
    val contentType: ContentType
        get() = content.contentTypeEnum ?: ContentType.UNKNOWN

    /**
     * Empty rather than null, which keeps the imageCache key free of the text "null".
     */
    val contentUrl: String
        get() = content.contentUrl ?: ""

    val durationInSeconds: Int
        get() = content.durationInSeconds

    /**
     * For video workouts this is the value stored by setVideoWorkoutDuration, which is 0 until
     * set, and not the content's own duration.
     */
    val realDurationInSeconds: Int
        get() = if (isVideoWorkout) videoWorkoutDurationInSec else durationInSeconds

    /**
     * Returns the thumbnail representative for the content object
     */
    val thumbnailUrlImage: String
        get() = content.previewThumbnailUrl ?: ""

    /**
     * Flattens the body engagements of every exercise interval, keeps the PRIMARY ones and drops
     * those with no muscle group. Intervals without a definition add nothing. Duplicates stay: two
     * intervals that both engage the same muscle primarily give two entries.
     */
    val primaryMuscleGroupList: List<MuscleGroup>
        get() = content.exerciseIntervals?.map { it.exerciseDefinition?.bodyEngagements ?: emptyList() }
            ?.flatten()
            ?.filter {it.muscleGroupEngagementType == MuscleGroupEngagementType.PRIMARY }
            ?.mapNotNull { it.muscleGroup }
            ?: emptyList()

    /**
     * Same pipeline as primaryMuscleGroupList, but keeps the whole engagement objects, including
     * those whose muscle group is null.
     */
    val primaryBodyEngagements: List<BodyEngagement>
        get() = content.exerciseIntervals?.map { it.exerciseDefinition?.bodyEngagements ?: emptyList() }
            ?.flatten()
            ?.filter {it.muscleGroupEngagementType == MuscleGroupEngagementType.PRIMARY }
            ?: emptyList()

    /**
     * Uses only the first listed program. When there are no programs, an empty string goes to
     * safeValueOf.
     */
    val cannedWorkoutProgramId: WorkoutProgramId
        get() {
            val programId = workoutPrograms.firstOrNull()

            return WorkoutProgramId.safeValueOf(programId ?: "")
        }

    /**
     * This flag and the flags below return false when the content has no parsed type enum.
     */
    val isVideoWorkout: Boolean
        get() = content.contentTypeEnum?.isVideoWorkout() ?: false

    val isPromoContent: Boolean
        get() = content.contentTypeEnum?.isPromoContent() ?: false

    val isMembershipFreeTrialPromo: Boolean
        get() = content.contentTypeEnum?.isMembershipFreeTrialPromoContent() ?: false

    val isEntertainmentEtw: Boolean
        get() = content.contentTypeEnum?.isEntertainmentEtw() ?: false

    val isEducational: Boolean
        get() = content.contentTypeEnum?.isEducationalContent() ?: false

    val isBundledContent: Boolean
        get() = content.contentTypeEnum?.isBundledContent() ?: false

    val isEtw: Boolean
        get() = content.contentTypeEnum?.isEtwWorkout() ?: false

    val isOffProductWorkout: Boolean
        get() = content.contentTypeEnum?.isOffProductWorkout() ?: false

    val isNew: Boolean
        get() = content.contentStatusEnum === ContentStatus.NEW

    val isIfa: Boolean
        get() = content.initialFitnessAssessment

    val isVideoAdaptive: Boolean
        get() = isVideoWorkout && isAdaptive
    /**
     * Video JRNYs that are not adaptive.
     */
    val isVideoNotAdaptive: Boolean
        get() = isVideoWorkout && !isAdaptive

    val supportedProducts: List<ProductId>
        get() = content.products?.map { ProductId.productIdStringToType(it) } ?: emptyList()

    /**
     * UNKNOWN products are ignored before the check. An empty remainder also gives true, because 0
     * == 0. For example, [SBC product, UNKNOWN] is true, while [SBC product, non-SBC product] is
     * false.
     */
    val isSbcOnly: Boolean
        get() = supportedProducts.filterNot { it == ProductId.UNKNOWN }.let { products ->
            products.filter { it.isSbc }.size == products.size
        }

    val effortZones: List<EffortZoneInterval>
        get() = content.effortZoneIntervals ?: emptyList()

    /**
     * This property and the other raw-type checks below compare the content's type string
     * directly, not contentTypeEnum.
     */
    val isStandardTread: Boolean
        get() = (content.contentType == "CONSOLE_CANNED_TREAD" || content.contentType == "CONSOLE_MANUAL_TREAD")

    /**
     * True for any of the listed script or adaptive bundle type strings. It is also true whenever
     * the content has coaching, whatever its type.
     */
    val isViCoached: Boolean
        get() = (content.contentType == "VI_SCRIPT_BIKE" || content.contentType == "VI_SCRIPT_BIKE_LEAN"
                || content.contentType == "VI_SCRIPT_MAX"
                    || content.contentType == "ADAPTIVE_ETW_BUNDLE_TREAD" || content.contentType == "ADAPTIVE_ETW_BUNDLE_MAX" || content.contentType == "ADAPTIVE_ETW_BUNDLE_BIKE"
                    || content.contentType == "VI_SCRIPT_TREAD" || content.contentType == "VI_SCRIPT_BIKE_NON_FLYWHEEL"
                    || content.contentType == "ADAPTIVE_ETW_BUNDLE_BIKE_NON_FLYWHEEL" || content.contentType == "ADAPTIVE_ETW_BUNDLE_ELLIPTICAL" || content.contentType == "VI_SCRIPT_ELLIPTICAL" || content.hasCoaching)

    val isThirdParty: Boolean
        get() = content.contentType == "THIRD_PARTY_APP_TREAD" || content.contentType == "THIRD_PARTY_APP_MAX"
                || content.contentType == "THIRD_PARTY_APP_BIKE" || content.contentType == "THIRD_PARTY_APP_ELLIPTICAL"

    /**
     * Console canned and manual types, plus fitness assessments, across tread, max, bike and
     * elliptical.
     */
    val isStandard: Boolean
        get() = (content.contentType == "CONSOLE_CANNED_MAX" || content.contentType == "CONSOLE_MANUAL_MAX" || content.contentType == "FITNESS_ASSESSMENT_MAX"
                    || content.contentType == "CONSOLE_CANNED_TREAD" || content.contentType == "CONSOLE_MANUAL_TREAD"
                    || content.contentType == "CONSOLE_CANNED_TREAD" || content.contentType == "CONSOLE_MANUAL_BIKE" || content.contentType == "CONSOLE_CANNED_BIKE"
                    || content.contentType == "CONSOLE_CANNED_ELLIPTICAL" || content.contentType == "CONSOLE_CANNED_BIKE_NON_FLYWHEEL" || content.contentType == "FITNESS_ASSESSMENT_BIKE"
                    || content.contentType == "FITNESS_ASSESSMENT_ELLIPTICAL" || content.contentType == "CONSOLE_MANUAL_ELLIPTICAL")

    /**
     * The four console manual types. Each of them is also in isStandard.
     */
    val isManual: Boolean
        get() = (content.contentType == "CONSOLE_MANUAL_TREAD" || content.contentType == "CONSOLE_MANUAL_MAX" || content.contentType == "CONSOLE_MANUAL_BIKE" || content.contentType == "CONSOLE_MANUAL_ELLIPTICAL")

    /**
     * mapNotNull drops every modality string for which safeValueOf yields null.
     */
    val supportedModalities: List<MipModality>
        get() = content.modality.mapNotNull { MipModality.safeValueOf(it) }

    val isWeightsWorkout: Boolean
        get() = content.modality.contains("WEIGHTS")

    val isGettingStarted: Boolean
        get() = content.isGettingStarted

    val isGettingStartedInstructionContent: Boolean
        get() = isGettingStarted && content.contentType == "INSTRUCTION"

    val isGuestDemoContent: Boolean
        get() = content.contentType == "DEMO_CONTENT"

    val hasLeaning: Boolean
        get() = content.hasLeaning

    /**
     * Compares against the API string that setCompleted writes. Any other value counts as not
     * complete.
     */
    val isComplete: Boolean
        get() = completionStatus == CompleteStatus.COMPLETED.apiString

    val isWholeBody: Boolean
        get() = content.modality.contains("WHOLE_BODY")

    val isAdaptiveWeights: Boolean
        get() = content.contentType == "VIDEO_TRAINER_WEIGHTS"

    val isAdaptiveMax: Boolean
        get() = content.contentType == "ADAPTIVE_MAX"

    /**
     * Requires the off-product strength type and either equipment spelling, DUMBBELL or DUMBBELLS.
     */
    val isDumbBellsOffProduct: Boolean
        get() = contentType == ContentType.VIDEO_STRENGTH_OFF_PRODUCT && (getRequiredEquipment().contains(EquipmentId.DUMBBELL) || getRequiredEquipment().contains(EquipmentId.DUMBBELLS))

    val isAdaptive: Boolean
        get() = content.adaptive

    val isFavorited: Boolean
        get() = favoriteStatus == FavoriteStatus.FAVORITED.apiString

    val hasMusic: Boolean
        get() = content.hasMusic

    val hasFormCoaching: Boolean
        get() = content.hasFormCoaching

    val hasWeights: Boolean
        get() = content.hasWeights

    val hasAutoResistance: Boolean
        get() = content.hasAutoResistance

    val hasAutoTerrain: Boolean
        get() = content.hasAutoTerrain

    val hasCoaching: Boolean
        get() = content.hasCoaching

    val contentCategory: ContentCategory
        get() = content.contentCategoryEnum ?: ContentCategory.UNKNOWN

    val isTreadmill : Boolean
        get()=  content.modality.contains("TREADMILL")

    /**
     * Fixed at 1, so both image cache keys end in "-1".
     */
    val activeVersion: Int
        get() = 1

    /**
     * Determines if the JRNY contains data for the current product
     * @param productId [ProductId]
     */
    fun isCompatibleWithProduct(productId: ProductId) = supportedProducts.contains(productId)

    /**
     * Like the single-argument overload, but the product's own modality must also equal the active
     * one.
     */
    fun isCompatibleWithProduct(productId: ProductId, activeModality: MipModality) =
        supportedProducts.contains(productId) && productId.modality == activeModality

    fun contentCategoryAsJrnyContentCategory() = JrnyContentCategory.fromString(content.contentCategory)

    // Only video and trainer content with a source id can be previewed
    fun canPreviewContent(): Boolean {
        // These listed types match the video types in subHeader, plus TRAINER. The length test
        // rejects an empty sourceId even for these types.
        return when (content.contentTypeEnum) {
            ContentType.VIDEO,
            ContentType.VIDEO_TRAINER_BIKE,
            ContentType.VIDEO_TRAINER_UPRIGHT_BIKE,
            ContentType.VIDEO_TRAINER_RECUMBENT_BIKE,
            ContentType.VIDEO_TRAINER_TREAD,
            ContentType.VIDEO_TRAINER_BIKE_LEAN,
            ContentType.VIDEO_TRAINER_BIKE_NON_FLYWHEEL,
            ContentType.VIDEO_TRAINER_ELLIPTICAL,
            ContentType.VIDEO_STRENGTH_OFF_PRODUCT,
            ContentType.VIDEO_YOGA_OFF_PRODUCT,
            ContentType.VIDEO_PILATES_OFF_PRODUCT,
            ContentType.VIDEO_CORE_OFF_PRODUCT,
            ContentType.VIDEO_TRAINER_WEIGHTS,
            ContentType.VIDEO_MEDITATION_WHOLE_BODY,
            ContentType.VIDEO_STRETCH_WHOLE_BODY,
            ContentType.VIDEO_HIIT_WHOLE_BODY,
            ContentType.VIDEO_CARDIO_WHOLE_BODY,
            ContentType.VIDEO_TONING_WHOLE_BODY,
            ContentType.VIDEO_KICKBOXING_WHOLE_BODY,
            ContentType.VIDEO_DANCE_WHOLE_BODY,
            ContentType.VIDEO_BARRE_WHOLE_BODY,
            ContentType.VIDEO_CIRCUITS_WHOLE_BODY,
            ContentType.VIDEO_MOBILITY_WHOLE_BODY,
            ContentType.TRAINER -> content.sourceId.length > 0
            else -> false
        }
    }

    /**
     * With a modality, the modality must support auto-adjust and the stored flag must be set. With
     * null, only the stored flag decides. The ETW branch of subtitle calls this. The standard
     * branch reads the plain property instead.
     */
    private fun hasAutoAdjustOption(activeModality: MipModality?) : Boolean {
        return activeModality?.let {
            MipModality.supportAutoAdjust(it) && hasAutoAdjustOption
        } ?: this.hasAutoAdjustOption
    }

    /**
     * Stores the API string, which isComplete, equals and the parcel all read.
     */
    fun setCompleted(complete: Boolean) {
        completionStatus =
                if (complete)
                    CompleteStatus.COMPLETED.apiString
                else
                    CompleteStatus.NOT_COMPLETED.apiString
    }

    fun setFavorited(isFavorited: Boolean){
        favoriteStatus = if(isFavorited)
            FavoriteStatus.FAVORITED.apiString
            else FavoriteStatus.NOT_FAVORITED.apiString
    }

    /**
     * Backing setter for the private field that realDurationInSeconds returns for video workouts.
     */
    fun setVideoWorkoutDuration(durationInSec: Int) {
        videoWorkoutDurationInSec = durationInSec
    }

    /** The video duration in seconds as a property; it is set through setVideoWorkoutDuration. */
    var videoWorkoutDuration: Int
        get() = videoWorkoutDurationInSec
        /**
         * Without the JvmName, the default JVM setter name would be setVideoWorkoutDuration(int),
         * which clashes with the function above.
         */
        @JvmName("putVideoWorkoutDuration") set(value) = setVideoWorkoutDuration(value)

    /**
     * Duration shown on a workout card; ETW routes show their loop distance instead
     */
    fun getDurationData(isMetric: Boolean): DurationData {
        // The branch order decides the result. Non-bundled ETW routes show distance, IFA shows a
        // fixed time, and only then is durationInSeconds checked. A bundled ETW item therefore
        // falls through to the time branches.
        return when {
            isEtw && !isBundledContent -> {
                if (isMetric) {
                    val distanceInKilometers = ConversionUtil.milesToKilometers(content.distanceInMiles.toDouble())
                    // roundToInt rounds to the nearest whole number, with halves going up: 4.99 km
                    // gives 5 and 4.4 km gives 4.
                    val kilometerWTime = distanceInKilometers.roundToInt()
                    LoopDurationData(kilometerWTime, label = ResourceIds.string.workout_card_duration_loop_K)
                } else {
                    // Miles are rounded the same way: 2.4 gives 2 and 2.5 gives 3.
                    val milesWTime = content.distanceInMiles.roundToInt()
                    LoopDurationData(milesWTime, label = ResourceIds.string.workout_card_duration_loop_m)
                }
            }
            isIfa -> {
                // IFA shows a fixed 14 minutes, or 15 for VI_SCRIPT_TREAD, whatever the stored
                // duration. The inner return exits the function directly.
                val minutes = if(this.contentType == ContentType.VI_SCRIPT_TREAD) IFA_TREAD_DURATION_MIN else IFA_DURATION_MIN
                return TimeDurationData(minutes, ResourceIds.string.workout_card_duration_min)
            }
            // 55 seconds and above count as minutes. toMinutes truncates: 55 to 59 s give 0, which
            // is raised to 1, and 150 s gives 2.
            durationInSeconds >= SECOND_TO_MINUTES_BORDER -> {
                // Whole minutes, at least one
                val minutes = TimeUnit.SECONDS.toMinutes(durationInSeconds.toLong()).coerceAtLeast(1L)
                TimeDurationData(minutes.toInt(), ResourceIds.string.workout_card_duration_min)
            }
            // From 1 to 54 seconds, the value is rounded up to a multiple of 5: 42 gives 45 and 50
            // stays 50.
            durationInSeconds > 0 -> {
                TimeDurationData(
                    roundedUpToNearestIncrementOfFive(durationInSeconds),
                    ResourceIds.string.workout_card_duration_sec
                )
            }
            // Zero or negative durations reach here. Free-trial promos get data with no label; all
            // others get the own-pace label.
            isMembershipFreeTrialPromo -> {
                NoDurationData()
            }
            else -> NoDurationData(ResourceIds.string.preview_go_at_your_own_pace)
        }
    }

    /**
     * Text form of getDurationData without its ETW distance and free-trial branches. Integer
     * division by 60 matches toMinutes for non-negative values, so 119 s gives "1".
     */
    fun durationString(context: Context): String {
        val duration = durationInSeconds
        return when {
            isIfa -> context.getString(ResourceIds.string.program_subtitle_canned, if(contentType == ContentType.VI_SCRIPT_TREAD) IFA_TREAD_DURATION_MIN.toString() else IFA_DURATION_MIN.toString())
            duration >= SECOND_TO_MINUTES_BORDER -> {
                val minutes = (duration / 60).coerceAtLeast(1).toString()
                context.getString(
                    ResourceIds.string.program_subtitle_canned,
                    minutes
                )
            }
            duration > 0 -> {
                context.getString(
                    ResourceIds.string.program_subtitle_canned_sec,
                    roundedUpToNearestIncrementOfFive(duration).toString()
                )
            }
            else -> context.getString(ResourceIds.string.preview_go_at_your_own_pace)
        }
    }

    /**
     * Branches are checked in order, so a type that matches several goes to the first. Manual
     * console types take the manual label before isStandard is reached. Any content with coaching
     * takes the coached branch ahead of the standard and ETW branches.
     */
    fun subtitle(context: Context, activeModality: MipModality?): String {
        var subHeaderText = ""
        // Computed up front even for the IFA, manual and ETW branches, which do not use it.
        val durationStr = durationString(context)

        when {
            isIfa -> {
                val duration = if(this.contentType == ContentType.VI_SCRIPT_TREAD) IFA_TREAD_DURATION_MIN else IFA_DURATION_MIN
                subHeaderText = context.getString(ResourceIds.string.program_subtitle_ifa, duration.toString())
            }
            isManual -> {
                subHeaderText = context.getString(ResourceIds.string.program_subtitle_manual)
            }
            contentType == ContentType.VIDEO_TRAINER_BIKE_LEAN -> {
                val spacer = context.getString(ResourceIds.string.preview_subtitle_spacer)
                val details = listOf(durationStr,
                    context.getString(ResourceIds.string.preview_lean_coach)
                ).joinToString(spacer)
                subHeaderText = details.uppercase(Locale.getDefault())
            }
            isViCoached -> {
                val spacer = context.getString(ResourceIds.string.preview_subtitle_spacer)
                // Lean bike scripts get the lean coach label; every other coached item gets the
                // plain virtual coach label.
                val coachLabel = if (contentType == ContentType.VI_SCRIPT_BIKE_LEAN)
                                 context.getString(ResourceIds.string.preview_virtual_lean_coach) else
                                                context.getString(ResourceIds.string.preview_virtual_coach)
                val details = listOf(durationStr, coachLabel).joinToString(spacer)
                subHeaderText = details.uppercase(Locale.getDefault())
            }
            isStandard -> {
                subHeaderText = durationStr.uppercase(Locale.getDefault())
                // Uses the stored flag with no modality check. The auto-adjust label and its
                // spacer are prepended to the uppercased duration.
                if (hasAutoAdjustOption) {
                    subHeaderText = context.getString(ResourceIds.string.program_subtitle_auto_adjust) +
                            context.getString(ResourceIds.string.preview_subtitle_auto_adjust_spacer) + subHeaderText
                }
            }
            isEtw -> {
                subHeaderText = content.subRegion.toString().uppercase(Locale.getDefault())
                // Adds the auto-adjust prefix only when the modality-aware check passes and the
                // item is not bundled. The prefix is joined with a plain space, not the spacer
                // resource.
                if (hasAutoAdjustOption(activeModality) && !isBundledContent) {
                    subHeaderText = context.getString(ResourceIds.string.program_subtitle_auto_adjust) + " " + subHeaderText
                }
            }
            else -> {
                subHeaderText = durationStr.uppercase(Locale.getDefault())
            }
        }
        return subHeaderText

    }

    /**
     * Returns the trainer name for video types and subRegion for ETW routes. Adaptive bundles, VI
     * scripts and fitness assessments get a coach label, with the lean label for
     * VI_SCRIPT_BIKE_LEAN. All other types give null.
     */
    fun subHeader(context: Context): String? {
        var subHeaderText : String? = null

        when (contentType) {
            ContentType.VIDEO,
            ContentType.VIDEO_TRAINER_BIKE,
            ContentType.VIDEO_TRAINER_UPRIGHT_BIKE,
            ContentType.VIDEO_TRAINER_RECUMBENT_BIKE,
            ContentType.VIDEO_TRAINER_TREAD,
            ContentType.VIDEO_TRAINER_BIKE_LEAN,
            ContentType.VIDEO_TRAINER_BIKE_NON_FLYWHEEL,
            ContentType.VIDEO_TRAINER_ELLIPTICAL,
            ContentType.VIDEO_STRENGTH_OFF_PRODUCT,
            ContentType.VIDEO_YOGA_OFF_PRODUCT,
            ContentType.VIDEO_PILATES_OFF_PRODUCT,
            ContentType.VIDEO_CORE_OFF_PRODUCT,
            ContentType.VIDEO_TRAINER_WEIGHTS,
            ContentType.VIDEO_MEDITATION_WHOLE_BODY,
            ContentType.VIDEO_STRETCH_WHOLE_BODY,
            ContentType.VIDEO_HIIT_WHOLE_BODY,
            ContentType.VIDEO_CARDIO_WHOLE_BODY,
            ContentType.VIDEO_TONING_WHOLE_BODY,
            ContentType.VIDEO_KICKBOXING_WHOLE_BODY,
            ContentType.VIDEO_DANCE_WHOLE_BODY,
            ContentType.VIDEO_BARRE_WHOLE_BODY,
            ContentType.VIDEO_CIRCUITS_WHOLE_BODY,
            ContentType.VIDEO_MOBILITY_WHOLE_BODY -> {
                subHeaderText = content.trainerName
            }
            ContentType.ETW_ROUTE_TREAD_OR_MAX, ContentType.ETW_ROUTE_BIKE -> {
                subHeaderText = content.subRegion
            }
            ContentType.ADAPTIVE_ETW_BUNDLE_BIKE, ContentType.ADAPTIVE_ETW_BUNDLE_TREAD, ContentType.ADAPTIVE_ETW_BUNDLE_MAX,
                ContentType.ADAPTIVE_ETW_BUNDLE_BIKE_NON_FLYWHEEL, ContentType.ADAPTIVE_ETW_BUNDLE_ELLIPTICAL-> {
                    subHeaderText = context.getString(ResourceIds.string.preview_virtual_coach)
                }
            ContentType.VI_SCRIPT_TREAD,ContentType.VI_SCRIPT_BIKE, ContentType.VI_SCRIPT_MAX,
                ContentType.VI_SCRIPT_BIKE_NON_FLYWHEEL, ContentType.VI_SCRIPT_ELLIPTICAL-> {
                    subHeaderText = context.getString(ResourceIds.string.preview_virtual_coach)
                }
            ContentType.VI_SCRIPT_BIKE_LEAN -> {
                    subHeaderText = context.getString(ResourceIds.string.preview_virtual_lean_coach)
                }
            ContentType.FITNESS_ASSESSMENT_MAX, ContentType.FITNESS_ASSESSMENT_BIKE,
                ContentType.FITNESS_ASSESSMENT_ELLIPTICAL ->{
                subHeaderText =  context.getString(ResourceIds.string.preview_virtual_coach)
            }
            else -> {}
        }

        return subHeaderText
    }

    /**
     * The defaults apply only to types that reach the else branch, and to DEMO_CONTENT in other
     * categories. Those defaults are ETW on, video only with full access and external video
     * support, and music only with full access.
     */
    fun entertainmentOptions(hasFullAccess: Boolean, supportsExternalVideo: Boolean): EntertainmentOptions {
        var showEtw = true
        var showVideo = hasFullAccess && supportsExternalVideo
        var showMusic = hasFullAccess

        when (contentType) {
            ContentType.VIDEO,
            ContentType.VIDEO_TRAINER_BIKE,
            ContentType.VIDEO_TRAINER_UPRIGHT_BIKE,
            ContentType.VIDEO_TRAINER_RECUMBENT_BIKE,
            ContentType.VIDEO_TRAINER_TREAD,
            ContentType.VIDEO_TRAINER_BIKE_LEAN,
            ContentType.VIDEO_TRAINER_BIKE_NON_FLYWHEEL,
            ContentType.VIDEO_TRAINER_ELLIPTICAL,
            ContentType.VIDEO_STRENGTH_OFF_PRODUCT,
            ContentType.VIDEO_YOGA_OFF_PRODUCT,
            ContentType.VIDEO_PILATES_OFF_PRODUCT,
            ContentType.VIDEO_CORE_OFF_PRODUCT,
            ContentType.VIDEO_TRAINER_WEIGHTS,
            ContentType.VIDEO_MEDITATION_WHOLE_BODY,
            ContentType.VIDEO_STRETCH_WHOLE_BODY,
            ContentType.VIDEO_HIIT_WHOLE_BODY,
            ContentType.VIDEO_CARDIO_WHOLE_BODY,
            ContentType.VIDEO_TONING_WHOLE_BODY,
            ContentType.VIDEO_KICKBOXING_WHOLE_BODY,
            ContentType.VIDEO_DANCE_WHOLE_BODY,
            ContentType.VIDEO_BARRE_WHOLE_BODY,
            ContentType.VIDEO_CIRCUITS_WHOLE_BODY,
            ContentType.VIDEO_MOBILITY_WHOLE_BODY,
            ContentType.ETW_ROUTE_TREAD_OR_MAX,
            ContentType.ETW_ROUTE_BIKE,
            ContentType.ADAPTIVE_ETW_BUNDLE_BIKE,
            ContentType.ADAPTIVE_ETW_BUNDLE_TREAD,
            ContentType.ADAPTIVE_ETW_BUNDLE_MAX,
            ContentType.ADAPTIVE_ETW_BUNDLE_BIKE_NON_FLYWHEEL,
            ContentType.ADAPTIVE_ETW_BUNDLE_ELLIPTICAL -> {
                // Video and ETW types offer only music, and only when the content has no music of
                // its own and the user has full access. For example, a music-free VIDEO with full
                // access gives (video false, music true, ETW false). Otherwise nothing is offered.
                if (!hasMusic && hasFullAccess) {
                    showMusic = true
                    showVideo = false
                    showEtw = false
                } else {
                    showMusic = false
                    showVideo = false
                    showEtw = false
                }
            }
            ContentType.FITNESS_ASSESSMENT_MAX,
            ContentType.FITNESS_ASSESSMENT_BIKE,
            ContentType.FITNESS_ASSESSMENT_ELLIPTICAL,
            ContentType.RADIO_CHANNEL,
            ContentType.RADIO_PROMO,
            ContentType.ENTERTAINMENT_PROMO,
            ContentType.UNKNOWN -> {
                showMusic = false
                showVideo = false
                showEtw = false
            }
            ContentType.DEMO_CONTENT -> {
                // Demo videos and ETW offer music alone, without checking access. Other demo
                // categories keep the defaults.
                when (content.contentCategory) {
                    "VIDEOS", "ETW" -> {
                        showMusic = true
                        showVideo = false
                        showEtw = false
                    }
                }
            }
            else -> {}
        }
        // Runs after the type switch, so IFA and educational content never offer any option,
        // whatever branch ran.
        if(isIfa || isEducational){
            showVideo = false
            showMusic = false
            showEtw = false
        }

        return EntertainmentOptions(
                showVideo,
                showMusic,
                showEtw
        )
    }

    /**
     * Compares both status strings and content. hasAutoAdjustOption, recommendationCategoryId,
     * selectedDifficulty and the video duration are not compared.
     */
    override fun equals(other: Any?): Boolean {
        val that = other as? JrnyContentData ?: return false

        if (favoriteStatus != that.favoriteStatus) return false
        if (completionStatus != that.completionStatus) return false
        return content == that.content
    }

    /**
     * Hashes content only. Objects that are equal always have equal content, so they hash alike.
     * Objects that differ only in status share a hash but are not equal.
     */
    override fun hashCode() = content.hashCode()

    /**
     * Equipment strings are dropped when equipmentIdStringToType gives null. Null
     * requiredEquipment gives an empty list.
     */
    private fun getRequiredEquipment() =
            content.requiredEquipment?.mapNotNull {
                EquipmentId.equipmentIdStringToType(it)
            } ?: listOf()

    private fun roundedUpToNearestIncrementOfFive(seconds: Int): Int {
        // Integer arithmetic rounds up: (42 + 4) / 5 * 5 = 45, (40 + 4) / 5 * 5 = 40, and 1 gives
        // 5.
        return (seconds + 4) / 5 * 5
    }

    /**
     * Overwrites this object in place from another one. The content is handed to content.deepCopy,
     * not replaced, and videoWorkoutDurationInSec is left as it was.
     */
    fun deepCopy( fromJrnyContentData: JrnyContentData)  {
        content.deepCopy(fromJrnyContentData.content)
        favoriteStatus = fromJrnyContentData.favoriteStatus
        completionStatus = fromJrnyContentData.completionStatus
        hasAutoAdjustOption  = fromJrnyContentData.hasAutoAdjustOption
        recommendationCategoryId  = fromJrnyContentData.recommendationCategoryId
        selectedDifficulty  = fromJrnyContentData.selectedDifficulty
    }
    /**
     * Passes null first, then the content and the two status strings. The remaining wrapper fields
     * are not passed on.
     */
    fun convertToVideoViewModel(): VideoViewModel {
        return VideoViewModel(
                null,
                content,
                favoriteStatus,
                completionStatus
        )
    }
    /**
     * The choice returned by entertainmentOptions. The first flag is external video, not ETW.
     */
    data class EntertainmentOptions(
            val showExternalVideo: Boolean,
            val showMusic: Boolean,
            val showEtw: Boolean
    ) {

        /**
         * False when all three flags are off, as for IFA or educational content.
         */
        val anyValidOptions: Boolean
            get() = showExternalVideo || showMusic || showEtw
    }

    /**
     * favoriteStatus holds one of these strings. Any other value counts as not favorited.
     */
    enum class FavoriteStatus(val apiString: String) {
        FAVORITED("FAVORITED"),
        NOT_FAVORITED("NOT_FAVORITED")
    }

    /**
     * completionStatus holds one of these strings, written by setCompleted.
     */
    enum class CompleteStatus(val apiString: String) {
        COMPLETED("COMPLETED"),
        NOT_COMPLETED("NOT_COMPLETED")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is favorite, completion, content, auto-adjust as an int, recommendation id,
     * then a presence int followed by the difficulty name. CREATOR reads the same sequence, so
     * changes must be made to both together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(favoriteStatus)
            writeString(completionStatus)
            content.writeToParcel(dest, flags)
            writeInt(if (hasAutoAdjustOption) 1 else 0)
            writeString(recommendationCategoryId)
            // The 0 or 1 marker lets a null difficulty round-trip. When it is set, the name is
            // written so that Difficulty.valueOf can rebuild it.
            if (selectedDifficulty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(selectedDifficulty?.name)
            }
        }
    }

    companion object {
        /**
         * Durations of at least this many seconds are shown in minutes, and shorter positive ones
         * in rounded seconds.
         */
        const val SECOND_TO_MINUTES_BORDER = 55
        /*IFA duration in minutes*/
        const val IFA_DURATION_MIN = 14
        /*IFA duration in minutes for tread*/
        const val IFA_TREAD_DURATION_MIN = 15

        @JvmField
        val CREATOR = object : Parcelable.Creator<JrnyContentData> {
            override fun createFromParcel(parcel: Parcel): JrnyContentData {
                return with(parcel) {
                    // Arguments are evaluated left to right, which matches the write order. The
                    // content is read by the parcelize creator for JrnyContent, so its format must
                    // match content.writeToParcel. The !! calls rely on the two status strings
                    // having been written as non-null.
                    JrnyContentData(
                        readString()!!,
                        readString()!!,
                        parcelableCreator<JrnyContent>().createFromParcel(parcel),
                        readInt() != 0,
                        readString(),
                        if (readInt() == 0) null else Difficulty.valueOf(
                            readString()!!
                        )
                    )
                }
            }

            // Required by Parcelable.Creator; returns an array of nulls of the given size.
            override fun newArray(size: Int): Array<JrnyContentData?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Keeps input order and duplicates; an empty input gives an empty list.
         */
        fun convertToIdList(jrnyContentDataList: List<JrnyContentData>): List<String> {
            return mutableListOf<String>().apply {
                jrnyContentDataList.forEach { add(it.jrnyId) }
            }
        }

    }
}

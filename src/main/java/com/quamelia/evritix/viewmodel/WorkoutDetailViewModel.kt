/*
 * Turns one workout's stored data into display-ready text: a title, an uppercased secondary name,
 * a subtitle and formatted metrics, plus factories for chart view models that share the same
 * details. The first secondary constructor takes prepared WorkoutDetails and leaves the title
 * fields at their defaults. The second builds WorkoutDetails from a WorkoutSummary, turning its
 * stream data into burn-rate and brickyard arrays, and then fills the title fields at once. Title
 * choice prefers the primary content's own title, then checks content types in contentsData in a
 * fixed order. Metric getters re-read workoutData on every call and turn missing values into zero.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.BodyEngagement
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.MuscleGroup
import com.quamelia.evritix.data.Rating
import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.LocaleUtil
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.BenefitWorkoutDetailsChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.BurnRateTargetWorkoutChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DistanceTargetWorkoutDetailsChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.TreadmillWorkoutDetailChartViewModel
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The primary constructor takes no arguments and leaves workoutDetails unassigned; the secondary
 * constructors and resetData are the shown ways to assign it.
 */
open class WorkoutDetailViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and nearly
     * every getter below reads it.
     */
    lateinit var workoutDetails: WorkoutDetails

    var tachometerVersion: TachometerVersion? = null

    /**
     * Defaults to metric for any locale but US; both secondary constructors overwrite it with
     * their argument.
     */
    var useMetricUnits: Boolean = !LocaleUtil.defaultLocaleIsUs()

    var productId: ProductId? = null

    var workoutTitle = ""

    var workoutSecondaryContentName: String? = null

    var formattedStartDateTime = ""

    var workoutSubtitle = ""

    var rating: Rating? = null

    var intensityRating: Rating? = null

    var primaryContentData: JrnyContentData? = null

    var workoutSummary: WorkoutSummary? = null

    /**
     * Titles are not computed here, so callers must call updateWorkoutTitleAndDateTime;
     * primaryContentData stays null, so the title comes from the contentsData checks.
     */
    constructor(workoutDetails: WorkoutDetails, tachometerVersion: TachometerVersion? = null, useMetricUnits: Boolean) : this() {
        this.workoutDetails = workoutDetails
        this.tachometerVersion = tachometerVersion
        this.useMetricUnits = useMetricUnits
        this.rating = Rating.WorkoutContentRating.fromCode(workoutDetails.workoutRating)
        this.productId = workoutDetails.firstProductId
    }

    constructor(
        etwRoute: VideoViewModel?,
        video: VideoViewModel?,
        workoutSummary: WorkoutSummary,
        useMetricUnits: Boolean,
        context: Context,
        workoutContentData: JrnyContentData? = null,
        productId: ProductId?
    ): this() {
        val workoutData = workoutSummary.workoutData
        val startDateTime = workoutSummary.startDateTime
        val programConfig = workoutSummary.programConfig
        // A null stream list becomes empty, so both converters always get a list.
        val workoutStreamData = workoutSummary.streamData ?: emptyList()
        val burnRateArray = WorkoutDataUtil.convertStreamDataToBurnRateArray(workoutStreamData)
        val brickyardArray = WorkoutDataUtil.convertStreamDataToBrickyardArray(workoutSummary.streamData ?: emptyList())

        // contentsData is either a one-entry list or null; with null, findContentType and
        // getJrnyContentData return null and the title falls to the program-based branches.
        this.workoutDetails = WorkoutDetails(
            startDateTime = startDateTime,
            video = video,
            workoutData = workoutData,
            programConfig = programConfig,
            burnRateData = burnRateArray,
            brickyardData = brickyardArray,
            etwRoute = etwRoute,
            contentsData = workoutContentData?.let { listOf(it) }
        )
        this.primaryContentData = workoutContentData
        this.useMetricUnits = useMetricUnits
        this.productId = productId
        this.workoutSummary = workoutSummary
        // Derived from the workout data's program id, not programConfig's; it stays null if either
        // is missing.
        this.tachometerVersion = workoutSummary.workoutData?.programId?.tachVersion()
        // Must run last, since the title, secondary name and subtitle read primaryContentData and
        // workoutDetails set above.
        this.updateWorkoutTitleAndDateTime(context)
    }

    /**
     * Returns the first entry whose content type parses and passes the predicate; entries whose
     * type does not parse never match.
     */
    private fun findContentType(details: WorkoutDetails, predicate: (ContentType) -> Boolean): JrnyContentData? =
        details.contentsData?.find { ContentType.safeValueOf(it.content?.contentType)?.let { type -> predicate(type) } ?: false }

    /**
     * When an ETW route is attached to non-ETW content, the content title is prefixed with the route title.
     */
    private fun getProgramDisplayName(context: Context): String {
        // A primary content title wins over every other branch. Example: route "Alps" and non-ETW
        // content "Hill Climb" give "Alps - Hill Climb"; ETW content gives just "Hill Climb".
        primaryContentData?.title?.let { title ->
            if (workoutDetails.etwRoute?.title != null) {
                if (primaryContentData?.contentType?.isEtwWorkout() == true) {
                    return title
                }
                return "${workoutDetails.etwRoute?.title} - $title"
            } else {
                return title
            }
        }

        // Bundled is checked first, so a bundle gets its first non-ETW name even when workout
        // content is also present.
        val programDisplayName = if (workoutDetails.isBundled()) {
            forBundledWorkout(workoutDetails)
        } else if (findContentType(workoutDetails) { it.isWorkoutContentType() } != null) {
            forUsualWorkout(workoutDetails)
        } else if (findContentType(workoutDetails) { it.isViCoached() } != null) {
            forViCoachedWorkout(workoutDetails)
        } else if (programId?.isTreadmillWorkout() == true) {
            workoutDetails.programConfig?.title ?: ""
        } else if (isVideoWorkout()) {
            workoutDetails.video?.title
        } else if (getEtwRouteContentId() != null) {
            workoutDetails.etwRoute?.title
        } else {
            // With no program config, the title is empty.
            val config = workoutDetails.programConfig ?: return ""
            FormattingUtil.getProgramDisplayName(
                programId = workoutDetails.workoutData?.programId,
                duration = WorkoutProgramViewModel(config).getDurationInMinutesString(context),
                context = context
            )
        }
        return programDisplayName ?: ""
    }

    private fun getEtwRouteContentId(): String? = workoutDetails.etwRoute?.jrnyContent?.id

    fun isVideoWorkout(): Boolean = workoutDetails.video?.videoId != null

    /**
     * A workout is bundled when it has ETW content together with other content.
     */
    private fun WorkoutDetails.isBundled(): Boolean =
        findContentType(this) { it.isEtwWorkout() } != null && (workoutDetails.contentsData?.size ?: 0) > 1

    /**
     * For bundled workouts, the name of the first non-ETW content.
     */
    private fun forBundledWorkout(workoutDetails: WorkoutDetails): String? =
        findContentType(workoutDetails) { !it.isEtwWorkout() }?.content?.contentName

    /**
     * For usual workouts, the name of the first workout content.
     */
    private fun forUsualWorkout(workoutDetails: WorkoutDetails): String? =
        findContentType(workoutDetails) { it.isWorkoutContentType() }?.content?.contentName

    /**
     * For ViCoached workouts, the name of the first ViCoached content.
     */
    private fun forViCoachedWorkout(workoutDetails: WorkoutDetails): String? =
        findContentType(workoutDetails) { it.isViCoached() }?.content?.contentName

    /**
     * When ETW content is present with other content, the ETW content's name is used, otherwise
     * its secondary name; without ETW content, the primary content's secondary name. All are
     * uppercased in the default locale.
     */
    private fun getProgramSecondaryDisplayName(): String? {
        val etwData = findContentType(workoutDetails) { it.isEtwWorkout() }
        if (etwData != null) {
            // Another entry only counts if it is not equal to the ETW entry, so an equal duplicate
            // is treated as absent.
            return if (workoutDetails.contentsData?.find { data -> data != etwData } != null) {
                etwData.content?.contentName?.uppercase(Locale.getDefault())
            } else {
                etwData.content?.secondaryContentName?.uppercase(Locale.getDefault())
            }
        }
        return primaryContentData?.content?.secondaryContentName?.uppercase(Locale.getDefault())
    }

    private fun formatWorkoutSubtitle(context: Context, secondaryContentName: String?): String {
        // Content flagged isIfa gets an empty subtitle, even when a secondary name exists.
        if (getJrnyContentData()?.isIfa == true) return ""
        val contentType = getContentType()
        // The branch order matters: a parsed content type wins over video and adaptive checks; a
        // null mapping falls back to the standard string, while an empty mapping stays empty.
        val session = when {
            contentType != null -> workoutJournalNameByContentType(contentType, context, false)
                ?: context.getString(R.string.journal_workout_subtitle_display_name_standard)
            isVideoWorkout() -> {
                String.format(
                    context.getString(R.string.workout_history_description_video),
                    workoutDetails.video?.trainerName ?: ""
                )
            }
            isAdaptiveWorkout() -> context.getString(R.string.workout_history_description_custom)
            else -> ""
        }
        // With a secondary name the result is name, space, connector, space, session; an empty
        // session still leaves the trailing space. Without one, only the session is returned.
        return secondaryContentName?.let {
            it + context.getString(R.string.space_string) +
                    context.getString(R.string.connecting_string) + context.getString(R.string.space_string) + session
        } ?: run { session }
    }

    private fun getContentType() = ContentType.safeValueOf(getJrnyContentData()?.content?.contentType)

    /**
     * With several contents the first non-ETW one, otherwise the first workout content.
     */
    fun getJrnyContentData(): JrnyContentData? {
        // A null list returns null. With two or more entries, this is the first whose type is not
        // ETW, including entries whose type does not parse. With zero or one, it is the first
        // whose type is a workout type, or null.
        return when ((workoutDetails.contentsData ?: return null).size) {
            in 2..Integer.MAX_VALUE -> workoutDetails.contentsData?.find {
                ContentType.safeValueOf(it.content?.contentType)?.isEtwWorkout() != true
            }
            else -> workoutDetails.contentsData?.find {
                ContentType.safeValueOf(it.content?.contentType)?.isWorkoutContentType() == true
            }
        }

    }

    private fun workoutJournalNameByContentType(
        contentType: ContentType,
        context: Context,
        forPreview: Boolean
    ): String? {
        // forPreview only changes the trainer-video group; the only shown caller passes false.
        return when (contentType) {
            ContentType.VI_SCRIPT_TREAD, ContentType.VI_SCRIPT_BIKE,
            ContentType.VI_SCRIPT_BIKE_LEAN, ContentType.VI_SCRIPT_MAX,
            ContentType.VI_SCRIPT_BIKE_NON_FLYWHEEL, ContentType.VI_SCRIPT_ELLIPTICAL,
            ContentType.ADAPTIVE_MAX, ContentType.ADAPTIVE_ETW_BUNDLE_BIKE,
            ContentType.ADAPTIVE_ETW_BUNDLE_TREAD, ContentType.ADAPTIVE_ETW_BUNDLE_MAX,
            ContentType.ADAPTIVE_BIKE, ContentType.ADAPTIVE_ELLIPTICAL,
            ContentType.ADAPTIVE_ETW_BUNDLE_ELLIPTICAL, ContentType.ADAPTIVE_ETW_BUNDLE_BIKE_NON_FLYWHEEL,
            ContentType.ADAPTIVE_TREAD -> context.getString(R.string.journal_workout_display_name_adaptive)

            ContentType.ETW_ROUTE_BIKE, ContentType.ETW_ROUTE_TREAD_OR_MAX ->
                context.getString(R.string.journal_workout_display_name_explore_the_world)

            ContentType.CONSOLE_CANNED_MAX, ContentType.CONSOLE_CANNED_TREAD,
            ContentType.CONSOLE_CANNED_BIKE, ContentType.CONSOLE_CANNED_BIKE_NON_FLYWHEEL,
            ContentType.CONSOLE_CANNED_ELLIPTICAL ->
                context.getString(R.string.journal_workout_subtitle_display_name_standard)

            ContentType.VIDEO_STRENGTH_OFF_PRODUCT,
            ContentType.VIDEO_PILATES_OFF_PRODUCT,
            ContentType.VIDEO_YOGA_OFF_PRODUCT,
            ContentType.VIDEO_CORE_OFF_PRODUCT -> context.getString(R.string.journal_workout_display_name_whole_body)

            ContentType.CONSOLE_MANUAL_BIKE, ContentType.CONSOLE_MANUAL_MAX,
            ContentType.CONSOLE_MANUAL_TREAD, ContentType.CONSOLE_MANUAL_ELLIPTICAL ->
                context.getString(R.string.journal_workout_subtitle_display_name_standard)

            // Empty rather than null, so formatWorkoutSubtitle does not replace it with the
            // standard string.
            ContentType.FITNESS_ASSESSMENT_MAX,
            ContentType.FITNESS_ASSESSMENT_BIKE,
            ContentType.FITNESS_ASSESSMENT_ELLIPTICAL -> ""

            ContentType.VIDEO -> context.getString(R.string.journal_workout_display_name_video)

            // The trainer name comes from the last content entry and is joined with an en dash,
            // e.g. "Adaptive – Name"; without a name only the label remains.
            ContentType.VIDEO_TRAINER_WEIGHTS -> {
                val name = context.getString(R.string.journal_workout_display_name_adaptive)
                val trainerName = (workoutDetails.contentsData?.lastOrNull()?.content?.trainerName) ?: ""
                if (trainerName.isNotEmpty()) String.format("%s \u2013 %s", name, trainerName) else name
            }

            ContentType.VIDEO_TRAINER_BIKE, ContentType.VIDEO_TRAINER_UPRIGHT_BIKE,
            ContentType.VIDEO_TRAINER_RECUMBENT_BIKE, ContentType.VIDEO_TRAINER_TREAD,
            ContentType.VIDEO_TRAINER_BIKE_LEAN, ContentType.VIDEO_TRAINER_BIKE_NON_FLYWHEEL,
            ContentType.VIDEO_TRAINER_ELLIPTICAL -> {
                if (forPreview)
                    context.getString(R.string.journal_workout_display_name_trainer_video)
                else {
                    // Adaptive trainer videos get a joined "video – adaptive" label before
                    // getVideoName adds the trainer name.
                    val name = if (isAdaptiveWorkout()) {
                        String.format(
                            "%s \u2013 %s", context.getString(R.string.journal_workout_display_name_video),
                            context.getString(R.string.journal_workout_display_name_adaptive)
                        )
                    } else {
                        context.getString(R.string.journal_workout_display_name_video)
                    }
                    getVideoName(name)
                }
            }

            ContentType.VIDEO_EDU_MAX, ContentType.VIDEO_EDU_TREAD,
            ContentType.VIDEO_EDU_BIKE, ContentType.VIDEO_EDU_RECUMBENT_BIKE,
            ContentType.VIDEO_EDU_UPRIGHT_BIKE, ContentType.VIDEO_EDU_BIKE_LEAN,
            ContentType.VIDEO_EDU_ELLIPTICAL -> context.getString(R.string.educational)

            ContentType.VIDEO_MEDITATION_WHOLE_BODY, ContentType.VIDEO_STRETCH_WHOLE_BODY,
            ContentType.VIDEO_HIIT_WHOLE_BODY, ContentType.VIDEO_CARDIO_WHOLE_BODY,
            ContentType.VIDEO_TONING_WHOLE_BODY, ContentType.VIDEO_KICKBOXING_WHOLE_BODY,
            ContentType.VIDEO_DANCE_WHOLE_BODY, ContentType.VIDEO_BARRE_WHOLE_BODY,
            ContentType.VIDEO_CIRCUITS_WHOLE_BODY, ContentType.VIDEO_MOBILITY_WHOLE_BODY
            -> {
                getVideoName(context.getString(R.string.journal_workout_display_name_trainer_video))
            }

            else -> null
        }
    }

    fun isNonBurnRateTargetWorkout(): Boolean = workoutDetails.programConfig?.programId?.isNonBurnRateTargetWorkout()
        ?: false

    fun isOffProductWorkout(): Boolean? = primaryContentData?.isOffProductWorkout

    /**
     * Uses the last content entry's trainer, not the matched one; a missing or empty trainer name
     * returns mainTitle unchanged.
     */
    private fun getVideoName(mainTitle: String): String {
        val trainerName = (workoutDetails.contentsData?.lastOrNull()?.content?.trainerName) ?: ""
        return if (trainerName.isNotEmpty())
            String.format("%s \u2013 %s", mainTitle, trainerName)
        else
            mainTitle
    }

    /**
     * Reads workoutData's program id, so it is false when workout data is absent, even when
     * programConfig is present.
     */
    private fun isAdaptiveWorkout(): Boolean = workoutDetails.workoutData?.programId?.isAdaptive() ?: false

    fun getWorkoutData(): AppWorkoutData? = workoutDetails.workoutData

    val workoutId: String
        get() = workoutDetails.workoutId

    /**
     * Falls back to MAX_TRAINER when programConfig or its program id is missing.
     */
    val modality: MipModality
        get() = programId?.modality ?: MipModality.MAX_TRAINER

    val programId: WorkoutProgramId?
        get() = workoutDetails.programConfig?.programId

    /**
     * The primary content's list is used even when it is empty; programConfig's list only applies
     * when that list or the content is null.
     */
    val primaryMuscleGroupList: List<MuscleGroup>
        get() = primaryContentData?.primaryMuscleGroupList ?: workoutDetails.programConfig?.getPrimaryMuscleGroupList()
        ?: emptyList()

    val primaryBodyEngagements: List<BodyEngagement>
        get() = primaryContentData?.primaryBodyEngagements ?: workoutDetails.programConfig?.getPrimaryBodyEngagements()
        ?: emptyList()

    /**
     * Replaces the workout details with empty ones for the given program.
     */
    fun resetData(program: WorkoutProgramConfig) {
        // Only workoutDetails is replaced; the title fields, primaryContentData and workoutSummary
        // keep their old values until set again.
        workoutDetails = WorkoutDetails(programConfig = program)
    }

    fun updateWorkoutId(id: String) {
        // Changes the shared details object in place, so chart view models already built from it
        // see the new id.
        workoutDetails.workoutId = id
    }

    fun getWorkoutElapsedTimeInSec(): Int = getWorkoutData()?.elapsedTimeInSeconds ?: 0
    /**
     * The secondary name must be set before the subtitle, since formatWorkoutSubtitle takes it as
     * input.
     */
    fun updateWorkoutTitleAndDateTime(context: Context) {
        workoutTitle = getProgramDisplayName(context)
        workoutSecondaryContentName = getProgramSecondaryDisplayName()
        workoutSubtitle = formatWorkoutSubtitle(context, workoutSecondaryContentName)
    }

    /**
     * Stored distance is in miles; a null value is passed on to the formatter as-is.
     */
    val totalDistanceMi: String
        get() {
            val totalDistance = workoutDetails.workoutData?.distance
            return FormattingUtil.distanceFormat(totalDistance)
        }
    val totalDistanceKm: String
        get() {
            // Null becomes 0.0 before conversion, so a missing distance shows as a formatted zero.
            val totalDistanceMi = workoutDetails.workoutData?.distance ?: 0.toDouble()
            val totalDistance = ConversionUtil.milesToKilometers(totalDistanceMi)
            return FormattingUtil.distanceFormat(totalDistance)
        }
    val averageSpeedMi: String
        get() {
            val avgSpeed = workoutDetails.workoutData?.avgSpeed
            // Formatted to one decimal place by decimalFormat; null gives "0.0".
            return decimalFormat(avgSpeed)
        }
    val averageSpeedKm: String
        get() {
            val avgSpeedMi = workoutDetails.workoutData?.avgSpeed ?: 0.toDouble()
            val avgSpeed = ConversionUtil.milesToKilometers(avgSpeedMi)
            return decimalFormat(avgSpeed)
        }
    val averagePaceMi: String
        get() {
            // Seconds per mile are truncated, not rounded: 545.9 becomes 545 before formatting.
            val paceSec: Int = workoutDetails.workoutData?.avgPace?.toInt() ?: 0
            return FormattingUtil.formatSecToTimerView(paceSec)
        }
    val averagePaceKm: String
        get() {
            // Converted per kilometre while still fractional, then truncated to whole seconds.
            val paceSec = ConversionUtil.secondsPerMileToSecondsPerKilometer(
                    workoutDetails.workoutData?.avgPace ?: 0.toDouble())
            return FormattingUtil.formatSecToTimerView(paceSec.toInt())
        }
    val totalReps: String
        get() = (workoutDetails.workoutData?.totalReps).toString()
    val totalTime: String
        get() = FormattingUtil.formatSecToTimerView(getWorkoutElapsedTimeInSec(), false)
    val totalCalories: String
        get() = roundedValue(workoutDetails.workoutData?.calories).toString()

    fun getTotalWeight(): String {
        // Missing weight defaults to the integer 0, which is then formatted as a double.
        val totalWeight: Number = workoutDetails.workoutData?.totalWeightInLbs ?: 0
        return FormattingUtil.formatWeightDouble(totalWeight.toDouble(), true)
    }

    val averageWatts: String
        get() = roundedValue(workoutDetails.workoutData?.avgPower).toString()
    val averageCadence: String
        get() = roundedValue(workoutDetails.workoutData?.avgRpm).toString()
    val averageResistance: String
        get() = roundedValue(workoutDetails.workoutData?.avgResistanceLevel).toString()
    val averageSprintBurnRate: String
        get() = roundedValue(workoutDetails.workoutData?.sprintAvgBurnRate).toString()
    val averageBurnRate: String
        get() = roundedValue(workoutDetails.workoutData?.avgBurnRate).toString()
    val intervalsCompleted: Int?
        get() = workoutDetails.workoutData?.intervalsCompleted
    val intervalsTotal: Int?
        get() = workoutDetails.programConfig?.intervalCount
    val averageHeartRate: String
        get() = roundedValue(workoutDetails.workoutData?.avgHeartRate).toString()
    val averageRpm: String
        get() = roundedValue(workoutDetails.workoutData?.avgRpm).toString()
    val avgHeartRate: Double?
        get() = workoutDetails.workoutData?.avgHeartRate
    val avgResistanceLevel: Double?
        get() = workoutDetails.workoutData?.avgResistanceLevel
    val averageIncline: String
        get() = roundedValue(workoutDetails.workoutData?.avgIncline).toString()
    val totalRepsTarget: String
        get() = (workoutDetails.programConfig?.getTotalRepsTarget() ?: 0).toString()
    /**
     * Null becomes 0; roundToInt rounds ties upward (142.5 gives 143) and throws
     * IllegalArgumentException for NaN.
     */
    private fun roundedValue(value: Double?): Int {
        return (value ?: 0.toDouble()).roundToInt()
    }

    private fun decimalFormat(value: Double?): String {
        // A new DecimalFormat is built on each call with the default locale, so the decimal
        // separator can be a comma; 6.47 gives "6.5".
        return if (value == null) "0.0" else DecimalFormat("0.0").format(value)
    }

    fun generateBenefitWorkoutDetailsChartViewModel(
            programConfig: WorkoutProgramConfig,
            productID: ProductId
    ): BenefitWorkoutDetailsChartViewModel {
        // The chart model gets the current details object; a later resetData assigns a new object,
        // which models already built do not see.
        return BenefitWorkoutDetailsChartViewModel(workoutDetails, programConfig, productID)
    }

    fun generateTreadmillWorkoutDetailChartViewModel(
            programConfig: WorkoutProgramConfig
    ): TreadmillWorkoutDetailChartViewModel {
        // Uses the class's productId, which may be null, rather than taking it as a parameter.
        return TreadmillWorkoutDetailChartViewModel(workoutDetails, programConfig, productId)
    }

    fun generateIntervalWorkoutDetailsChartViewModel(
            programConfig: WorkoutProgramConfig
    ): BurnRateTargetWorkoutChartViewModel {
        return BurnRateTargetWorkoutChartViewModel(workoutDetails, programConfig)
    }

    fun isDistanceTargetWorkout(): Boolean = workoutDetails.programConfig?.programId?.isDistanceTargetWorkout() ?: false

    fun generateDistanceTargetWorkoutDetailsChartViewModel(
            programConfig: WorkoutProgramConfig
    ): DistanceTargetWorkoutDetailsChartViewModel {
        return DistanceTargetWorkoutDetailsChartViewModel(workoutDetails, programConfig)
    }

    fun getAmplitudeWorkoutName(): String {
        // A single entry gives its name whatever its type; otherwise the first entry whose type
        // parses and is not ETW. An empty or null list and missing names all give "".
        return (if (workoutDetails.contentsData?.size == 1) {
            workoutDetails.contentsData?.firstOrNull()?.content?.contentName
        } else {
            findContentType(workoutDetails) { !it.isEtwWorkout() }?.content?.contentName
        }) ?: ""
    }
}

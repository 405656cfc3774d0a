package com.quamelia.evritix.viewmodel

import android.content.Context

import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.EinsteinVideo
import com.quamelia.evritix.data.WorkoutHistorySummary
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.WorkoutDataFlags
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.FormattingUtil

import conversion.DurationSecondsConverter

import java.util.Date
import java.util.Locale

/**
 * Wraps a WorkoutHistorySummary for display; every getter reads the summary afresh, so nothing is
 * cached here.
 */
class WorkoutHistorySummaryViewModel(private val workoutHistorySummary: WorkoutHistorySummary) {

    val modalityIcon: Int
        get() = workoutHistorySummary.getModalityIcon()

    val historyId: String
        get() = workoutHistorySummary.historyId

    val durationString: String
        get() {
            // A missing workoutData shows as a zero duration rather than failing.
            val elapsedTime = workoutHistorySummary.workoutData?.elapsedTimeInSeconds ?: 0
            return FormattingUtil.formatDuration(elapsedTime)
        }

    val durationInMinutesString: String
        get() {
            // Uses the program's planned interval total, not the elapsed time used by
            // durationString.
            val elapsedTime = workoutHistorySummary.programConfig?.totalIntervalTimeInSeconds ?: 0
            return FormattingUtil.formatDurationInMinutes(elapsedTime)
        }

    val startDateTime: Date
        get() {
            return ConversionUtil.convertToDeviceTimezone(workoutHistorySummary.startDateTime)
        }

    /**
     * Lookup order matters: workout content name, then ViCoached content name, then video or
     * program title; the first non-null wins. An empty string means no programId.
     */
    fun getProgramDisplayName(context: Context): String {

        workoutHistorySummary.contentsData
            ?.firstOrNull { ContentType.safeValueOf(it.content.contentType)?.isWorkoutContentType() == true }
            ?.content
            ?.contentName?.let { return it }

        workoutHistorySummary.contentsData
            ?.firstOrNull { ContentType.safeValueOf(it.content.contentType)?.isViCoached() == true }
            ?.content
            ?.contentName?.let { return it }

        val programId = workoutHistorySummary.workoutData?.programId
            ?: return ""

        // Video workouts are checked before any programId family, so a video never falls through
        // to a program title.
        if (isVideoWorkout()) {
            workoutHistorySummary.video
                ?.metaData
                ?.name?.let { return it }

            return context.getString(ResourceIds.string.program_type_manual)
        }

        // MaxTrainer names are built from programId and the planned minutes instead of a stored
        // title.
        if (programId.isMaxTrainerWorkout()) {
            return FormattingUtil.getProgramDisplayName(programId, durationInMinutesString, context);
        }

        if (programId.isTreadmillWorkout()) {
            workoutHistorySummary.programConfig?.title?.let { return it }
            return context.getString(ResourceIds.string.program_type_manual)
        }

        if (programId.isBikeWorkout()) {
            workoutHistorySummary.programConfig?.title?.let { return it }
            return context.getString(ResourceIds.string.program_type_manual)
        }

        if (programId.isUprightWorkout()) {
            workoutHistorySummary.programConfig?.title?.let { return it }
            return context.getString(ResourceIds.string.program_type_manual)
        }

        if (programId.isRecumbentWorkout()) {
            workoutHistorySummary.programConfig?.title?.let { return it }
            return context.getString(ResourceIds.string.program_type_manual)
        }

        // A programId that matches no known family yields an empty name.
        return ""
    }

    fun getFormattedWorkoutDate(context: Context): String {
        return FormattingUtil.formatWorkoutHistoryDate(workoutHistorySummary.startDateTime, context)
    }

    /**
     * An explicit secondaryContentName is returned unchanged; only the fallback from bundled
     * content is upper-cased with the device locale.
     */
    val secondaryContentName: String?
        get() {
            val secondaryName = workoutHistorySummary.secondaryContentName
            if (secondaryName != null) {
                return secondaryName
            }

            workoutHistorySummary.contentsData
                ?.firstOrNull { ContentType.safeValueOf(it.content.contentType)?.isBundledContent() == true }
                ?.content
                ?.secondaryContentName
                ?.let { return it.toUpperCase(Locale.getDefault()) }

            return null
        }

    val contentName: String?
        get() = workoutHistorySummary.contentName

    fun isVideoWorkout(): Boolean {
        return workoutHistorySummary.isVideoWorkout()
    }

    val video: EinsteinVideo?
        get() = workoutHistorySummary.video

    val caloriesBurned: String
        get() {
            // For BYOD workouts the calories value is passed through DurationSecondsConverter;
            // otherwise it is truncated to an Int, e.g. 123.9 shows as "123".
            val calories = workoutHistorySummary.workoutData?.calories ?: 0.toDouble()
            return (if (isByodWorkout()) DurationSecondsConverter.convertCalories(calories) else calories.toInt()).toString()
        }

    private fun isByodWorkout(): Boolean {
        val workoutFlags = workoutHistorySummary.workoutData?.flags

        // Check whether the workout data carries the BYOD flag
        return workoutFlags?.contains(WorkoutDataFlags.NLS_FLAG_WORKOUT_BYOD) ?: false
    }

}

/*
 * Turns a WorkoutHistorySummary into the text shown for a finished workout, namely its program
 * name, calories and duration. It also computes the first and last millisecond of a calendar day.
 * getProgramDisplayName picks a name through a fixed order of fallbacks, using the private video
 * check and the planned-minutes helper. Calories and duration fall back to zero when workout data
 * is missing, and the final formatting is left to FormattingUtil.
 */
package com.quamelia.evritix.util

import kotlin.math.roundToInt
import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.WorkoutHistorySummary
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.WorkoutDataFlags
import com.quamelia.evritix.data.enums.WorkoutProgramId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class WorkoutSummaryUtil {
    companion object {
        fun beggingOfTheDayUTC(dateTime: Date): Date {
            val utcCalendar: Calendar = Calendar.getInstance()
            // The calendar uses the device's default time zone, not UTC, so the result is local
            // midnight of the date's local day.
            utcCalendar.timeZone = TimeZone.getDefault()
            utcCalendar.time = dateTime
            utcCalendar.set(Calendar.AM_PM, Calendar.AM)
            utcCalendar.set(Calendar.HOUR, 0)
            utcCalendar.set(Calendar.MINUTE, 0)
            utcCalendar.set(Calendar.SECOND, 0)
            utcCalendar.set(Calendar.MILLISECOND, 0)
            return utcCalendar.time
        }

        fun endOfTheDayUTC(dateTime: Date): Date {
            val utcCalendar: Calendar = Calendar.getInstance()
            utcCalendar.timeZone = TimeZone.getDefault()
            utcCalendar.time = dateTime
            // Calendar resolves the hour from the field set most recently, so HOUR_OF_DAY 23 wins
            // over the earlier AM_PM setting and gives 23:59:59.999 local time.
            utcCalendar.set(Calendar.AM_PM, Calendar.AM)
            utcCalendar.set(Calendar.HOUR_OF_DAY, 23)
            utcCalendar.set(Calendar.MINUTE, 59)
            utcCalendar.set(Calendar.SECOND, 59)
            utcCalendar.set(Calendar.MILLISECOND, 999)
            return utcCalendar.time
        }

        fun getProgramDisplayName(context: Context, summary: WorkoutHistorySummary): String {
            val video = isVideoWorkout(summary)

            // Prefer the name of workout content, then of ViCoached content
            val contentName =
                summary.contentsData?.firstOrNull {
                    ContentType.safeValueOf(it.content.contentType)?.isWorkoutContentType() == true
                }?.content?.contentName
                    ?: summary.contentsData?.firstOrNull {
                        ContentType.safeValueOf(it.content.contentType)?.isViCoached() == true
                    }?.content?.contentName
            if (null != contentName) {
                return contentName
            }

            // Content names win first. Otherwise the video check comes before any program-type
            // check, so a video workout uses the video's name whatever its programId. MaxTrainer
            // programs get a generated name that includes planned minutes, and treadmill, bike,
            // upright and recumbent programs use the config title. Each of these falls back to the
            // manual-program string where shown, while an unknown or missing programId yields an
            // empty string.
            return  summary.workoutData?.programId?.let { id ->
                if (video) {
                    summary.video?.metaData?.name ?: context.getString(R.string.program_type_manual)
                } else if (id.isMaxTrainerWorkout()) {
                    // This return exits getProgramDisplayName directly from inside the let block.
                    return FormattingUtil.getProgramDisplayName(
                        summary.workoutData?.programId,
                        getDurationInMinutesString(summary),
                        context
                    )
                } else if (id.isTreadmillWorkout()) {
                    summary.programConfig?.title ?: context.getString(R.string.program_type_manual)
                } else if (id.isBikeWorkout()) {
                    summary.programConfig?.title ?: context.getString(R.string.program_type_manual)
                } else if (id.isUprightWorkout()) {
                    summary.programConfig?.title ?: context.getString(R.string.program_type_manual)
                } else if (id.isRecumbentWorkout()) {
                    summary.programConfig?.title ?: context.getString(R.string.program_type_manual)
                } else {
                    ""
                }
            }?: ""
        }

        fun getCaloriesBurned(workoutHistorySummary: WorkoutHistorySummary) : String? {
            val programId = workoutHistorySummary.programConfig?.programId
            // Watch programs show no calorie value, so callers get null rather than "0".
            if (programId == WorkoutProgramId.NLS_WB_WATCH) {
                return null
            }
            val calories: Double = workoutHistorySummary.workoutData?.calories ?: 0.0
            // BYOD workouts round while the rest truncate: 12.6 calories becomes "13" for BYOD and
            // "12" otherwise. Missing data gives "0".
            val calorieValue: Int = if (isByodWorkout(workoutHistorySummary)) {
                calories.roundToInt()
            } else {
                calories.toInt()
            }
            return calorieValue.toString()
        }

        fun getDurationString(workoutHistorySummary: WorkoutHistorySummary) : String {
            // With no workout data the duration formats as zero seconds.
            val durationInSeconds = workoutHistorySummary.workoutData?.elapsedTimeInSeconds ?: 0
            return FormattingUtil.formatDuration(durationInSeconds, true)
        }

        private  fun isByodWorkout(workoutHistorySummary: WorkoutHistorySummary): Boolean {
            return workoutHistorySummary.workoutData?.flags?.contains(
                WorkoutDataFlags.NLS_FLAG_WORKOUT_BYOD
            ) == true
        }

        private  fun isVideoWorkout(workoutHistorySummary: WorkoutHistorySummary): Boolean {
            val videoWorkout = workoutHistorySummary.isVideoWorkout()
            // A workout counts as video if either the summary itself says so or any attached
            // content has a video content type.
            val hasVideoContent = (workoutHistorySummary.contentsData ?: emptyList()).any {
                it.contentType.isVideoWorkout()
            }
            return videoWorkout || hasVideoContent
        }

        private fun getDurationInMinutesString(workoutHistorySummary: WorkoutHistorySummary): String {
            // This uses the planned total interval time from the program config, not the elapsed
            // time, and a missing config formats as 0.
            val seconds = workoutHistorySummary.programConfig?.totalIntervalTimeInSeconds ?: 0
            return FormattingUtil.formatDurationInMinutes(seconds)
        }
    }
}

/*
 * Converts recorded workout stream samples into burn-rate and Brickyard records, works out
 * interval progress and user workout IDs, and answers timing checks made while a workout runs. The
 * minimum-duration threshold is mutable companion state. It starts at 60 seconds and is replaced
 * each time onAppConfigUpdate runs, so both threshold checks use the last configuration passed in.
 */
package com.quamelia.evritix.util

import com.quamelia.evritix.data.BrickyardData
import com.quamelia.evritix.data.BurnRate
import com.quamelia.evritix.data.PreservedWorkoutAnalyticsSummary
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.managers.storage.AppConfigStorage
import io.realm.RealmList
import java.util.Date

class WorkoutDataUtil {
    companion object {
        /**
         * Default threshold in seconds, used until onAppConfigUpdate supplies a configured value.
         */
        private var minWorkoutDurationSeconds = 60

        fun computeIntervalsCompletedFromElapsedSeconds(
            intervals: RealmList<WorkoutInterval>?,
            elapsedSeconds: Int?,
        ): Int {
            // Returns the index of the first interval whose cumulative end time is past the
            // elapsed time. With intervals of 30, 30 and 60 seconds and 45 elapsed, the running
            // sum reaches 60 at index 1, so the result is 1. At 120 elapsed no sum exceeds it, so
            // all 3 count as completed. Null entries add zero seconds, and a null list gives 0.
            intervals?.let {
                val elapsed = elapsedSeconds ?: 0
                var cumulative = 0
                for (index in intervals.indices) {
                    cumulative += intervals[index]?.timeInSeconds ?: 0
                    if (cumulative > elapsed) return index
                }
                return intervals.size
            }
            return 0
        }

        fun convertStreamDataToBurnRateArray(streamDataList: List<WorkoutStreamData>): List<BurnRate> {
            return streamDataList.map {
                BurnRate(
                    elapsedTime = it.elapsedTime.toInt(), burnRate = it.burnRate
                )
            }
        }

        fun convertStreamDataToBrickyardArray(streamDataList: List<WorkoutStreamData>): List<BrickyardData> {
            return streamDataList.map {
                BrickyardData(
                    elapsedTime = it.elapsedTime.toInt(),
                    burnRate = it.burnRate,
                    power = it.power,
                    distance = it.distance,
                    incline = it.incline.toLong(),
                    resistanceLevel = it.resistanceLevel.toLong(),
                )
            }
        }


        const val invalidWorkoutUUIDSuffix = "_0"

        const val startIntervalAudioLength = 3

        const val fitnessAssessmentFinalRecoverInterval = 8

        fun buildUserWorkoutId(workoutSummary: WorkoutSummary): String {
            return buildUserWorkoutId(workoutSummary.startDateTime)
        }

        fun buildUserWorkoutId(workoutSummary: PreservedWorkoutAnalyticsSummary): String {
            return buildUserWorkoutId(workoutSummary.startDate)
        }

        /**
         * The ID is the start time in epoch milliseconds as text, so two summaries that start at
         * the same instant get the same ID.
         */
        private fun buildUserWorkoutId(workoutStartDateTime: Date): String {
            return "${workoutStartDateTime.time}"
        }

        fun isWorkoutMinCompleteDurationPassed(elapsedTimeInSec: Int): Boolean {
            return elapsedTimeInSec >= minWorkoutDurationSeconds
        }

         fun isWorkoutDurationMetMinValidThreshold(elapsedTimeInSec: Int) : Boolean {
            // Equality rather than >= makes this true for only the single second that hits the
            // threshold.
            return elapsedTimeInSec == minWorkoutDurationSeconds
        }

        fun isTimeToUpdateWorkoutSummary(elapsedTimeInSec: Int, interval: Int) : Boolean {
            // True at each positive multiple of interval: with interval 10 it is true at 10 and 20
            // but false at 0 and 15. An interval of 0 makes the Int modulo throw
            // ArithmeticException.
            return elapsedTimeInSec % interval == 0 && elapsedTimeInSec != 0
        }

        fun onAppConfigUpdate(appConfigStorage: AppConfigStorage) {
            minWorkoutDurationSeconds = appConfigStorage.workoutDurationThreshold
        }
    }
}

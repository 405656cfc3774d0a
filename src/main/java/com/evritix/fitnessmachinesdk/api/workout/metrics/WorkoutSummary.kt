package com.evritix.fitnessmachinesdk.api.workout.metrics

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * That's the superclass for all workout summaries. Implement it in the concrete class to provide
 * your summary details.
 */
open class WorkoutSummary(
    private val programId: Int = 0,
    val start: LocalDateTime = Clock.System.now()
        .toLocalDateTime(TimeZone.currentSystemDefault()),
    private val end: LocalDateTime = Clock.System.now()
        .toLocalDateTime(TimeZone.currentSystemDefault()),
    val elapsedActiveTime: Int = 0,
    val elapsedTotalTime: Int = 0,

    // Metrics
    val calories: DataMetric = DataMetric("Calories", 0F),
    val maxBurnRate: DataMetric = DataMetric("Max Burn Rate", 0F),
    val averageBurnRate: DataMetric = DataMetric("Average Burn Rate", 0F),
    val averageHeartRate: DataMetric = DataMetric("Average Heart Rate", 0F),
    val maxHeartRate: DataMetric = DataMetric("Max Heart Rate", 0F),

    private val intervalData: IntervalProgress2 = DEFAULT_INTERVAL_PROGRESS,
) {

    // Subclasses that carry interval data override this; the base class has none to give.
    open fun getIntervalData(): IntervalProgress2 {
        // Calling this on a summary whose class does not override it always throws, even though an
        // interval progress value is stored in the constructor. Callers should only use it on
        // subclasses that override it, such as TreadmillWorkoutSummary.
        throw NullPointerException()
    }
}

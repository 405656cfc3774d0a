/*
 * Tracks treadmill distance and pace on top of the shared aggregate metrics. Distance keeps the
 * newest reported total, pace collects each reading as a sample, and getMetric reads either one
 * back.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import com.evritix.fitnessmachinesdk.domain.workout.TreadmillAggregateWorkoutMetricsFields.DISTANCE
import com.evritix.fitnessmachinesdk.domain.workout.TreadmillAggregateWorkoutMetricsFields.PACE

@Suppress("unused")
class TreadmillAggregateWorkoutMetrics : AggregateWorkoutMetrics() {
    /**
     * Creating the PACE sample list up front is what lets accumulate add to it, because
     * samples[PACE]?.add would otherwise drop readings without an error.
     */
    init {
        for (metricsFields in listOf(DISTANCE, PACE)) {
            samples[metricsFields] = mutableListOf()
            maxima[metricsFields] = 0.0f
            averages[metricsFields] = 0.0f
        }
    }

    fun accumulate(data: TreadmillMetricsData) {
        super.accumulate(data)
        data.totalDistance?.let { latestValues[DISTANCE] = it }

        data.instantPace?.let {
            samples[PACE]?.add(it)
        }

    }

    fun getMetric(metricType: TreadmillAggregateWorkoutMetricsFields): Float {
        return when (metricType) {
            DISTANCE -> latestValues[DISTANCE] ?: 0f
            PACE -> averages[PACE] ?: 0f
        }
    }
}

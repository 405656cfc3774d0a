/*
 * Adds cross-trainer readings to the general aggregation: accumulateCrossTrainer runs the shared
 * accumulate first, then keeps total distance and stride count as newest values and appends step
 * rate as a sample, and getCrossTrainerMetric reads them back.
 */
package com.evritix.fitnessmachinesdk.domain.workout

/**
 * A mutable data class that records and tracks the values of data relevant to cross trainers.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class CrossTrainerAggregateMetrics: AggregateWorkoutMetrics() {
    /**
     * Runs after the parent init, so the general fields are already seeded; STEP_RATE needs its
     * list here for the add in accumulateCrossTrainer.
     */
    init {
        val crossTrainerFields = listOf(
            CrossTrainerAggregateWorkoutMetricsFields.DISTANCE, CrossTrainerAggregateWorkoutMetricsFields.STEP_RATE
        )

        crossTrainerFields.forEach { field ->
            samples[field] = mutableListOf()
            maxima[field] = 0f
            averages[field] = 0f
        }
    }

    fun accumulateCrossTrainer(data: CrossTrainerWorkoutData) {
        super.accumulate(data)

        data.totalDistance?.let { value -> latestValues[CrossTrainerAggregateWorkoutMetricsFields.DISTANCE] = value }
        data.stepsPerMinute?.let { value -> samples[CrossTrainerAggregateWorkoutMetricsFields.STEP_RATE]?.add(value) }
        data.strideCount?.let { value -> latestValues[CrossTrainerAggregateWorkoutMetricsFields.STRIDE_COUNT] = value }
    }

    /**
     * No else branch, so adding an entry to the enum forces a new branch here.
     */
    fun getCrossTrainerMetric(metricType: CrossTrainerAggregateWorkoutMetricsFields): Float = when (metricType) {
        CrossTrainerAggregateWorkoutMetricsFields.DISTANCE -> (latestValues[CrossTrainerAggregateWorkoutMetricsFields.DISTANCE] ?: 0f)
        CrossTrainerAggregateWorkoutMetricsFields.STEP_RATE -> (averages[CrossTrainerAggregateWorkoutMetricsFields.STEP_RATE] ?: 0f)
        CrossTrainerAggregateWorkoutMetricsFields.STRIDE_COUNT -> (latestValues[CrossTrainerAggregateWorkoutMetricsFields.STRIDE_COUNT] ?: 0f)
    }
}

/*
 * Adds indoor-bike readings to the general aggregation: accumulateIndoorBike runs the shared
 * accumulate, appends cadence as a sample and keeps total distance as the newest value, and
 * getIndoorBikeMetric returns the cadence average or that distance.
 */
package com.evritix.fitnessmachinesdk.domain.workout

/**
 * A mutable data class that records and tracks the values of data relevant to indoor bikes.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class IndoorBikeAggregateMetrics: AggregateWorkoutMetrics() {
    init {
        val indoorBikeFields = listOf(
            IndoorBikeAggregateWorkoutMetricsFields.CADENCE, IndoorBikeAggregateWorkoutMetricsFields.DISTANCE
        )

        indoorBikeFields.forEach { field ->
            samples[field] = mutableListOf()
            maxima[field] = 0f
            averages[field] = 0f
        }
    }

    fun accumulateIndoorBike(data: ExtendedWorkoutMetrics) {
        super.accumulate(data)

        data.instantCadence?.let { value -> samples[IndoorBikeAggregateWorkoutMetricsFields.CADENCE]?.add(value) }
        data.totalDistance?.let { value -> latestValues[IndoorBikeAggregateWorkoutMetricsFields.DISTANCE] = value }
    }

    /**
     * Any other entry of the enum falls to else and reports 0f; a field with no reading yet also
     * reports 0f.
     */
    fun getIndoorBikeMetric(metricType: IndoorBikeAggregateWorkoutMetricsFields): Float = when (metricType) {
        IndoorBikeAggregateWorkoutMetricsFields.CADENCE -> (averages[IndoorBikeAggregateWorkoutMetricsFields.CADENCE] ?: 0f)
        IndoorBikeAggregateWorkoutMetricsFields.DISTANCE -> (latestValues[IndoorBikeAggregateWorkoutMetricsFields.DISTANCE] ?: 0f)
        else -> 0f
    }
}

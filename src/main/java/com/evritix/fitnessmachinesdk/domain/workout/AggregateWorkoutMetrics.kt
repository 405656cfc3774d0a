/*
 * Turns a stream of workout readings into one summary number per field: newest values such as
 * elapsed time and heart rate go into latestValues, while burn rate, power and speed are appended
 * to the inherited sample lists and read back through the inherited averages. Subclasses seed more
 * fields and call accumulate before handling their own readings.
 */
package com.evritix.fitnessmachinesdk.domain.workout

/**
 * A mutable data class that will record and access metrics.
 */
@OptIn(ExperimentalUnsignedTypes::class)
open class AggregateWorkoutMetrics: MetricsAggregator() {
    /**
     * Keyed by Enum<*> so subclass field enums share this map; each non-null reading replaces the
     * earlier one.
     */
    protected val latestValues = mutableMapOf<Enum<*>, Float>()

    /**
     * Seeds the sampled fields; without a list here, the safe-call add in accumulate would
     * silently drop the reading.
     */
    init {
        val generalFields = listOf(
                AggregateWorkoutMetricsFields.BURN_RATE,
                AggregateWorkoutMetricsFields.POWER,
                AggregateWorkoutMetricsFields.SPEED
            )

        generalFields.forEach { field ->
            samples[field] = mutableListOf()
            maxima[field] = 0f
            averages[field] = 0f
        }
    }

    /**
     * Clearing latestValues makes getMetric report 0f for time and heart rate until new data
     * arrives.
     */
    override fun reset() {
        super.reset()
        latestValues.clear()
    }

    /**
     * Records the latest elapsed time and heart rate and collects burn rate, power and speed samples.
     */
    fun accumulate(data: WorkoutMetrics) {
        // Counted even when every reading in data is null.
        super.incrementSampleCount()

        // A null reading keeps the old value: elapsedTime 30 followed by a null elapsedTime still
        // reports 30.
        data.elapsedTime?.let { value -> latestValues[AggregateWorkoutMetricsFields.ELAPSED_TOTAL_TIME] = value }
        data.heartRate?.let { value -> latestValues[AggregateWorkoutMetricsFields.HEART_RATE] = value }
        data.energyPerMinute?.let { value -> samples[AggregateWorkoutMetricsFields.BURN_RATE]?.add(value) }
        data.instantPower?.let{ value -> samples[AggregateWorkoutMetricsFields.POWER]?.add(value) }
        data.instantSpeed?.let { value -> samples[AggregateWorkoutMetricsFields.SPEED]?.add(value) }
    }

    fun getMetric(metricType: AggregateWorkoutMetricsFields): Float = when (metricType) {
        AggregateWorkoutMetricsFields.ELAPSED_TOTAL_TIME -> (latestValues[AggregateWorkoutMetricsFields.ELAPSED_TOTAL_TIME] ?: 0f)
        AggregateWorkoutMetricsFields.ELAPSED_ACTIVE_TIME -> (latestValues[AggregateWorkoutMetricsFields.ELAPSED_ACTIVE_TIME] ?: 0f)
        AggregateWorkoutMetricsFields.HEART_RATE -> (latestValues[AggregateWorkoutMetricsFields.HEART_RATE] ?: 0f)
        AggregateWorkoutMetricsFields.BURN_RATE -> (averages[AggregateWorkoutMetricsFields.BURN_RATE] ?: 0f)
        AggregateWorkoutMetricsFields.POWER -> (averages[AggregateWorkoutMetricsFields.POWER] ?: 0f)
        AggregateWorkoutMetricsFields.SPEED -> (averages[AggregateWorkoutMetricsFields.SPEED] ?: 0f)
        else -> 0f
    }

    /**
     * Stores the active elapsed time.
     */
    fun setActiveElapsedTime(timeVal: Float) {
        // The only writer of ELAPSED_ACTIVE_TIME; accumulate leaves it untouched.
        latestValues[AggregateWorkoutMetricsFields.ELAPSED_ACTIVE_TIME] = timeVal
    }
}

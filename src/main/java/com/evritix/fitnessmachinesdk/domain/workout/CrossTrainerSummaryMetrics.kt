/*
 * Collects cross-trainer readings into one sample series per quantity and answers summary queries
 * from the base class's maxima and averages maps. Each reading enters through addSample, which
 * hands it to the base class first and then appends its non-null fields to the matching series.
 * Every public getter maps its Metric through sampleMap to a series, then reads either that
 * series' maximum or its average. The program id is fixed at construction.
 */
package com.evritix.fitnessmachinesdk.domain.workout

class CrossTrainerSummaryMetrics(
    initialProgramId: Int = 0
) : SummaryMetrics() {

    /**
     * Set only from the constructor argument, default 0, and returned unchanged by getProgramId.
     */
    private var programId = initialProgramId

    /**
     * A new entry forces a branch in getMetricValue's when, which has no else, but it must also be
     * added to sampleMap or it silently reads the distance series.
     */
    enum class Metric {
        TOTAL_DISTANCE,
        MAX_SPEED,
        AVERAGE_SPEED,
        MAX_STEPS_PER_MINUTE,
        AVERAGE_STEPS_PER_MINUTE,
        MAX_INCLINATION,
        AVERAGE_INCLINATION,
        MAX_RAMP_ANGLE,
        AVERAGE_RAMP_ANGLE,
        MAX_RESISTANCE,
        AVERAGE_RESISTANCE,
        MAX_POWER,
        AVERAGE_POWER
    }

    /**
     * Keys for the base samples, maxima and averages maps; several Metric entries share one
     * series, e.g. MAX_SPEED and AVERAGE_SPEED both use SPEED.
     */
    private enum class MetricSamples {
        DISTANCE,
        SPEED,
        STEPS_PER_MINUTE,
        INCLINATION,
        RAMP_ANGLE,
        RESISTANCE,
        POWER
    }

    // Sample series that each metric is computed from.
    private val sampleMap = mapOf(
        Metric.TOTAL_DISTANCE to MetricSamples.DISTANCE,
        Metric.MAX_SPEED to MetricSamples.SPEED,
        Metric.AVERAGE_SPEED to MetricSamples.SPEED,
        Metric.MAX_STEPS_PER_MINUTE to MetricSamples.STEPS_PER_MINUTE,
        Metric.AVERAGE_STEPS_PER_MINUTE to MetricSamples.STEPS_PER_MINUTE,
        Metric.MAX_INCLINATION to MetricSamples.INCLINATION,
        Metric.AVERAGE_INCLINATION to MetricSamples.INCLINATION,
        Metric.MAX_RAMP_ANGLE to MetricSamples.RAMP_ANGLE,
        Metric.AVERAGE_RAMP_ANGLE to MetricSamples.RAMP_ANGLE,
        Metric.MAX_RESISTANCE to MetricSamples.RESISTANCE,
        Metric.AVERAGE_RESISTANCE to MetricSamples.RESISTANCE,
        Metric.MAX_POWER to MetricSamples.POWER,
        Metric.AVERAGE_POWER to MetricSamples.POWER
    )

    /**
     * Runs after the base class is constructed, so its maps already exist; each series gets an
     * empty list and zeroed maximum and average, so addSample's ?.add always finds a list and
     * getters return 0 until values are computed.
     */
    init {
        MetricSamples.entries.forEach { sample ->
            samples[sample] = mutableListOf()
            maxima[sample] = 0f
            averages[sample] = 0f
        }
    }

    /**
     * Resolves the metric's series, then reads the maxima map for MAX_ entries and TOTAL_DISTANCE
     * and the averages map for AVERAGE_ entries; a missing map entry yields 0.
     */
    private fun getMetricValue(metricType: Metric): Float {
        val metricSample = sampleMap[metricType] ?: MetricSamples.DISTANCE

        return when (metricType) {
            // Total distance reads the distance series' entry in maxima, not a sum of its samples.
            Metric.TOTAL_DISTANCE,
            Metric.MAX_SPEED,
            Metric.MAX_STEPS_PER_MINUTE,
            Metric.MAX_INCLINATION,
            Metric.MAX_RAMP_ANGLE,
            Metric.MAX_RESISTANCE,
            Metric.MAX_POWER -> maxima[metricSample] ?: 0f

            Metric.AVERAGE_SPEED,
            Metric.AVERAGE_STEPS_PER_MINUTE,
            Metric.AVERAGE_INCLINATION,
            Metric.AVERAGE_RAMP_ANGLE,
            Metric.AVERAGE_RESISTANCE,
            Metric.AVERAGE_POWER -> averages[metricSample] ?: 0f
        }
    }

    /**
     * Overloads the base addSample for cross-trainer data; null fields are skipped, so the series
     * can end up with different lengths.
     */
    fun addSample(data: CrossTrainerWorkoutData) {
        super.addSample(data)

        data.totalDistance?.let { samples[MetricSamples.DISTANCE]?.add(it) }
        data.instantSpeed?.let { samples[MetricSamples.SPEED]?.add(it) }
        data.stepsPerMinute?.let { samples[MetricSamples.STEPS_PER_MINUTE]?.add(it) }
        data.inclination?.let { samples[MetricSamples.INCLINATION]?.add(it) }
        data.rampAngleSetting?.let { samples[MetricSamples.RAMP_ANGLE]?.add(it) }
        data.resistanceLevel?.let { samples[MetricSamples.RESISTANCE]?.add(it) }
        data.instantPower?.let { samples[MetricSamples.POWER]?.add(it) }
    }

    override fun getProgramId(): Int = programId
    fun getMaxSpeed(): Float = getMetricValue(Metric.MAX_SPEED)
    fun getAverageSpeed(): Float = getMetricValue(Metric.AVERAGE_SPEED)
    fun getTotalDistance(): Float = getMetricValue(Metric.TOTAL_DISTANCE)
    fun getMaxStepsPerMinute(): Float = getMetricValue(Metric.MAX_STEPS_PER_MINUTE)
    fun getAverageStepsPerMinute(): Float = getMetricValue(Metric.AVERAGE_STEPS_PER_MINUTE)
    fun getMaxInclination(): Float = getMetricValue(Metric.MAX_INCLINATION)
    fun getAverageInclination(): Float = getMetricValue(Metric.AVERAGE_INCLINATION)
    fun getMaxRampAngle(): Float = getMetricValue(Metric.MAX_RAMP_ANGLE)
    fun getAverageRampAngle(): Float = getMetricValue(Metric.AVERAGE_RAMP_ANGLE)
    fun getMaxResistance(): Float = getMetricValue(Metric.MAX_RESISTANCE)
    fun getAverageResistance(): Float = getMetricValue(Metric.AVERAGE_RESISTANCE)
    fun getMaxPower(): Float = getMetricValue(Metric.MAX_POWER)
    fun getAveragePower(): Float = getMetricValue(Metric.AVERAGE_POWER)
}

/*
 * Extends the summary with treadmill readings, so distance, speed, pace, inclination and ramp
 * angle samples join the burn rate and heart rate samples in the same inherited maps.
 * addTreadmillSample records the shared fields through the base and then the treadmill ones.
 * update recomputes everything, then replaces the average pace with elapsed time over total
 * distance. The getters read maxima or averages through readMetric.
 */
package com.evritix.fitnessmachinesdk.domain.workout

/// A class that includes all `SummaryMetrics` properties in addition to
/// treadmill specific metrics.
class TreadmillSummaryMetrics(private val programId: Int = 0) : SummaryMetrics() {

    /**
     * The base is constructed with its default id of 0, so this override is what supplies the
     * program id.
     */
    override fun getProgramId(): Int = programId

    enum class Metric
    { TOTAL_DISTANCE,
        MAX_SPEED,
        AVERAGE_SPEED,
        MAX_PACE,
        AVERAGE_PACE,
        MAX_INCLINATION,
        AVERAGE_INCLINATION,
        MAX_RAMP_ANGLE,
        AVERAGE_RAMP_ANGLE  }

    /**
     * This private enum is distinct from the base's MetricSamples of the same name, so its keys
     * sit beside the base's keys in the shared maps without clashing.
     */
    private enum class MetricSamples
    { DISTANCE,
        SPEED,
        PACE,
        INCLINATION,
        RAMP_ANGLE }

    private val sampleTypes: Map<Metric, MetricSamples>

    /**
     * Runs after the base init, adding five keys to maps already seeded with the base's three.
     */
    init {
        MetricSamples.entries.toTypedArray().forEach {
            samples[it] = mutableListOf()
            maxima[it]  = 0f
            averages[it] = 0f
        }
        sampleTypes = mapOf(
            Metric.TOTAL_DISTANCE      to MetricSamples.DISTANCE,
            Metric.MAX_SPEED           to MetricSamples.SPEED,
            Metric.AVERAGE_SPEED       to MetricSamples.SPEED,
            Metric.MAX_PACE            to MetricSamples.PACE,
            Metric.AVERAGE_PACE        to MetricSamples.PACE,
            Metric.MAX_INCLINATION     to MetricSamples.INCLINATION,
            Metric.AVERAGE_INCLINATION to MetricSamples.INCLINATION,
            Metric.MAX_RAMP_ANGLE      to MetricSamples.RAMP_ANGLE,
            Metric.AVERAGE_RAMP_ANGLE  to MetricSamples.RAMP_ANGLE
        )
    }

    /**
     * Every Metric key is in sampleTypes, so the DISTANCE fallback is never reached.
     */
    private fun readMetric(metricType: Metric): Float {
        val sampleType = sampleTypes[metricType] ?: MetricSamples.DISTANCE
        return when (metricType) {
            // Total distance is taken as the largest distance sample, the maximum of the
            // cumulative readings, not their sum.
            Metric.TOTAL_DISTANCE,
            Metric.MAX_SPEED,
            Metric.MAX_PACE,
            Metric.MAX_INCLINATION,
            Metric.MAX_RAMP_ANGLE    -> maxima[sampleType] ?: 0f
            Metric.AVERAGE_SPEED,
            Metric.AVERAGE_PACE,
            Metric.AVERAGE_INCLINATION,
            Metric.AVERAGE_RAMP_ANGLE-> averages[sampleType] ?: 0f
        }
    }

    fun addTreadmillSample(data: TreadmillMetricsData) {
        // Called first so that one sample count and the burn rate and heart rate readings are
        // recorded before the treadmill fields.
        super.addSample(data)

        data.totalDistance?.let {
            val metricType= MetricSamples.DISTANCE
            samples[metricType]?.add(it)
        }
        data.instantSpeed?.let {
            val metricType= MetricSamples.SPEED
            samples[metricType]?.add(it)
        }
        data.instantPace?.let {
            val metricType= MetricSamples.PACE
            samples[metricType]?.add(it)
        }

        data.inclination?.let {
            val metricType= MetricSamples.INCLINATION
            samples[metricType]?.add(it)
        }
        data.rampAngleSetting?.let {
            val metricType= MetricSamples.RAMP_ANGLE
            samples[metricType]?.add(it)
        }
    }

    val totalDistance: Float
        get() = readMetric(Metric.TOTAL_DISTANCE)
    val averageSpeed: Float
        get() = readMetric(Metric.AVERAGE_SPEED)
    val maxPace: Float
        get() = readMetric(Metric.MAX_PACE)
    val averagePace: Float
        get() = readMetric(Metric.AVERAGE_PACE)
    val averageInclination: Float
        get() = readMetric(Metric.AVERAGE_INCLINATION)
    val averageRampAngle: Float
        get() = readMetric(Metric.AVERAGE_RAMP_ANGLE)

    override fun update() {
        super.update()
        // Average pace is the elapsed time per unit of distance covered.
        if (totalDistance > 0f) {
            // Uses elapsed in whole seconds, not duration. Example: 1800 s over 5 distance units
            // gives 360. totalDistance reads the DISTANCE maximum as it stands after
            // super.update().
            averages[MetricSamples.PACE] = elapsed.inWholeSeconds / totalDistance
        } else {
            // With no distance the pace is forced to 0f instead of dividing by zero, which would
            // give infinity or NaN.
            averages[MetricSamples.PACE] = 0f
        }
    }
}

/*
 * Gathers indoor bike readings into one sample series per quantity and reports maxima and averages
 * of resistance, cadence, speed, power and a scaled burn rate, plus total distance. Readings enter
 * through addSample, which passes them to the base class, then appends each non-null field to its
 * series. Getters translate a Metrics entry through sampleMap into a series and read the base
 * class's maxima or averages map for it. The program id is fixed at construction.
 */
package com.evritix.fitnessmachinesdk.domain.workout

class IndoorBikeSummaryMetrics(
    initialProgramId: Int = 0
) : SummaryMetrics() {

    /**
     * A new entry needs a branch in getMetricValue's exhaustive when and an entry in sampleMap,
     * otherwise it falls back to the distance series.
     */
    enum class Metrics {
        TOTAL_DISTANCE,
        MAX_RESISTANCE,
        AVERAGE_RESISTANCE,
        MAX_CADENCE,
        AVERAGE_CADENCE,
        MAX_SPEED,
        AVERAGE_SPEED,
        MAX_POWER,
        AVERAGE_POWER,
        MAX_SPRINT_BURN_RATE,
        AVERAGE_SPRINT_BURN_RATE
    }

    /**
     * Keys for the base samples, maxima and averages maps; MAX_ and AVERAGE_ pairs share one
     * series here.
     */
    private enum class MetricSamples {
        DISTANCE,
        RESISTANCE,
        CADENCE,
        SPEED,
        POWER,
        SPRINT_BURN_RATE
    }

    /**
     * Only ever set from the constructor argument, default 0, and returned by getProgramId.
     */
    private var programId = initialProgramId

    // Sample series that each metric is computed from.
    private val sampleMap = mapOf(
        Metrics.TOTAL_DISTANCE to MetricSamples.DISTANCE,
        Metrics.MAX_RESISTANCE to MetricSamples.RESISTANCE,
        Metrics.AVERAGE_RESISTANCE to MetricSamples.RESISTANCE,
        Metrics.MAX_CADENCE to MetricSamples.CADENCE,
        Metrics.AVERAGE_CADENCE to MetricSamples.CADENCE,
        Metrics.MAX_SPEED to MetricSamples.SPEED,
        Metrics.AVERAGE_SPEED to MetricSamples.SPEED,
        Metrics.MAX_POWER to MetricSamples.POWER,
        Metrics.AVERAGE_POWER to MetricSamples.POWER,
        Metrics.MAX_SPRINT_BURN_RATE to MetricSamples.SPRINT_BURN_RATE,
        Metrics.AVERAGE_SPRINT_BURN_RATE to MetricSamples.SPRINT_BURN_RATE
    )

    /**
     * Base maps exist by now because superclass construction finishes first; each series starts
     * empty with maximum and average at 0, so getters return 0 before any computation.
     */
    init {
        MetricSamples.values().forEach { sample ->
            samples[sample] = mutableListOf()
            maxima[sample] = 0f
            averages[sample] = 0f
        }
    }

    /**
     * TOTAL_DISTANCE and MAX_ entries read maxima, AVERAGE_ entries read averages, each keyed by
     * the series from sampleMap; absent values yield 0.
     */
    private fun getMetricValue(metricType: Metrics): Float {
        val metricSample = sampleMap[metricType] ?: MetricSamples.DISTANCE

        return when (metricType) {
            Metrics.TOTAL_DISTANCE,
            Metrics.MAX_RESISTANCE,
            Metrics.MAX_CADENCE,
            Metrics.MAX_SPEED,
            Metrics.MAX_POWER,
            Metrics.MAX_SPRINT_BURN_RATE -> maxima[metricSample] ?: 0f

            Metrics.AVERAGE_RESISTANCE,
            Metrics.AVERAGE_CADENCE,
            Metrics.AVERAGE_SPEED,
            Metrics.AVERAGE_POWER,
            Metrics.AVERAGE_SPRINT_BURN_RATE -> averages[metricSample] ?: 0f
        }
    }

    /**
     * Overload for bike data: the base addSample runs first, then only fields present in this
     * reading are appended, so series lengths can differ.
     */
    fun addSample(data: ExtendedWorkoutMetrics) {
        super.addSample(data)

        data.totalDistance?.let { samples[MetricSamples.DISTANCE]?.add(it) }
        data.resistanceLevel?.let { samples[MetricSamples.RESISTANCE]?.add(it) }
        data.instantCadence?.let { samples[MetricSamples.CADENCE]?.add(it) }
        data.instantSpeed?.let { samples[MetricSamples.SPEED]?.add(it) }
        data.instantPower?.let { samples[MetricSamples.POWER]?.add(it) }
        // Sprint burn rate is the energy per hour divided by 60 before storing, so a reading of 120
        // is stored as 2; both its max and average are in these scaled units.
        data.energyPerHour?.let { samples[MetricSamples.SPRINT_BURN_RATE]?.add(it / 60f) }
    }

    override fun getProgramId(): Int = programId
    fun getTotalDistance(): Float = getMetricValue(Metrics.TOTAL_DISTANCE)
    fun getMaxResistance(): Float = getMetricValue(Metrics.MAX_RESISTANCE)
    fun getMaxSpeed(): Float = getMetricValue(Metrics.MAX_SPEED)
    fun getAverageResistance(): Float = getMetricValue(Metrics.AVERAGE_RESISTANCE)
    fun getAverageSpeed(): Float = getMetricValue(Metrics.AVERAGE_SPEED)
    fun getMaxCadence(): Float = getMetricValue(Metrics.MAX_CADENCE)
    fun getAverageCadence(): Float = getMetricValue(Metrics.AVERAGE_CADENCE)
    fun getMaxPower(): Float = getMetricValue(Metrics.MAX_POWER)
    fun getAveragePower(): Float = getMetricValue(Metrics.AVERAGE_POWER)
    fun getMaxSprintBurnRate(): Float = getMetricValue(Metrics.MAX_SPRINT_BURN_RATE)
    fun getAverageSprintBurnRate(): Float = getMetricValue(Metrics.AVERAGE_SPRINT_BURN_RATE)
}

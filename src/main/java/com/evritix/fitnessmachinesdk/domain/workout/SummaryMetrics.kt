/*
 * Accumulates per-sample workout readings into summary figures. Burn rate and heart rate samples
 * go into maps inherited from MetricsAggregator, and the public getters read the maxima and
 * averages those maps hold. Callers feed data through addSample and then call update. update lets
 * the base recompute, then overrides the heart-rate average and derives duration from start and
 * end. Subclasses register further sample keys in the same shared maps.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/// A class that accomplishes the following:
/// - Stores max and average values for each metric.
/// - Stores workout specific totals such as calories.
open class SummaryMetrics(
    private var id: Int = 0,
    var start: LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
    var end: LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
    var elapsed: Duration = 0.toDuration(DurationUnit.SECONDS),
    private var _duration: Duration = 0.toDuration(DurationUnit.SECONDS),
    var totalCalories: Float = 0f,
) : MetricsAggregator() {

    /**
     * Read-only from outside. It changes only when update() recomputes it from start and end, and
     * it is independent of elapsed.
     */
    var duration: Duration
        get() = _duration
        private set(value) {
            _duration = value
        }

    private enum class MetricSamples
    { CALORIES,
        BURN_RATE,
        HEART_RATE }

    private enum class Metric
    { TOTAL_CALORIES,
        MAX_BURN_RATE,
        AVERAGE_BURN_RATE,
        MAX_HEART_RATE,
        AVERAGE_HEART_RATE }

    private val sampleTypes: Map<Metric, MetricSamples>

    /**
     * Every sample key starts with an empty list and a zero maximum and average, so the getters
     * return 0f before any sample arrives.
     */
    init {
        MetricSamples.entries.toTypedArray().forEach {
            samples[it] = mutableListOf()
            maxima[it]  = 0f
            averages[it] = 0f
        }
        sampleTypes = mapOf(
            Metric.MAX_BURN_RATE       to MetricSamples.BURN_RATE,
            Metric.AVERAGE_BURN_RATE   to MetricSamples.BURN_RATE,
            Metric.MAX_HEART_RATE      to MetricSamples.HEART_RATE,
            Metric.AVERAGE_HEART_RATE  to MetricSamples.HEART_RATE)

    }

    private fun computeMetric(metricType: Metric): Float {
        // TOTAL_CALORIES has no entry and falls back to CALORIES, but its branch returns
        // totalCalories directly, so the fallback key is never read.
        val sampleType = sampleTypes[metricType] ?: MetricSamples.CALORIES
        return when (metricType) {
            Metric.TOTAL_CALORIES         -> totalCalories
            Metric.MAX_BURN_RATE,
            Metric.MAX_HEART_RATE         -> maxima[sampleType] ?: 0f
            Metric.AVERAGE_BURN_RATE,
            Metric.AVERAGE_HEART_RATE     -> averages[sampleType] ?: 0f

        }
    }

    open fun getProgramId(): Int = id

    val averageBurnRate: Float
        get() = computeMetric(Metric.AVERAGE_BURN_RATE)
    val averageHeartRate: Float
        get() = computeMetric(Metric.AVERAGE_HEART_RATE)
    val maxBurnRate: Float
        get() = computeMetric(Metric.MAX_BURN_RATE)
    val maxHeartRate: Float
        get() = computeMetric(Metric.MAX_HEART_RATE)

    override fun update() {
        super.update()

        // The average heart rate leaves out samples without a reading (zero).
        samples[MetricSamples.HEART_RATE]?.let { heartRateSamples ->
            val nonZeroSamples = heartRateSamples.filter { it > 0 }
            // Example: samples 0, 120 and 130 average to 125 rather than about 83.3, and an empty
            // or all-zero list gives 0f. This runs after super.update(), so this value replaces
            // whatever the base stored for HEART_RATE.
            averages[MetricSamples.HEART_RATE] = if (nonZeroSamples.isNotEmpty())
                nonZeroSamples.average().toFloat()   else
                0f
        }

        // Both ends are converted in the current system time zone, so the difference is the span
        // between the two local times.
        val startInstant = start.toInstant(TimeZone.currentSystemDefault())
        val endInstant = end.toInstant(TimeZone.currentSystemDefault())
        duration = endInstant - startInstant
    }

    fun addSample(data: WorkoutMetrics) {
        // The count rises once per call, even when both fields below are null.
        super.incrementSampleCount()

        // Burn rate conversion to calories per minute
        data.energyPerHour?.let {
            val metricType= MetricSamples.BURN_RATE
            // Example: 600 per hour becomes 10 per minute.
            val dataValue = it/ 60f
            samples[metricType]?.add(dataValue)
        }
        data.heartRate?.let {
            val metricType= MetricSamples.HEART_RATE
            samples[metricType]?.add(it)
        }
    }
}

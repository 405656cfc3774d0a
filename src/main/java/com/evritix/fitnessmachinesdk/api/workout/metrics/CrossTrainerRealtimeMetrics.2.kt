package com.evritix.fitnessmachinesdk.api.workout.metrics

/**
 * Every metric is optional and defaults to null, so a machine that reports only some fields can
 * still build this. Shared metrics go to RealtimeMetrics in that parent's argument order; step,
 * stride, elevation, incline, ramp and resistance values stay private to this class.
 */
data class CrossTrainerRealtimeMetrics(
    private val stepsPerMinute: DataMetric? = null,
    private val averageStepRate: DataMetric? = null,
    private val strideCount: DataMetric? = null,
    private val positiveElevationGain: DataMetric? = null,
    private val negativeElevationGain: DataMetric? = null,
    private val inclination: DataMetric? = null,
    private val rampAngleSetting: DataMetric? = null,
    private val resistanceLevel: DataMetric? = null,
    override val instantSpeed: DataMetric? = null,
    private val averageSpeed: DataMetric? = null,
    override val totalDistance: DataMetric? = null,
    override val instantPower: DataMetric? = null,
    private val averagePower: DataMetric? = null,
    override val totalEnergy: DataMetric? = null,
    private val energyPerHour: DataMetric? = null,
    override val energyPerMinute: DataMetric? = null,
    override val heartRate: DataMetric? = null,
    private val totalElapsedTime: DataMetric? = null,
    override val activeElapsedTime: DataMetric? = null,
    private val activeRemainingTime: DataMetric? = null,
    private val metabolicEquiv: DataMetric? = null
) : RealtimeMetrics(
    instantSpeed, averageSpeed, totalDistance,
    instantPower, averagePower, totalEnergy, energyPerHour, energyPerMinute,
    heartRate, totalElapsedTime, activeElapsedTime, activeRemainingTime, metabolicEquiv
) {

}

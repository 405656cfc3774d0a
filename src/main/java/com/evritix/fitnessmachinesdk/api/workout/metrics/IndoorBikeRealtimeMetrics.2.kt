package com.evritix.fitnessmachinesdk.api.workout.metrics

/**
 * All fields default to null so callers name only the metrics a bike reports. Each override is
 * forwarded to the base in the base's positional order, so reordering either list silently swaps
 * metrics.
 */
data class IndoorBikeRealtimeMetrics(
    val instantCadence:DataMetric? = null,
    val averageCadence:DataMetric? = null,
    val resistanceLevel:DataMetric? = null,
    override val instantSpeed:DataMetric? = null,
    override val averageSpeed:DataMetric? = null,
    override val totalDistance:DataMetric? = null,
    override val instantPower:DataMetric? = null,
    override val averagePower:DataMetric? = null,
    override val totalEnergy:DataMetric? = null,
    override val energyPerHour:DataMetric? = null,
    override val energyPerMinute:DataMetric? = null,
    override val heartRate:DataMetric? = null,
    override val totalElapsedTime:DataMetric? = null,
    override val activeElapsedTime:DataMetric? = null,
    override val activeRemainingTime:DataMetric? = null,
    override val metabolicEquiv:DataMetric? = null,
):RealtimeMetrics(
    instantSpeed,
    averageSpeed,
    totalDistance,
    instantPower,
    averagePower,
    totalEnergy,
    energyPerHour,
    energyPerMinute,
    heartRate,
    totalElapsedTime,
    activeElapsedTime,
    activeRemainingTime,
    metabolicEquiv
   )

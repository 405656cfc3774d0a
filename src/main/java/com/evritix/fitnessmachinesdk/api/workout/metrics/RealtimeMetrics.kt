/*
 * Carries a snapshot of live machine readings as nullable DataMetric values, so any single reading
 * may be absent. Every property is open, so subclasses can override individual readings.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

open class RealtimeMetrics(
    open val instantSpeed:DataMetric?,
    open val averageSpeed:DataMetric?,
    open val totalDistance:DataMetric?,
    open val instantPower:DataMetric?,
    open val averagePower:DataMetric?,
    open val totalEnergy:DataMetric?,
    open val energyPerHour:DataMetric?,
    open val energyPerMinute:DataMetric?,
    open val heartRate:DataMetric?,
    open val totalElapsedTime:DataMetric?,
    open val activeElapsedTime:DataMetric?,
    open val activeRemainingTime:DataMetric?,
    open val metabolicEquiv:DataMetric?,
    )

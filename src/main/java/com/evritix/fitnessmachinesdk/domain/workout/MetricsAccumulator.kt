/*
 * Merges partial workout readings into a running snapshot, so that a field missing from one update
 * keeps its last reported value. Each of the three methods builds a new object of its own machine
 * type. It takes every field from the incoming update and falls back to the stored snapshot when
 * that field is null. It then stores the result in the single shared field and returns it. The
 * first method to run initialises the snapshot, and all three read and overwrite it. Because the
 * snapshot is typed as WorkoutMetrics, the common fields can be read directly, while
 * machine-specific fields are read through a cast to the method's own type.
 */
package com.evritix.fitnessmachinesdk.domain.workout

/**
 * Accumulates metrics from partial updates.
 */
internal class MetricsAccumulator {
    /**
     * Holds the last merged snapshot across calls. It is lateinit and is never reset, so once set
     * it stays set for the life of the instance. Its runtime subtype is whatever the most recently
     * called method stored.
     */
    private lateinit var accumulatedRealtimeMetrics: WorkoutMetrics

    /**
     * Same precondition as the treadmill path: the hard casts below throw if the stored value is
     * not CrossTrainerWorkoutData. Like the other paths, this one carries activeElapsedTime
     * forward.
     */
    fun accumulateFullMetrics(metrics: CrossTrainerWorkoutData): CrossTrainerWorkoutData {
        // Initialize with defaults if this is the first update
        if (!::accumulatedRealtimeMetrics.isInitialized) {
            // This runs on the first call only. The fallback side of every elvis below then reads
            // this default object, so a field absent from the first update takes whatever value
            // the CrossTrainerWorkoutData constructor gives it by default.
            accumulatedRealtimeMetrics = CrossTrainerWorkoutData()
        }

        // Merge new values over existing ones
        val merged = CrossTrainerWorkoutData(
            // ✅ Primary fields (base WorkoutMetrics)
            // Use new value, but if null, keep last known value
            instantSpeed = metrics.instantSpeed ?: accumulatedRealtimeMetrics.instantSpeed,
            averageSpeed = metrics.averageSpeed ?: accumulatedRealtimeMetrics.averageSpeed,
            totalDistance = metrics.totalDistance ?: accumulatedRealtimeMetrics.totalDistance,
            instantPower = metrics.instantPower ?: accumulatedRealtimeMetrics.instantPower,
            averagePower = metrics.averagePower ?: accumulatedRealtimeMetrics.averagePower,
            totalEnergy = metrics.totalEnergy ?: accumulatedRealtimeMetrics.totalEnergy,
            energyPerHour = metrics.energyPerHour ?: accumulatedRealtimeMetrics.energyPerHour,
            energyPerMinute = metrics.energyPerMinute ?: accumulatedRealtimeMetrics.energyPerMinute,
            heartRate = metrics.heartRate ?: accumulatedRealtimeMetrics.heartRate,
            elapsedTime = metrics.elapsedTime ?: accumulatedRealtimeMetrics.elapsedTime,
            activeElapsedTime = metrics.activeElapsedTime ?: accumulatedRealtimeMetrics.activeElapsedTime,
            activeRemainingTime = metrics.activeRemainingTime ?: accumulatedRealtimeMetrics.activeRemainingTime,
            metabolicEquiv = metrics.metabolicEquiv ?: accumulatedRealtimeMetrics.metabolicEquiv,

            // ✅ Cross Trainer-specific fields
            stepsPerMinute = metrics.stepsPerMinute ?: (accumulatedRealtimeMetrics as CrossTrainerWorkoutData).stepsPerMinute,
            averageStepRate = metrics.averageStepRate ?: (accumulatedRealtimeMetrics as CrossTrainerWorkoutData).averageStepRate,
            strideCount = metrics.strideCount ?: (accumulatedRealtimeMetrics as CrossTrainerWorkoutData).strideCount,
            positiveElevationGain = metrics.positiveElevationGain ?: (accumulatedRealtimeMetrics as CrossTrainerWorkoutData).positiveElevationGain,
            negativeElevationGain = metrics.negativeElevationGain ?: (accumulatedRealtimeMetrics as CrossTrainerWorkoutData).negativeElevationGain,
            inclination = metrics.inclination ?: (accumulatedRealtimeMetrics as CrossTrainerWorkoutData).inclination,
            rampAngleSetting = metrics.rampAngleSetting ?: (accumulatedRealtimeMetrics as CrossTrainerWorkoutData).rampAngleSetting,
            resistanceLevel = metrics.resistanceLevel ?: (accumulatedRealtimeMetrics as CrossTrainerWorkoutData).resistanceLevel,
        )

        // Store for next update
        accumulatedRealtimeMetrics = merged
        // The stored object and the returned object are the same, so the next call merges over
        // exactly what this caller received. A null in a later update never clears a field: once a
        // value arrives, it is kept until a non-null value replaces it.
        return merged
    }

    /**
     * Merges a cycling update. Unlike the other two methods, it reads the stored cadence and
     * resistance through as?. If the previous snapshot is some other subtype, those three fields
     * fall back to null instead of throwing, while the base fields still carry over.
     */
    fun accumulateCyclingMetrics(metrics: ExtendedWorkoutMetrics): ExtendedWorkoutMetrics {
        // Initialize with defaults if this is the first update
        if (!::accumulatedRealtimeMetrics.isInitialized) {
            // Suppose a first update has instantCadence = 80 and heartRate = null; it yields
            // cadence 80 and the default heartRate. A second update with instantCadence = null and
            // heartRate = 120 then yields cadence 80 and heartRate 120.
            accumulatedRealtimeMetrics = ExtendedWorkoutMetrics()
        }

        // Merge new values over existing ones
        val merged = ExtendedWorkoutMetrics(
            // ✅ Primary fields (base WorkoutMetrics)
            // Use new value, but if null, keep last known value
            instantSpeed = metrics.instantSpeed ?: accumulatedRealtimeMetrics.instantSpeed,
            averageSpeed = metrics.averageSpeed ?: accumulatedRealtimeMetrics.averageSpeed,
            totalDistance = metrics.totalDistance ?: accumulatedRealtimeMetrics.totalDistance,
            instantPower = metrics.instantPower ?: accumulatedRealtimeMetrics.instantPower,
            averagePower = metrics.averagePower ?: accumulatedRealtimeMetrics.averagePower,
            totalEnergy = metrics.totalEnergy ?: accumulatedRealtimeMetrics.totalEnergy,
            energyPerHour = metrics.energyPerHour ?: accumulatedRealtimeMetrics.energyPerHour,
            energyPerMinute = metrics.energyPerMinute ?: accumulatedRealtimeMetrics.energyPerMinute,
            heartRate = metrics.heartRate ?: accumulatedRealtimeMetrics.heartRate,
            elapsedTime = metrics.elapsedTime ?: accumulatedRealtimeMetrics.elapsedTime,
            activeElapsedTime = metrics.activeElapsedTime ?: accumulatedRealtimeMetrics.activeElapsedTime,
            activeRemainingTime = metrics.activeRemainingTime ?: accumulatedRealtimeMetrics.activeRemainingTime,
            metabolicEquiv = metrics.metabolicEquiv ?: accumulatedRealtimeMetrics.metabolicEquiv,

            // ✅ Cycling-specific fields (null if the last metrics were of another kind)
            instantCadence = metrics.instantCadence ?: (accumulatedRealtimeMetrics as? ExtendedWorkoutMetrics)?.instantCadence,
            averageCadence = metrics.averageCadence ?: (accumulatedRealtimeMetrics as? ExtendedWorkoutMetrics)?.averageCadence,
            resistanceLevel = metrics.resistanceLevel ?: (accumulatedRealtimeMetrics as? ExtendedWorkoutMetrics)?.resistanceLevel
        )

        // Store for next update
        accumulatedRealtimeMetrics = merged
        // The shared field now holds an ExtendedWorkoutMetrics, and that object is the fallback
        // for whichever of the three methods is called next.
        return merged
    }

    /**
     * Whenever a treadmill-specific field in the update is null, the stored snapshot must be a
     * TreadmillMetricsData, because the as cast throws ClassCastException otherwise. Each cast
     * sits on the right of ?:, so it is evaluated only for fields the incoming update leaves null.
     * An update that fills all eight specific fields never triggers a cast.
     */
    fun accumulateTreadmillMetrics(metrics: TreadmillMetricsData): TreadmillMetricsData {
        // Initialize with defaults if this is the first update
        if (!::accumulatedRealtimeMetrics.isInitialized) {
            // On a first call, the snapshot is this treadmill default, so every cast below
            // succeeds. The unset fields then take the constructor's defaults.
            accumulatedRealtimeMetrics = TreadmillMetricsData()
        }

        // Merge new values over existing ones
        val merged =
            TreadmillMetricsData(
                // Primary fields (base WorkoutMetrics)
                instantSpeed = metrics.instantSpeed ?: accumulatedRealtimeMetrics.instantSpeed,
                averageSpeed = metrics.averageSpeed ?: accumulatedRealtimeMetrics.averageSpeed,
                totalDistance = metrics.totalDistance ?: accumulatedRealtimeMetrics.totalDistance,
                instantPower = metrics.instantPower ?: accumulatedRealtimeMetrics.instantPower,
                averagePower = metrics.averagePower ?: accumulatedRealtimeMetrics.averagePower,
                totalEnergy = metrics.totalEnergy ?: accumulatedRealtimeMetrics.totalEnergy,
                energyPerHour = metrics.energyPerHour ?: accumulatedRealtimeMetrics.energyPerHour,
                energyPerMinute = metrics.energyPerMinute ?: accumulatedRealtimeMetrics.energyPerMinute,
                heartRate = metrics.heartRate ?: accumulatedRealtimeMetrics.heartRate,
                elapsedTime = metrics.elapsedTime ?: accumulatedRealtimeMetrics.elapsedTime,
                activeElapsedTime = metrics.activeElapsedTime ?: accumulatedRealtimeMetrics.activeElapsedTime,
                activeRemainingTime = metrics.activeRemainingTime ?: accumulatedRealtimeMetrics.activeRemainingTime,
                metabolicEquiv = metrics.metabolicEquiv ?: accumulatedRealtimeMetrics.metabolicEquiv,
                // Treadmill-specific fields
                inclination = metrics.inclination ?: (accumulatedRealtimeMetrics as TreadmillMetricsData).inclination,
                rampAngleSetting =
                    metrics.rampAngleSetting ?: (accumulatedRealtimeMetrics as TreadmillMetricsData).rampAngleSetting,
                positiveElevationGain =
                    metrics.positiveElevationGain
                        ?: (accumulatedRealtimeMetrics as TreadmillMetricsData).positiveElevationGain,
                negativeElevationGain =
                    metrics.negativeElevationGain
                        ?: (accumulatedRealtimeMetrics as TreadmillMetricsData).negativeElevationGain,
                instantPace = metrics.instantPace ?: (accumulatedRealtimeMetrics as TreadmillMetricsData).instantPace,
                averagePace = metrics.averagePace ?: (accumulatedRealtimeMetrics as TreadmillMetricsData).averagePace,
                forceOnBelt = metrics.forceOnBelt ?: (accumulatedRealtimeMetrics as TreadmillMetricsData).forceOnBelt,
                powerOutput = metrics.powerOutput ?: (accumulatedRealtimeMetrics as TreadmillMetricsData).powerOutput,
            )

        // Store for next update
        accumulatedRealtimeMetrics = merged
        // The next treadmill update merges over this snapshot.
        return merged
    }
}

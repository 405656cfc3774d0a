/*
 * Fills gaps in workout readings from cross trainers, bikes and treadmills before they are passed
 * on. Each complete method copies the incoming record's fields into a new record, keeping device
 * values and substituting a fallback only where a field is null (or, for the speed-based energy
 * rates, zero). Energy rates are estimated either from speed and inclination through a
 * speed-banded VO2 model in the companion object, or from instant power through a fixed watts
 * factor. Active elapsed time falls back to the injected time source. No method changes the
 * instance's fields, so calls may come in any order.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import timing.DurationConverter
import units.UnitConverter

/**
 * The injected timeProvider supplies the fallback for active elapsed time in completeMetrics,
 * completeBasicMetrics and completeTreadmillMetrics.
 */
class IndoorBikeRealtimeClientMetrics(private val timeProvider: TimeSource) {
    /**
     * Both timestamps are read from DurationConverter.clock once, when the instance is built, and
     * no method here reassigns them.
     */
    private var startTimeMillis: Long = DurationConverter.clock.nowMillis()
    private var lastTimeMillis: Long = DurationConverter.clock.nowMillis()

    /**
     * Returns a new CrossTrainerWorkoutData in which fields without a fallback are copied as they
     * are, so a null from the device stays null. The optional activeElapsedTime lets the caller
     * supply its own time ahead of the time provider.
     */
    fun completeMetrics(metrics: CrossTrainerWorkoutData, activeElapsedTime: Float? = null): CrossTrainerWorkoutData {
        val instantSpeed = metrics.instantSpeed
        val averageSpeed = metrics.averageSpeed
        val totalDistance = metrics.totalDistance
        val instantPower = metrics.instantPower
        val averagePower = metrics.averagePower
        val totalEnergy = metrics.totalEnergy
        // A missing or zero energy value is replaced by an estimate from speed and inclination
        val energyPerHour = metrics.energyPerHour?.takeIf { it != 0f } ?: speedToKcalPerHour(instantSpeed?:0f, metrics.inclination?.toInt()?:0)
        val energyPerMinute = metrics.energyPerMinute?.takeIf { it != 0f } ?: speedToKcalPerMinute(instantSpeed?:0f, metrics.inclination?.toInt()?:0)
        val heartRate = metrics.heartRate
        val elapsedTime = metrics.elapsedTime
        // When the device omits active elapsed time, the caller's value is used; if that is also
        // missing, the time provider's current time is used, converted to whole seconds.
        val activeElapsedTime = metrics.activeElapsedTime ?: activeElapsedTime ?: DurationConverter.toSeconds(timeProvider.getCurrentTime()).toFloat()
        val activeRemainingTime = metrics.activeRemainingTime ?: defaultMets()
        val metabolicEquivalent = metrics.metabolicEquiv
        val instantStepRate = metrics.stepsPerMinute
        val averageStepRate = metrics.averageStepRate
        val strideCount = metrics.strideCount
        val positiveElevationGain = metrics.positiveElevationGain ?: defaultSlope()
        val negativeElevationGain = metrics.negativeElevationGain ?: defaultCadence()
        // Inclination defaults to 0 only here, after the energy estimates above have already read
        // the raw value.
        val inclination = metrics.inclination ?: 0f
        val rampAngleSetting = metrics.rampAngleSetting
        val resistanceLevel = metrics.resistanceLevel

        return CrossTrainerWorkoutData(
            instantSpeed = instantSpeed,
            averageSpeed = averageSpeed,
            totalDistance = totalDistance,
            instantPower = instantPower,
            averagePower = averagePower,
            totalEnergy = totalEnergy,
            energyPerHour = energyPerHour,
            energyPerMinute = energyPerMinute,
            heartRate = heartRate,
            elapsedTime = elapsedTime,
            activeElapsedTime = activeElapsedTime,
            activeRemainingTime = activeRemainingTime,
            metabolicEquiv = metabolicEquivalent,
            stepsPerMinute = instantStepRate,
            averageStepRate = averageStepRate,
            strideCount = strideCount,
            positiveElevationGain = positiveElevationGain,
            negativeElevationGain = negativeElevationGain,
            inclination = inclination,
            rampAngleSetting = rampAngleSetting,
            resistanceLevel = resistanceLevel
        )
    }

    /**
     * Unlike the other two methods, this takes no caller-supplied active elapsed time, so a
     * missing value goes straight to the time provider. Energy rates are filled from the device's
     * instant power rather than speed; if power is also null, both rates stay null.
     */
    fun completeBasicMetrics(metrics: ExtendedWorkoutMetrics): ExtendedWorkoutMetrics {
        return ExtendedWorkoutMetrics(
            instantSpeed = metrics.instantSpeed,
            averageSpeed = metrics.averageSpeed,
            totalDistance = metrics.totalDistance ?: defaultPower(),
            instantPower = metrics.instantPower ?: defaultRpm(),
            averagePower = metrics.averagePower,
            totalEnergy = metrics.totalEnergy,
            energyPerHour = metrics.energyPerHour ?: wattsToKcalPerHour(metrics.instantPower),
            energyPerMinute = metrics.energyPerMinute ?: wattsToKcalPerMinute(metrics.instantPower),
            heartRate = metrics.heartRate,
            elapsedTime = metrics.elapsedTime,
            activeElapsedTime = metrics.activeElapsedTime ?: DurationConverter.toSeconds(timeProvider.getCurrentTime()).toFloat(),
            activeRemainingTime = metrics.activeRemainingTime ?: defaultMets(),
            metabolicEquiv = metrics.metabolicEquiv,
            instantCadence = metrics.instantCadence,
            averageCadence = metrics.averageCadence,
            resistanceLevel = metrics.resistanceLevel
        )
    }

    /**
     * Uses the same fallbacks as completeMetrics for the shared fields, and in addition derives a
     * missing instant pace from instant speed.
     */
    fun completeTreadmillMetrics(
        metrics: TreadmillMetricsData,
        activeElapsedTime: Float? = null
    ): TreadmillMetricsData {
        val instantSpeed = metrics.instantSpeed
        val averageSpeed = metrics.averageSpeed
        val totalDistance = metrics.totalDistance
        val instantPower = metrics.instantPower
        val averagePower = metrics.averagePower
        val totalEnergy = metrics.totalEnergy
        val energyPerHour = metrics.energyPerHour?.takeIf { it != 0f } ?: speedToKcalPerHour(instantSpeed?:0f, metrics.inclination?.toInt()?:0)
        val energyPerMinute = metrics.energyPerMinute?.takeIf { it != 0f } ?: speedToKcalPerMinute(instantSpeed?:0f, metrics.inclination?.toInt()?:0)
        val heartRate = metrics.heartRate
        val elapsedTime = metrics.elapsedTime
        val activeElapsedTime = metrics.activeElapsedTime ?: activeElapsedTime ?: DurationConverter.toSeconds(timeProvider.getCurrentTime()).toFloat()
        val activeRemainingTime = metrics.activeRemainingTime ?: defaultMets()
        val metabolicEquivalent = metrics.metabolicEquiv
        val inclination = metrics.inclination ?: 0f
        val rampAngleSetting = metrics.rampAngleSetting
        val positiveElevationGain = metrics.positiveElevationGain ?: defaultSlope()
        val negativeElevationGain = metrics.negativeElevationGain ?: defaultCadence()
        // When both instant pace and instant speed are null, pace stays null.
        val instantPace = metrics.instantPace ?: speedToPace(instantSpeed)
        val averagePace = metrics.averagePace
        val forceOnBelt = metrics.forceOnBelt
        val powerOutput = metrics.powerOutput

        return TreadmillMetricsData(
            instantSpeed = instantSpeed,
            averageSpeed = averageSpeed,
            totalDistance = totalDistance,
            instantPower = instantPower,
            averagePower = averagePower,
            totalEnergy = totalEnergy,
            energyPerHour = energyPerHour,
            energyPerMinute = energyPerMinute,
            heartRate = heartRate,
            elapsedTime = elapsedTime,
            activeElapsedTime = activeElapsedTime,
            activeRemainingTime = activeRemainingTime,
            metabolicEquiv = metabolicEquivalent,
            inclination = inclination,
            rampAngleSetting = rampAngleSetting,
            positiveElevationGain = positiveElevationGain,
            negativeElevationGain = negativeElevationGain,
            instantPace = instantPace,
            averagePace = averagePace,
            forceOnBelt = forceOnBelt,
            powerOutput = powerOutput
        )
    }

    /**
     * Multiplies the per-minute figure by 60, so 100 W gives 7.1 × 60 = 426. Null power gives
     * null.
     */
    fun wattsToKcalPerHour(powerWatts: Float?): Float? =
        powerWatts?.let {
            wattsToKcalPerMinute(it)?.times(60f) ?: 0f
        }

    /**
     * For 100 W: 100 × 0.00118333 = 0.118333, then × 60 = 7.1.
     */
    fun wattsToKcalPerMinute(powerWatts: Float?): Float? =
        powerWatts?.let {
            scaleWattsToKcal(it) * 60.0f
        }

    /**
     * Weight defaults to 165 lb and a null incline counts as 0. At 3 mph and incline 0: VO2 = 3.5
     * + 2.7 × 3 = 11.6, METs = 11.6 / 3.5 ≈ 3.314, kcalPerMinuteFromSpeed gives 3.314 × 165 / 2.1
     * / 3600 ≈ 0.0723, and the final × 60 returns about 4.34.
     */
    fun speedToKcalPerMinute(speedKph: Float, incline: Int?, userWeightLbs: Float = 165f): Float {
        val speedMph = UnitConverter.kphToMph(speedKph)
        return kcalPerMinuteFromSpeed(speedMph, incline ?: 0,userWeightLbs) * 60.0f
    }

    /**
     * Multiplies the per-minute result by another 60, so the 3 mph example above yields about 260.
     */
    fun speedToKcalPerHour(speedKph: Float, incline: Int?, userWeightLbs: Float = 165f): Float {
        return speedToKcalPerMinute(speedKph, incline, userWeightLbs) * 60.0f
    }

    /**
     * The speed is inverted before conversion; because this is float division, a speed of 0 passes
     * Infinity on rather than throwing.
     */
    fun speedToPace(speedKph: Float?): Float? {
        return speedKph?.let {
            UnitConverter.paceFromSpeed(1/it)
        }
    }

    /**
     * Each default method here returns null, so every fallback in this class that calls one leaves
     * its field null.
     */
    fun defaultRpm(): Float? = null

    fun defaultCadence(): Float? = null

    fun defaultSlope(): Float? = null

    fun defaultMets(): Float? = null

    fun defaultPower(): Float? = null

    companion object {
        /**
         * Applied only through scaleWattsToKcal, whose product wattsToKcalPerMinute then
         * multiplies by 60.
         */
        private const val WATTS_TO_HUNDREDTH_KCAL_MIN = 0.00118333f

        private fun scaleWattsToKcal(powerWatts: Float): Float =
            powerWatts * WATTS_TO_HUNDREDTH_KCAL_MIN

        // Piecewise VO2 estimate by speed band; grade is given in percent
        protected fun speedGradeToVo2(speed: Float, grade: Float): Float {
            // Dividing by 100 turns an incline of 5 into 0.05.
            val g = grade * 0.01f
            // Speed is compared in the same units it was passed in: bands are below 3.73, from
            // 3.73 up to 5.22, and 5.22 or above, with each boundary falling in the higher band.
            // In the top band, speed 6 at grade 0 gives 3.5 + 5.4 × 6 = 35.9.
            return if (speed < 3.73) {
                3.5f + (2.7f * speed) + (g * speed * 48.2f)
            } else if (speed < 5.22) {
                (12.1f * speed) + (315f * g) - 31.5f - (g * speed * 36.2f)
            } else {
                3.5f + (5.4f * speed) + (g * speed * 24.1f)
            }
        }

        private fun vo2ToMets(vo2: Float): Float {
            // 3.5 units of VO2 count as one MET, so 11.6 becomes about 3.314.
            return vo2 / 3.5f
        }

        private fun metsToKcalPerMinute(mets: Float, bodyWeightLbs: Float): Float {
            // The result scales linearly with body weight; doubling the 165 lb default doubles the
            // energy.
            return mets * bodyWeightLbs / 2.1f / 3600f
        }

        private fun kcalPerMinuteFromSpeed(speedMph: Float, incline: Int, bodyWeightLbs: Float): Float {
            // The check runs on the converted mph value; zero or negative speed returns 0 at once,
            // so a stopped machine reports no energy whatever the incline.
            if (speedMph <= 0f) return 0f
            val vo2 = speedGradeToVo2(speedMph, incline.toFloat())
            val mets = vo2ToMets(vo2)
            return metsToKcalPerMinute(mets, bodyWeightLbs)
        }
    }
}

/*
 * Turns decoded fitness machine packets for three machine kinds (cross trainer, indoor bike,
 * treadmill) into flat workout sample objects. Each method looks up every metric by its FlagField
 * key in the packet's supportedValues and takes the entry's value. A flag the packet did not carry
 * therefore becomes a null field, never a zero. The methods hold no state of their own and do not
 * depend on each other, so they can be called in any order. Only the indoor bike path fills a
 * field from a different flag; the other fields are copied unchanged.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.IndoorBikeData
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.FlagField
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.CrossTrainerData
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.TreadmillData
import units.UnitConverter

/**
 * A singleton with no fields, so nothing carries over from one packet to the next and each result
 * depends only on the argument passed in.
 */
object FtmsWorkoutMapper {

   /**
    * Copies each field straight from CrossTrainerData.values keyed by FlagField, so any flag absent
    * from the packet leaves its field null rather than zero. Nothing is derived or converted, and
    * energyPerMinute stays null even when ENERGY_PER_HOUR is present.
    */
   fun toCrossTrainerSample(crossTrainerData: CrossTrainerData): CrossTrainerWorkoutData {
       // Every argument is named, so renaming a parameter of CrossTrainerWorkoutData breaks
       // compilation instead of quietly shifting values into the wrong slot. The step rate,
       // average step rate and stride count entries appear only in this machine's mapping.
       return CrossTrainerWorkoutData(
           instantSpeed = crossTrainerData.supportedValues[FlagField.INSTANT_SPEED]?.value,
           averageSpeed = crossTrainerData.supportedValues[FlagField.AVERAGE_SPEED]?.value,
           totalDistance = crossTrainerData.supportedValues[FlagField.TOTAL_DISTANCE]?.value,
           instantPower = crossTrainerData.supportedValues[FlagField.INSTANT_POWER]?.value,
           averagePower = crossTrainerData.supportedValues[FlagField.AVERAGE_POWER]?.value,
           totalEnergy = crossTrainerData.supportedValues[FlagField.EXPENDED_ENERGY]?.value,
           energyPerHour = crossTrainerData.supportedValues[FlagField.ENERGY_PER_HOUR]?.value,
           energyPerMinute = crossTrainerData.supportedValues[FlagField.ENERGY_PER_MINUTE]?.value,
           heartRate = crossTrainerData.supportedValues[FlagField.HEART_RATE]?.value,
           elapsedTime = crossTrainerData.supportedValues[FlagField.ELAPSED_TIME]?.value,
           activeRemainingTime = crossTrainerData.supportedValues[FlagField.REMAINING_TIME]?.value,
           metabolicEquiv = crossTrainerData.supportedValues[FlagField.METABOLIC_EQUIV]?.value,
           stepsPerMinute = crossTrainerData.supportedValues[FlagField.STEP_PER_MINUTE]?.value,
           averageStepRate = crossTrainerData.supportedValues[FlagField.AVERAGE_STEP_RATE]?.value,
           strideCount = crossTrainerData.supportedValues[FlagField.STRIDE_COUNT]?.value,
           positiveElevationGain = crossTrainerData.supportedValues[FlagField.ELEVATION_GAIN_POSITIVE]?.value,
           negativeElevationGain = crossTrainerData.supportedValues[FlagField.ELEVATION_GAIN_NEGATIVE]?.value,
           inclination = crossTrainerData.supportedValues[FlagField.INCLINATION]?.value,
           rampAngleSetting = crossTrainerData.supportedValues[FlagField.RAMP_ANGLE_SETTING]?.value,
           resistanceLevel = crossTrainerData.supportedValues[FlagField.RESISTANCE_LEVEL]?.value
       )
   }

   /**
    * Only energyPerMinute is derived here; every other field is null whenever the packet lacks
    * that flag. instantCadence and averageCadence are filled from INSTANT_CADENCE and AVERAGE_CADENCE,
    * not from the step fields used in toCrossTrainerSample.
    */
   fun toIndoorBikeSample(indoorBikeData: IndoorBikeData): ExtendedWorkoutMetrics {
       // A per-minute value in the packet always wins. With ENERGY_PER_MINUTE = 5 and
       // ENERGY_PER_HOUR = 360 the field is 5, and the converter is never called. Only when
       // ENERGY_PER_MINUTE is absent and ENERGY_PER_HOUR is present does the per-hour value pass
       // through UnitConverter.perHourToPerMinute. With both absent the field is null. The
       // energyPerHour field itself is still copied unchanged.
       return ExtendedWorkoutMetrics(
           instantSpeed = indoorBikeData.supportedValues[FlagField.INSTANT_SPEED]?.value,
           averageSpeed = indoorBikeData.supportedValues[FlagField.AVERAGE_SPEED]?.value,
           totalDistance = indoorBikeData.supportedValues[FlagField.TOTAL_DISTANCE]?.value,
           instantPower = indoorBikeData.supportedValues[FlagField.INSTANT_POWER]?.value,
           averagePower = indoorBikeData.supportedValues[FlagField.AVERAGE_POWER]?.value,
           totalEnergy = indoorBikeData.supportedValues[FlagField.EXPENDED_ENERGY]?.value,
           energyPerHour = indoorBikeData.supportedValues[FlagField.ENERGY_PER_HOUR]?.value,
           // Without a per-minute value, derive it from the per-hour value
           energyPerMinute = (indoorBikeData.supportedValues[FlagField.ENERGY_PER_MINUTE]?.value
               ?: indoorBikeData.supportedValues[FlagField.ENERGY_PER_HOUR]?.value?.let { UnitConverter.perHourToPerMinute(it) }),
           heartRate = indoorBikeData.supportedValues[FlagField.HEART_RATE]?.value,
           elapsedTime = indoorBikeData.supportedValues[FlagField.ELAPSED_TIME]?.value,
           activeRemainingTime = indoorBikeData.supportedValues[FlagField.REMAINING_TIME]?.value,
           metabolicEquiv = indoorBikeData.supportedValues[FlagField.METABOLIC_EQUIV]?.value,
           instantCadence = indoorBikeData.supportedValues[FlagField.INSTANT_CADENCE]?.value,
           averageCadence = indoorBikeData.supportedValues[FlagField.AVERAGE_CADENCE]?.value,
           resistanceLevel = indoorBikeData.supportedValues[FlagField.RESISTANCE_LEVEL]?.value
       )
   }



   /**
    * Maps a treadmill packet the same way as the cross trainer: each field is a direct copy, and a
    * missing flag yields null. Unlike toIndoorBikeSample, energyPerMinute is not filled in from
    * ENERGY_PER_HOUR here. A packet that carries only the per-hour flag therefore leaves it null.
    */
   fun toTreadmillSample(treadmillData: TreadmillData): TreadmillMetricsData {
       // The result has no instantPower or averagePower fields. Power comes from POWER_OUTPUT and
       // belt load from FORCE_ON_BELT. These sit alongside pace, inclination, ramp angle and
       // elevation gain fields, none of which the indoor bike mapping carries.
       return TreadmillMetricsData(
           instantSpeed = treadmillData.supportedValues[FlagField.INSTANT_SPEED]?.value,
           averageSpeed = treadmillData.supportedValues[FlagField.AVERAGE_SPEED]?.value,
           totalDistance = treadmillData.supportedValues[FlagField.TOTAL_DISTANCE]?.value,
           totalEnergy = treadmillData.supportedValues[FlagField.EXPENDED_ENERGY]?.value,
           energyPerHour = treadmillData.supportedValues[FlagField.ENERGY_PER_HOUR]?.value,
           energyPerMinute = treadmillData.supportedValues[FlagField.ENERGY_PER_MINUTE]?.value,
           heartRate = treadmillData.supportedValues[FlagField.HEART_RATE]?.value,
           elapsedTime = treadmillData.supportedValues[FlagField.ELAPSED_TIME]?.value,
           activeRemainingTime = treadmillData.supportedValues[FlagField.REMAINING_TIME]?.value,
           metabolicEquiv = treadmillData.supportedValues[FlagField.METABOLIC_EQUIV]?.value,
           inclination = treadmillData.supportedValues[FlagField.INCLINATION]?.value,
           rampAngleSetting = treadmillData.supportedValues[FlagField.RAMP_ANGLE_SETTING]?.value,
           positiveElevationGain = treadmillData.supportedValues[FlagField.ELEVATION_GAIN_POSITIVE]?.value,
           negativeElevationGain = treadmillData.supportedValues[FlagField.ELEVATION_GAIN_NEGATIVE]?.value,
           instantPace = treadmillData.supportedValues[FlagField.INSTANT_PACE]?.value,
           averagePace = treadmillData.supportedValues[FlagField.AVERAGE_PACE]?.value,
           forceOnBelt = treadmillData.supportedValues[FlagField.FORCE_ON_BELT]?.value,
           powerOutput = treadmillData.supportedValues[FlagField.POWER_OUTPUT]?.value,
       )
   }



}

package com.evritix.fitnessmachinesdk.domain.workout

import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.EnergyData
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.FlagField
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.IndoorBikeData2
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.TreadmillData
import units.UnitConverter

/**
 * Stateless mapping from decoded FTMS packets to workout models. A field is set only when its
 * FlagField key is present in the packet's values map.
 */
object FtmsWorkoutMapper {

   /**
    * Copies each field straight from IndoorBikeData2.values keyed by FlagField, so any flag absent
    * from the packet leaves its field null rather than zero. Nothing is derived or converted, and
    * energyPerMinute stays null even when ENERGY_PER_HOUR is present.
    */
   fun toTreadmillSample(indoorBikeData: IndoorBikeData2): CrossTrainerWorkoutData {
       return CrossTrainerWorkoutData(
           instantSpeed = indoorBikeData.values[FlagField.INSTANT_SPEED]?.value,
           averageSpeed = indoorBikeData.values[FlagField.AVERAGE_SPEED]?.value,
           totalDistance = indoorBikeData.values[FlagField.TOTAL_DISTANCE]?.value,
           instantPower = indoorBikeData.values[FlagField.INSTANT_POWER]?.value,
           averagePower = indoorBikeData.values[FlagField.AVERAGE_POWER]?.value,
           totalEnergy = indoorBikeData.values[FlagField.EXPENDED_ENERGY]?.value,
           energyPerHour = indoorBikeData.values[FlagField.ENERGY_PER_HOUR]?.value,
           energyPerMinute = indoorBikeData.values[FlagField.ENERGY_PER_MINUTE]?.value,
           heartRate = indoorBikeData.values[FlagField.HEART_RATE]?.value,
           elapsedTime = indoorBikeData.values[FlagField.ELAPSED_TIME]?.value,
           remainingTime = indoorBikeData.values[FlagField.REMAINING_TIME]?.value,
           metabolicEquivalent = indoorBikeData.values[FlagField.METABOLIC_EQUIV]?.value,
           stepRate = indoorBikeData.values[FlagField.STEP_PER_MINUTE]?.value,
           averageStepRate = indoorBikeData.values[FlagField.AVERAGE_STEP_RATE]?.value,
           strideCount = indoorBikeData.values[FlagField.STRIDE_COUNT]?.value,
           positiveElevationGain = indoorBikeData.values[FlagField.ELEVATION_GAIN_POSITIVE]?.value,
           negativeElevationGain = indoorBikeData.values[FlagField.ELEVATION_GAIN_NEGATIVE]?.value,
           inclination = indoorBikeData.values[FlagField.INCLINATION]?.value,
           rampAngle = indoorBikeData.values[FlagField.RAMP_ANGLE_SETTING]?.value,
           resistanceLevel = indoorBikeData.values[FlagField.RESISTANCE_LEVEL]?.value
       )
   }

   /**
    * Only energyPerMinute is derived here; every other field is null whenever the packet lacks
    * that flag. stepRate and averageStepRate are filled from INSTANT_CADENCE and AVERAGE_CADENCE,
    * not from the step fields used in toTreadmillSample.
    */
   fun toIndoorBikeSample(energyData: EnergyData): CrossTrainerWorkoutSummary {
       // A reported per-minute value always wins over the derived one, so a packet carrying both
       // flags never has its per-minute value recomputed from the per-hour value.
       return CrossTrainerWorkoutSummary(
           instantSpeed = energyData.values[FlagField.INSTANT_SPEED]?.value,
           averageSpeed = energyData.values[FlagField.AVERAGE_SPEED]?.value,
           totalDistance = energyData.values[FlagField.TOTAL_DISTANCE]?.value,
           instantPower = energyData.values[FlagField.INSTANT_POWER]?.value,
           averagePower = energyData.values[FlagField.AVERAGE_POWER]?.value,
           totalEnergy = energyData.values[FlagField.EXPENDED_ENERGY]?.value,
           energyPerHour = energyData.values[FlagField.ENERGY_PER_HOUR]?.value,
           // Without a per-minute value, derive it from the per-hour value
           energyPerMinute = (energyData.values[FlagField.ENERGY_PER_MINUTE]?.value
               ?: energyData.values[FlagField.ENERGY_PER_HOUR]?.value?.let { UnitConverter.perHourToPerMinute(it.toFloat()) }),
           heartRate = energyData.values[FlagField.HEART_RATE]?.value,
           elapsedTime = energyData.values[FlagField.ELAPSED_TIME]?.value,
           remainingTime = energyData.values[FlagField.REMAINING_TIME]?.value,
           metabolicEquivalent = energyData.values[FlagField.METABOLIC_EQUIV]?.value,
           stepRate = energyData.values[FlagField.INSTANT_CADENCE]?.value,
           averageStepRate = energyData.values[FlagField.AVERAGE_CADENCE]?.value,
           resistanceLevel = energyData.values[FlagField.RESISTANCE_LEVEL]?.value
       )
   }



   /**
    * Builds TreadmillMetricsData from TreadmillData with no derivation, so energyPerMinute stays
    * null when only ENERGY_PER_HOUR is sent. Pace, force-on-belt and power-output fields are read
    * only here; power is taken from POWER_OUTPUT, not INSTANT_POWER.
    */
   fun toRowerSample(treadmillData: TreadmillData): TreadmillMetricsData {
       return TreadmillMetricsData(
           instantSpeed = treadmillData.values[FlagField.INSTANT_SPEED]?.value,
           averageSpeed = treadmillData.values[FlagField.AVERAGE_SPEED]?.value,
           totalDistance = treadmillData.values[FlagField.TOTAL_DISTANCE]?.value,
           totalEnergy = treadmillData.values[FlagField.EXPENDED_ENERGY]?.value,
           energyPerHour = treadmillData.values[FlagField.ENERGY_PER_HOUR]?.value,
           energyPerMinute = treadmillData.values[FlagField.ENERGY_PER_MINUTE]?.value,
           heartRate = treadmillData.values[FlagField.HEART_RATE]?.value,
           elapsedTime = treadmillData.values[FlagField.ELAPSED_TIME]?.value,
           remainingTime = treadmillData.values[FlagField.REMAINING_TIME]?.value,
           metabolicEquivalent = treadmillData.values[FlagField.METABOLIC_EQUIV]?.value,
           inclination = treadmillData.values[FlagField.INCLINATION]?.value,
           rampAngle = treadmillData.values[FlagField.RAMP_ANGLE_SETTING]?.value,
           positiveElevationGain = treadmillData.values[FlagField.ELEVATION_GAIN_POSITIVE]?.value,
           negativeElevationGain = treadmillData.values[FlagField.ELEVATION_GAIN_NEGATIVE]?.value,
           instantPace = treadmillData.values[FlagField.INSTANT_PACE]?.value,
           averagePace = treadmillData.values[FlagField.AVERAGE_PACE]?.value,
           totalForceOnBelt = treadmillData.values[FlagField.FORCE_ON_BELT]?.value,
           powerOutput = treadmillData.values[FlagField.POWER_OUTPUT]?.value,
       )
   }



}

/*
 * Wraps a function that turns an incline into a machine control value. forModality picks the
 * treadmill, cross-trainer or indoor-bike mapping. Any other modality gets the default mapping,
 * which returns 1 for every input.
 */
package com.evritix.fitnessmachinesdk.domain.machine.control

import com.evritix.fitnessmachinesdk.Modality
import org.lighthousegames.logging.logging

class ControlMapper(
    private val inclineToMachineControlMap: (Float) -> Float = { 1f }
) {
    fun toMachineControl(inclinePercent: Float): Float = inclineToMachineControlMap(inclinePercent)

    companion object {
        fun forModality(modality: Modality): ControlMapper {
            logging().d {
                "creating incline control map for $modality modality"
            }

            // Each mapper holds its own mapping function, so the choice of modality fixes how
            // every later toMachineControl call converts a value.
            return when (modality) {
                Modality.TREADMILL -> ControlMapper(TreadmillMapProvider.getTreadmillMap())
                Modality.CROSS_TRAINER -> ControlMapper(CrossTrainerMapProvider.getCrossTrainerMap())
                Modality.INDOOR_BIKE -> ControlMapper(IndoorBikeMapProvider.indoorBikeMap)
                else -> ControlMapper()
            }
        }
    }
}

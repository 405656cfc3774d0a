package com.evritix.fitnessmachinesdk.api.machine

import app.machine.FitnessMachineFeatures
import com.evritix.fitnessmachinesdk.Modality

/**
 * Capabilities of a machine.
 *
 * @param modality discovered [Modality] type of the machine.
 * @param properties discovered [ReadableProperty] of the machine.
 * @param controlPoints discovered [ControlPoint] of the machine.
 * @property modality [Modality] of the machine.
 * @property properties [ReadableProperty] of the machine.
 * @property controlPoints [ControlPoint] of the machine.
 */
class MachineCapabilities(
    private var modality: Modality,
    private val properties: List<ReadableProperty>,
    private val controlPoints: List<ControlPoint>
) {


    /**
     * Mapping relies on the internal and public enums declaring entries in the same order; a
     * reordering in either silently changes meaning.
     */
    companion object CapabilitiesMapper {
        /**
         * Converts a list of internal control points (data layer)
         * to a list of [ControlPoint] (client facing API), matching by ordinal.
         *
         * @param controlPoints internal API variation of control points
         */
        private fun toControlPoints(
            controlPoints: List<com.evritix.fitnessmachinesdk.data.machine.ControlPoint>
        ): List<ControlPoint> {
            val result = mutableListOf<ControlPoint>()
            // Entries with no public counterpart come back as the fallback of
            // ControlPoint.fromOrdinal, so the output list always has the same length as the
            // input.
            controlPoints.forEach { controlPoint ->
                result.add(ControlPoint.fromOrdinal(controlPoint.ordinal))
            }
            return result
        }

        /**
         * Converts a list of internal readable properties to a list of [ReadableProperty],
         * matching by ordinal.
         *
         * @param properties internal API variation of readable property
         */
        private fun toReadableProperties(
            properties: List<com.evritix.fitnessmachinesdk.data.machine.ReadableProperty>
        ): List<ReadableProperty> {
            val result = mutableListOf<ReadableProperty>()
            // Out-of-range ordinals become UNKNOWN; input order and duplicates are kept.
            properties.forEach { property ->
                result.add(ReadableProperty.fromOrdinal(property.ordinal))
            }
            return result
        }

        /**
         * Creates [MachineCapabilities] from the internal capabilities.
         */
        fun fromCapabilities(capabilities: FitnessMachineFeatures): MachineCapabilities {
            // Modality is copied as reported, even when it is UNKNOWN.
            return MachineCapabilities(
                capabilities.modality,
                toReadableProperties(capabilities.properties),
                toControlPoints(capabilities.controlPoints)
            )
        }
    }
}

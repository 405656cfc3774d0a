/*
 * Adapts the generic flag-field parser to cross trainer data. It takes the field layout from
 * CrossTrainerFieldSpec, names the flagged fields to read, and wraps the decoded map in
 * CrossTrainerData.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import ble.fields.BleFields

/**
 * The constructor argument 3 is passed to FlagFieldParser unchanged; field positions come from
 * CrossTrainerFieldSpec.
 */
class CrossTrainerDataParser: FlagFieldParser<CrossTrainerData>(3) {
    override fun getFieldDefinitions(): Map<Enum<*>, BleFields.FieldData> {
        return CrossTrainerFieldSpec.fields()
    }

    /**
     * Only these five fields are returned from getFlagFields, though the spec defines twenty.
     */
    override fun getFlagFields(): List<Enum<*>> {
        return listOf(
            FlagField.STEP_PER_MINUTE,
            FlagField.ELEVATION_GAIN_POSITIVE,
            FlagField.INCLINATION,
            FlagField.EXPENDED_ENERGY,
            FlagField.ENERGY_PER_HOUR,
        )
    }

    /**
     * The decoded map goes to CrossTrainerData unchanged.
     */
    override fun createData(fieldValues: Map<Enum<*>, ParsedData.FieldValue>): CrossTrainerData {
        return CrossTrainerData(fieldValues)
    }
}

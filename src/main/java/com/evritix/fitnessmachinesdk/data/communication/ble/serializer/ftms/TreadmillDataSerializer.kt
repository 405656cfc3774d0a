/*
 * Configures the shared flag-field parser for treadmill data: it names which fields are
 * flag-controlled, takes their definitions from TreadmillFieldSpecs, and wraps the parsed values
 * in TreadmillData.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import ble.fields.BleFields

class TreadmillDataSerializer : FlagFieldParser<TreadmillData>(2) {
    /**
     * Only these five fields are declared as flag-controlled.
     */
    override fun getFlagFields(): List<Enum<*>> {
        return listOf(
            FlagField.INCLINATION,
            FlagField.ELEVATION_GAIN_POSITIVE,
            FlagField.EXPENDED_ENERGY,
            FlagField.ENERGY_PER_HOUR,
            FlagField.FORCE_ON_BELT,
         )
    }

    override fun getFieldDefinitions(): Map<Enum<*>, BleFields.FieldData> {
        return TreadmillFieldSpecs.getFieldDefinitions()
    }

    override fun createData(fieldValues: Map<Enum<*>, ParsedData.FieldValue>): TreadmillData {
        return TreadmillData(fieldValues)
    }
}

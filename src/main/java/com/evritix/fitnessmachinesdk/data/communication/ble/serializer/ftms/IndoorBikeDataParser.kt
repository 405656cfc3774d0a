/*
 * Specialises FlagFieldParser for indoor bike data. It supplies the flag field list, takes its
 * field definitions from IndoorBikeFieldSpecs, and wraps the decoded value map in IndoorBikeData.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ParsedData.FieldValue

class IndoorBikeDataParser :
    FlagFieldParser<IndoorBikeData>(2) {
    override fun getFlagFields(): List<Enum<*>> =
        listOf(FlagField.EXPENDED_ENERGY, FlagField.ENERGY_PER_HOUR)

    override fun getFieldDefinitions() = IndoorBikeFieldSpecs.getFieldDefinitions()

    override fun createData(fieldValues: Map<Enum<*>, FieldValue>) =
        IndoorBikeData(fieldValues)
}

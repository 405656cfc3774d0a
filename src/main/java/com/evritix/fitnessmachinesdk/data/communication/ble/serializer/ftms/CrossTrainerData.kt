/*
 * Carries the field values CrossTrainerDataParser decodes and adds nothing to ParsedData.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

class CrossTrainerData(
    supportedValues: Map<Enum<*>, ParsedData.FieldValue>
): ParsedData(supportedValues) {
}

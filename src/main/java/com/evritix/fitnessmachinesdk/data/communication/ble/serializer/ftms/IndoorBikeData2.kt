package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

class IndoorBikeData2(
    supportedValues: Map<Enum<*>, ParsedData.FieldValue>
): ParsedData(supportedValues) {
}

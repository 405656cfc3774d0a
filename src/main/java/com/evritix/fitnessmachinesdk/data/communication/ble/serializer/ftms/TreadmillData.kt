/*
 * Typed wrapper that carries parsed treadmill field values through ParsedData.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

class TreadmillData(fieldValues: Map<Enum<*>, ParsedData.FieldValue>): ParsedData(fieldValues)

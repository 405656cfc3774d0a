/*
 * Decodes a little-endian characteristic payload that starts with a flags word into scaled field
 * values. readFlags takes the unsigned flags at byte 0. readFieldMap walks the subclass's field
 * definitions in map iteration order and places each present field right after the previous
 * present one. parse then reads each placed field as signed or unsigned and hands the results to
 * the subclass through createData.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ParsedData.FieldValue

import ble.fields.BleField
import ble.fields.BleFields.FieldData
import org.lighthousegames.logging.logging

abstract class FlagFieldParser<T : ParsedData>(flagsFieldSizeBytes: Int) {
    private val flagsField = BleField(0, flagsFieldSizeBytes, signed = false)

    private fun readFlags(characteristicData: ByteArray): Int =
        readUnsignedLE(characteristicData, flagsField.startByte, flagsField.byteSize)

    protected abstract fun getFlagFields(): List<Enum<*>>

    protected abstract fun getFieldDefinitions(): Map<Enum<*>, FieldData>

    /**
     * Map of enums and BleFields only of fields that are set for the provided characteristic data
     */
    private fun readFieldMap(characteristicData: ByteArray): Map<Enum<*>, BleField> {
        val flagSet = readFlags(characteristicData)
        var curByteOffset = flagsField.byteSize
        var mask = flagSet
        val map = mutableMapOf<Enum<*>, BleField>()
        // Offsets follow map iteration order, not FieldData.index. For example, take the
        // IndoorBikeFieldSpecs order, a 2-byte flags field, an empty getFlagFields() and flags
        // 0b0110: INSTANT_SPEED sits at byte 2, AVERAGE_SPEED at 4 and INSTANT_CADENCE at 6.
        getFieldDefinitions().forEach { (key, data) ->
            val bitZeroSet = isBitSet(mask, 0)
            // INSTANT_SPEED is placed whatever its bit says, so it is located whenever the
            // definitions contain it.
            if (bitZeroSet || key == FlagField.INSTANT_SPEED) {
                map[key] = BleField(
                    curByteOffset,
                    data.byteSize,
                    data.signed,
                    data.multiplier,
                    data.unit,
                    key.name
                )
                curByteOffset += data.byteSize
            }
            // fields listed in getFlagFields() share their flag bit with the following field
            if (!getFlagFields().contains(key)) mask = mask ushr 1
        }
        return map
    }

    open fun parse(raw: ByteArray): T {
        val byteMap = readFieldMap(raw)
        val fields = mutableMapOf<Enum<*>, FieldValue>()
        byteMap.forEach { (property, field) ->
            val v = when (field.type) {
                // Short-typed fields are sign-extended, so bytes 0xFE 0xFF give -2, where
                // readUnsignedLE would give 65534.
                Short::class -> readShort(raw, field.startByte, field.byteSize).toInt()
                else -> readUnsignedLE(raw, field.startByte, field.byteSize)
            }

            fields[property] = FieldValue(field, v)
        }
        return createData(fields)
    }

    abstract fun createData(fieldValues: Map<Enum<*>, FieldValue>): T

    companion object {
        private val log = logging()

        /**
         * Assembles bytes least significant first, so 0x10 0x27 gives 10000. A range running past
         * the array returns 0 instead of throwing, so a short packet yields zero values.
         */
        fun readUnsignedLE(data: ByteArray, startByte: Int, byteSize: Int): Int {
            var bitShift = 0
            var result = 0
            if (startByte + byteSize > data.size) {
                return 0
            }

            for (i in 0 until byteSize) {
                result = result or (data[startByte + i].toInt().and(0xff).shl(bitShift))
                bitShift += 8
            }

            return result
        }

        fun readShort(data: ByteArray, startByte: Int, byteSize: Int): Short {
            var bitShift = 0
            var result: Short = 0
            if (startByte + byteSize > data.size) {
                logging().d { "getShortFieldValue: Byte range out of bounds!" }
                return 0
            }

            for (i in 0 until byteSize) {
                result = (result.toInt() or (data[startByte + i].toInt().and(0xff).shl(bitShift))).toShort()
                bitShift += 8
            }

            return result
        }

        fun isBitSet(value: Int, bitIndex: Int): Boolean =
            (value.ushr(bitIndex).and(1)) == 1
    }
}

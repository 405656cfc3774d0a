/*
 * Base for decoded characteristic data. Each FieldValue scales its raw integer by the field's
 * multiplier, so raw 10000 at 0.01 gives 100.0. toString prints one line per field with its name,
 * value and unit.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import ble.fields.BleField

abstract class ParsedData internal constructor(val supportedValues: Map<Enum<*>, FieldValue>) {
    class FieldValue internal constructor(val field: BleField, rawValue: Int) {
        val value: Float = rawValue * field.multiplier
        val unit: String = field.unit
    }

    override fun toString(): String {
        val sb = StringBuilder()
        supportedValues.forEach { (_, fv) ->
            sb.append(fv.field.name)
            sb.append(": ")
            sb.append(fv.value)
            sb.append(' ')
            sb.append(fv.unit)
            sb.append("\n")
        }
        return sb.toString()
    }
}

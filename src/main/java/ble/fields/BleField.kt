/*
 * Describes one field by its start byte, byte count, signedness, multiplier, unit, name and Kotlin
 * type. The data class compares all seven values.
 */
package ble.fields

import kotlin.reflect.KClass

data class BleField(
    val startByte: Int,
    val byteSize: Int,
    val signed: Boolean,
    val multiplier: Float,
    val unit: String,
    val name: String,
    val type: KClass<*>
) {

    /**
     * The shorter constructors fill the omitted values with a 0.0f multiplier, blank unit and
     * name, and Any::class.
     */
    constructor(startByte: Int, byteSize: Int, signed: Boolean) : this(startByte, byteSize, signed, 0.0f, "", "", Any::class)

    constructor(startByte: Int, byteSize: Int, signed: Boolean, multiplier: Float, unit: String, name: String) :
        this(startByte, byteSize, signed, multiplier, unit, name, Any::class)
}

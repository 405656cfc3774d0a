/*
 * An abstract class that only nests FieldData, a per-field record in which signed defaults to
 * false and type defaults to Any.
 */
package ble.fields

import kotlin.reflect.KClass

abstract class BleFields {
    data class FieldData(
        val index: Int,
        val byteSize: Int,
        val signed: Boolean = false,
        val multiplier: Float,
        val unit: String,
        val type: KClass<out Any> = Any::class
    )
}

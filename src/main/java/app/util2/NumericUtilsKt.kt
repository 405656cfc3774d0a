/*
 * Helpers for clamping, zero padding, bounded substrings and wraparound remainders.
 */
package app.util2

import kotlin.math.abs
import kotlin.math.floor

fun Int.clamp(min: Int, max: Int): Int {
    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}

/**
 * Pads the magnitude and then puts the sign back in front, so -5.zeroPad(3) gives "-005".
 */
fun Int.zeroPad(count: Int): String {
    val value = abs(this)
    val padded = value.toString().padStart(count, '0')
    return if (this < 0) "-$padded" else padded
}


/**
 * A negative start or length counts from the end, and both ends are clamped to the text:
 * "hello".safeSubstring(-3, 2) gives "ll".
 */
fun String.safeSubstring(start: Int, length: Int): String {
    val actualStart = when {
        start < 0 -> this.length + start
        else -> start
    }.clamp(0, this.length)

    val end = when {
        length < 0 -> this.length + length
        else -> actualStart + length
    }.clamp(0, this.length)

    return if (end < actualStart) "" else this.substring(actualStart, end)
}


/**
 * Negative values are floored, so -2.5 gives -3 rather than -2.
 */
fun Double.truncateToInt(): Int = (if (this < 0) floor(this) else this).toInt()
/**
 * For a positive divisor the result lies in [0, that): -1.0 with 3.0 gives 2.0.
 */
fun Double.positiveRemainder(that: Double): Double = this.rem(that).let { if (it < 0) it + that else it }
fun Double.wrapToInt(mod: Int): Int = positiveRemainder(mod.toDouble()).truncateToInt()

fun Int.positiveIntRemainder(that: Int): Int = this.rem(that).let { if (it < 0) it + that else it }

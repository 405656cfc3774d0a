/*
 * Double helpers that cut or round a value to a given number of decimal places.
 */
package com.quamelia.evritix.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import kotlin.math.round

/**
 * Cuts toward zero through Int conversion: 2.789 with 2 decimals scales to 278.9, becomes 278 and
 * then 2.78. A scaled value beyond the Int range clamps to Int.MAX_VALUE or Int.MIN_VALUE.
 */
fun Double.truncate(decimals: Int): Double {
    if (decimals == 0) {
        return toInt().toDouble()
    }

    val temp = this * 10.0.pow(decimals)
    return (temp.toInt().toDouble() / 10.0.pow(decimals))
}

fun Double.format(digits: Int): Double {
    // BigDecimal(this) uses the exact binary value of the Double, so halfway cases round by that
    // value rather than by the printed digits.
    return BigDecimal(this).setScale(digits, RoundingMode.HALF_UP).toDouble()
}

fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    // kotlin.math.round sends halves to even: 0.125 with 2 decimals scales to 12.5, which rounds
    // to 12 and gives 0.12.
    return round(this * multiplier) / multiplier
}

/*
 * Small helpers for analytics values: boolean flag strings, dropping null or empty map entries,
 * unit conversion and decimal rounding.
 */
package analytics5


import kotlin.math.pow
import kotlin.math.round

fun Boolean.boolToFlag() = if (this) "1" else "0"

fun Map<String, String?>.removeEmptyValues(): Map<String, String> {
    return filterValues { !it.isNullOrEmpty() } as Map<String, String>
}

fun inchesToCentimeters(inches: Double?) = (inches ?: 0.0) * 2.54

fun poundsToKilograms(pounds: Double) = pounds * 0.453592

/**
 * Builds 10^decimals by repeated multiplication, so 3.14159 with 2 gives round(314.159)/100 =
 * 3.14; a zero or negative count leaves the multiplier at 1.
 */
fun Double.roundToDecimals(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return round(this * multiplier) / multiplier
}

fun roundFloatToDecimals(value: Float, decimalPlaces: Int): Float {
    val multiplier = 10f.pow(decimalPlaces.toFloat())
    return round(value * multiplier) / multiplier
}

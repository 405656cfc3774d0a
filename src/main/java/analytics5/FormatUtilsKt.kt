/*
 * Formats a Double to fixed decimals, and the current time using the default locale.
 */
package analytics5

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * For example, 1.5.formatDecimal(2) gives "1.50" in English locales.
 */
fun Double.formatDecimal(decimals: Int): String =
    "%.${decimals}f".format(this)
fun formatCurrentDate(
    format: String = "EEE MMM dd HH:mm:ss zzz yyyy"
): String = SimpleDateFormat(
    format,
    Locale.getDefault()
).format(Date())

/*
 * Whole doubles print without a decimal part: 3.0 gives "3", while 2.5 gives "2.5".
 */
package app.util2

import kotlin.math.floor

fun Double.niceStr(): String {
    return if (floor(this) == this) {
        this.toLong().toString()
    } else {
        this.toString()
    }
}

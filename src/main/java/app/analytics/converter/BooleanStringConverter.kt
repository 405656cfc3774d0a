/*
 * Single place for writing a boolean attribute, delegating to boolToFlag so every caller writes
 * the same strings.
 */
package app.analytics.converter

import analytics5.boolToFlag

/**
 * Writes a boolean analytics attribute as its flag string ("1" or "0").
 */
object BooleanStringConverter {
    fun convert(value: Boolean): String = value.boolToFlag()
}

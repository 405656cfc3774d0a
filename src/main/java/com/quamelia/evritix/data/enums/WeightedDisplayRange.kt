package com.quamelia.evritix.data.enums

/**
 * One segment of a dial or chart scale: the values from start to end take up weight (a fraction
 * of the whole) of the display.
 */
data class WeightedDisplayRange(val start: Int, val end: Int, val weight: Float)

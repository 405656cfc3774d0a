/*
 * Supplies the indoor bike mapping, which truncates the incline toward zero to an Int and looks it
 * up in a table of resistance steps from 1 to 25. Inclines below -5 fall through to 1.
 */
package com.evritix.fitnessmachinesdk.domain.machine.control

// Maps the whole-number part of an incline to a bike resistance level
private val DefaultInclineToResistanceMap: (Float) -> Float = { incline ->
    when (incline.toInt()) {
        in -5 until -3 -> 1f
        in -3 until -1 -> 2f
        -1 -> 3f
        // Because truncation goes toward zero, any incline strictly between -1 and 1 lands here;
        // for example, -0.5 gives 4.
        0 -> 4f
        in 1 until 3 -> 5f
        3 -> 6f
        4 -> 7f
        5 -> 9f
        6 -> 11f
        7 -> 13f
        8 -> 16f
        9 -> 18f
        10 -> 21f
        11 -> 23f
        in 12..Int.MAX_VALUE -> 25f
        else -> 1f
    }
}

internal object IndoorBikeMapProvider {
    val indoorBikeMap: (Float) -> Float
        get() = DefaultInclineToResistanceMap
}

/*
 * Immutable position and size of a bar: x, y, height and width.
 */
package com.quamelia.evritix.data

data class BarPlacementInfo(
    val x: Int,
    val y: Int,
    val height: Int,
    val width: Int
)

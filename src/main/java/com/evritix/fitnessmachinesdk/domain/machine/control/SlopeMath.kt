/*
 * Turns degrees into slope percent using the tangent and rounds to halves; for example, 10 degrees
 * gives 17.63, which rounds to 17.5.
 */
package com.evritix.fitnessmachinesdk.domain.machine.control

import units.UnitConverter
import kotlin.math.round
import kotlin.math.tan

fun slopePercentFromAngle(angleDegrees: Float): Float =
    tan(UnitConverter.degreesToRadians(angleDegrees)) * 100

fun Float.roundToHalf(): Float = round(this * 2) / 2f

/*
 * Treats two doubles as equal when they differ by less than 1e-9.
 */
package com.quamelia.coaching.engine.library.util.extensions

import kotlin.math.abs

fun Double.isAlmostEqual(other: Double): Boolean = abs(this - other) < 1e-9

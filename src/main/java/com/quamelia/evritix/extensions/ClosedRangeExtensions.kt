/*
 * Returns a random Int from start to endInclusive, both ends included.
 */
package com.quamelia.evritix.extensions

import java.util.Random

fun ClosedRange<Int>.random() =
    Random().nextInt(endInclusive - start + 1) + start

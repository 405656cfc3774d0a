/*
 * Gives Pair<Int, Int> a shorter name, and nothing enforces an order between the two values.
 */
package com.quamelia.evritix.util

typealias MinMaxPairInt = Pair<Int, Int>

/*
 * Draws weighted random values; nextUnique also avoids repeating the value drawn just before.
 */
package com.quamelia.evritix.util

import java.util.TreeMap
import kotlin.random.Random

/**
 * Values drawn at random in proportion to their weights, e.g. weights 40, 25 and 25 give the first
 * value 40 times in 90.
 */
class RandomCollection<T>(private val random: Random = Random.Default) {
    /**
     * Keys are running totals of weight, so each value owns the interval from the previous key up
     * to its own. Weights 40, 25 and 25 give keys 40, 65 and 90.
     */
    private val map = TreeMap<Double, T>()
    private var total = 0.0
    private var last: T? = null

    /** Values with a weight of zero or less are never drawn, so they are not added. */
    fun add(weight: Double, value: T): RandomCollection<T> {
        if (weight > 0) {
            total += weight
            map[total] = value
        }
        return this
    }

    fun next(): T {
        val point = random.nextDouble() * total
        // higherEntry takes the first key above the point; 50 falls in (40, 65] and gives the
        // second value. lastEntry covers a point equal to the total. next needs at least one added
        // value, since lastEntry is null on an empty map.
        return map.higherEntry(point)?.value ?: map.lastEntry().value
    }

    /**
     * Like next, but never the value drawn just before (unless the collection holds only one
     * value), so the same ring does not pulse twice in a row.
     */
    fun nextUnique(): T {
        var value = next()
        // Counted by distinct values, so one value added under two weights counts once and cannot
        // make the loop spin forever.
        if (map.values.toSet().size > 1) {
            while (value == last) {
                value = next()
            }
        }
        last = value
        return value
    }
}

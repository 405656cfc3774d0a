package com.quamelia.coaching.engine.library.metrics

/**
 * A representation of different numeric measurements for an individual activity target.
 *
 * Measurements can be aggregated into their minimum, maximum, and mean and as instantaneous readings.
 */
interface Metric {
    /**
     * Current defaults to 0.0 before any update; the statistics are nullable and null means no
     * value.
     */
    val current: Double
    val mean: Double?
    val maximum: Double?
    val minimum: Double?

    fun update(value: Double)
}

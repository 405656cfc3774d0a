/*
 * Running mean of numeric samples, kept as a Double sum and a count; one Average can be merged
 * into another by adding both.
 */
package com.quamelia.evritix.util

import kotlin.math.max

class Average<T : Number> {
    private var samples: Int = 0
    private var accumulated: Double = 0.0

    fun add(value: T) {
        accumulated += value.toDouble()
        samples++
    }

    fun add(average: Average<T>) {
        accumulated += average.accumulated
        samples += average.samples
    }

    fun getAverage(): Double {
        // max(1, samples) makes an empty average return 0.0 instead of NaN; 3 samples summing to
        // 7.5 give 2.5.
        return accumulated / max(1, samples)
    }
}

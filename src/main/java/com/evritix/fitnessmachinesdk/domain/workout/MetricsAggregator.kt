package com.evritix.fitnessmachinesdk.domain.workout

import app.workout.interval.IntervalStatus

abstract class MetricsAggregator {

    companion object Statistics {
        ///\brief Calculates the average value from a list of floats.
        fun average(samples: List<Float>): Float {
            // An empty list yields 0 rather than the NaN that average() gives for no elements.
            return if (samples.isEmpty()) 0f else samples.average().toFloat()
        }

        ///\brief Finds the maximum value from a list of floats.
        fun maximum(samples: List<Float>): Float {
            // Guards the empty case, where max() would throw.
            return if (samples.isEmpty()) 0f else samples.max()
        }
    }


    private var sampleCount = 0
    ///\brief Storage for sample data points, keyed by metric type.
    protected val samples: MutableMap<Enum<*>, MutableList<Float>> = mutableMapOf()

    ///\brief Calculated averages for each metric type.
    protected val averages: MutableMap<Enum<*>, Float> = mutableMapOf()

    ///\brief Calculated maxima for each metric type.
    protected val maxima: MutableMap<Enum<*>, Float> = mutableMapOf()

    val latestData = IntervalStatus()

    
    /**
     * Clears the lists but keeps every key, so subclass keys seeded at construction survive a
     * reset.
     */
    open fun reset() {
        sampleCount = 0
        clearSamples()
        resetMaxima()
        resetAverages()
    }

    protected open fun resetAverages() {
        for (key in averages.keys) {
            averages[key] = 0f
        }
    }

    protected open fun resetMaxima() {
        for (key in maxima.keys) {
            maxima[key] = 0f
        }
    }

    protected open fun clearSamples() {
        for (samplesList in samples.values) {
            samplesList.clear()
        }
    }

    fun incrementSampleCount() {
        sampleCount++
    }

    open fun update() {
        // Averages and maxima are derived only from samples, so latestValues-style metrics are
        // untouched here.
        updateAverages()
        updateMaxima()
    }

    protected open fun updateAverages() {
        // A key with an empty sample list gets 0, e.g. PACE before any pace arrives.
        for ((key, value) in samples) {
            averages[key] = average(value)
        }
    }

    protected open fun updateMaxima() {
        for ((key, value) in samples) {
            maxima[key] = maximum(value)
        }
    }

}

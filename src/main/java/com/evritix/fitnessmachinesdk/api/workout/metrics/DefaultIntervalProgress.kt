/*
 * Holds one IntervalProgress built from all defaults, and every call returns that same instance.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

object DefaultIntervalProgress{

    private val defaultIntervalProgress = IntervalProgress()
    fun getDefaultIntervalProgress(): IntervalProgress {
        return defaultIntervalProgress
    }
}

/*
 * Decides whether a content item offers auto-adjust, either by membership in a set of route ids
 * read from the workout service or by the item's own terrain or resistance flags. updateValue has
 * to run to load that set; until it does, contains, and so hasAutoAdjust on canned-workout builds,
 * returns false.
 */
package com.quamelia.evritix.managers.content.workouts.sub

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.service.workout.ETWAutoAdjustWorkout
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.util.BuildUtils
import timber.log.Timber

class AutoAdjustRoutesStore(private val workoutService: WorkoutServiceWrapper,
                            private val buildUtils: BuildUtils
) {
    /**
     * Null until updateValue loads it, and still null afterwards when the workout service is not
     * an ETWAutoAdjustWorkout.
     */
    var autoAdjustRoutesFromConsole: Set<String>? = null
        private set

    /**
     * ETW content is judged by hasAutoTerrain; all other content by hasAutoResistance.
     */
    private fun checkBYODAutoAdjustSupport(jrnyContentData: JrnyContentData): Boolean {
        return if (jrnyContentData.isEtw) jrnyContentData.hasAutoTerrain else jrnyContentData.hasAutoResistance
    }

    fun contains(jrnyId: String): Boolean {
        // Comparing with true makes a null set count as not containing the id.
        return autoAdjustRoutesFromConsole?.contains(jrnyId) == true
    }

    fun hasAutoAdjust(jrnyContentData: JrnyContentData): Boolean {
        return when {
            // The build capability is checked first, so on canned-workout builds the item's own
            // flags are ignored and only the console set counts.
            buildUtils.buildFeatureCapabilities.runsCannedWorkouts -> contains(jrnyContentData.jrnyId)
            // Otherwise the item qualifies only when a supported modality is upright, recumbent or
            // elliptical, or it is treadmill content.
            isUprightOrRecumbent(jrnyContentData) || isEllipticalContent(jrnyContentData) || jrnyContentData.isTreadmill -> {
                checkBYODAutoAdjustSupport(jrnyContentData)
            }
            else -> false
        }
    }

    fun updateValue(isForce: Boolean) {
        // Loads once, and later calls reload only when forced; a null result keeps the condition
        // true, so the next call tries again.
        if (autoAdjustRoutesFromConsole == null || isForce) {
            autoAdjustRoutesFromConsole = (workoutService as? ETWAutoAdjustWorkout)?.autoAdjustRoutes

            Timber.v("JrnyContentManager AutoAdjustRoutes count: ${autoAdjustRoutesFromConsole?.size ?: 0}")
        }
    }


    companion object {

        private fun isEllipticalContent(jrnyContentData: JrnyContentData): Boolean {
            return jrnyContentData.supportedModalities.any { MipModality.isElliptical(it) }
        }

        private fun isUprightOrRecumbent(jrnyContentData: JrnyContentData): Boolean {
            return jrnyContentData.supportedModalities.any { MipModality.isUprightOrRecumbent(it) }
        }
    }
}

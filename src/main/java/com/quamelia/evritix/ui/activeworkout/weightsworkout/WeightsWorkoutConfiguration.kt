package com.quamelia.evritix.ui.activeworkout.weightsworkout

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ContentType

import java.util.HashMap

/**
 * A wrapper object holding the configuration of a weights workout.
 *
 * @property videoWorkoutCookie The cookie for the video workout
 * @property videoWorkoutUrl The url of the video workout
 * @property programConfig The workout program configuration
 * @property contentTypes The content types, keyed by name
 */
data class WeightsWorkoutConfiguration(
    var jrnyContentData: JrnyContentData?,
    var videoWorkoutCookie: String?,
    var videoWorkoutUrl: String?,
    var programConfig: WorkoutProgramConfig?,
    var contentTypes: HashMap<String, ContentType>?
) {

    /**
     * Argument keys for passing each field separately through a Bundle; CONTENT_TYPE_TO_ADD pairs
     * with contentTypes and JRNY_CONTENT_DATA with jrnyContentData.
     */
    companion object {
        const val JRNY_CONTENT_DATA = "ARG_JRNY_CONTENT_DATA"
        const val VIDEO_WORKOUT_COOKIE = "ARG_VIDEO_WORKOUT_COOKIE"
        const val VIDEO_WORKOUT_URL = "ARG_VIDEO_WORKOUT_URL"
        const val WORKOUT_PROGRAM_CONFIG = "ARG_WORKOUT_PROGRAM_CONFIG"
        const val CONTENT_TYPE_TO_ADD = "ARG_CONTENT_TYPE_TO_ADD"
    }
}

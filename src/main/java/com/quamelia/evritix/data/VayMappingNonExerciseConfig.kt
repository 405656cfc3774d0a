package com.quamelia.evritix.data

/**
 * The feedback messages for exercises the pose analyser does not track (no Vay exercise mapping):
 * one set for duration-based intervals, one for rep-based ones.
 */
data class VayMappingNonExerciseConfig(
    val durationFeedback: NonExerciseFeedback?,
    val repFeedback: NonExerciseFeedback?
)

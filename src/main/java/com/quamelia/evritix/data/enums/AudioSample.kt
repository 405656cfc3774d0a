package com.quamelia.evritix.data.enums

/**
 * Audio samples; their raw resources are resolved by [getResourceId].
 */
enum class AudioSample {
    /**
     * Samples that play a different resource over a wired connection.
     */
    START_WORKOUT,
    START_SPRINT,
    FITNESS_ASSESSMENT_START_SPRINT,
    RECOVER,
    SAMPLE_HAL_MIXER,
    SAMPLE_TONES_MIXER,
    MIP_APP,

    /**
     * Samples that play the same resource on every connection type.
     */
    REPETITION,
    END_OF_ROUND,
    PROACTIVE_NOTIFICATION,
    SKIP,
    ACHIEVEMENT,
    LOOKING,
    FOUND,
}

/*
 * Enum of activity kinds with no fields or methods, covering run and walk variants, cycling,
 * custom kinds and other workout styles.
 */
package com.vi.training.sdk.data.access.workout

enum class ActivityType {
    WALK_TO_RUN,
    EASY_RUN,
    LONG_RUN,
    TEMPO_RUN,
    FARTLEK_RUN,
    INTERVAL_RUN,
    WALK,
    CYCLE,
    CUSTOM_RUN,
    CUSTOM_WALK,
    CUSTOM_CYCLE,
    LOW_INTENSITY,
    LONG,
    INTERVAL,
    SPEED_PLAY,
    TEMPO,
    STAIRS,
    PYRAMID,
    MASH_UP,
    TECHNICAL,
    CLIMB,
    STABLE,
    MIXED,
    CUSTOM
}

/*
 * Workout stages, each carrying two flags; active holds only for TRAINING and COOLDOWN, and no
 * stage is both active and ended.
 */
package com.vi.training.sdk.data

enum class WorkoutStage(
    val active: Boolean,
    val ended: Boolean,
) {
    PRE_TRAINING(active = false, ended = false),
    TRAINING(active = true, ended = false),
    COOLDOWN(active = true, ended = false),
    /**
     * Neither active nor ended, like PRE_TRAINING.
     */
    POST_WORKOUT(active = false, ended = false),

    /**
     * This constant and the three after it are the only terminal stages.
     */
    COMPLETED(active = false, ended = true),
    DISCARDED(active = false, ended = true),
    FORFEITED(active = false, ended = true),
    DELETED(active = false, ended = true),

}

/*
 * Declaration order fixes the ordinals: WARMUP 0, COOLDOWN 1, RECOVER 2.
 */
package com.quamelia.evritix.data

/**
 * The kinds of exercise that frame a strength workout; a regular exercise has no type.
 */
enum class ExerciseType {
    WARMUP,
    COOLDOWN,
    RECOVER
}

/*
 * Motivational labels for a fitness score, with NONE meaning no label.
 */
package com.quamelia.evritix.data.enums

enum class WorkoutFitnessScoreMotivational {
    NONE,
    ON_FIRE,
    IMPROVING,
    MAINTAINING,
    KEEP_UP_THE_GREAT_WORK,
}

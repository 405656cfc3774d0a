/*
 * The muscle groups as plain enum constants carrying no extra data.
 */
package com.quamelia.evritix.data

enum class MuscleGroup {
    FOREARM, BICEPS, TRICEPS, SHOULDER, CHEST, TRAPEZIUS, BACK, LOWER_BACK, UPPER_ABS, LOWER_ABS, OBLIQUES, GLUTES, QUADRICEPS, HAMSTRINGS, ADDUCTORS, CALVES;
}

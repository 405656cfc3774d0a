/*
 * Holds a rating value as an op/path/value entry, with defaults "add" and "/workoutRating".
 */
package com.quamelia.evritix.data

data class WorkoutRating(
    val op: String = "add",
    val path: String = "/workoutRating",
    val value: Int
)

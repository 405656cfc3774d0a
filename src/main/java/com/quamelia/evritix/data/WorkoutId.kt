/*
 * Wraps a single workout identifier string in its own type.
 */
package com.quamelia.evritix.data

data class WorkoutId(
    val id: String
)

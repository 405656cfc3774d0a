/*
 * Immutable value holding a goal's name, two descriptions and active flag.
 */
package com.quamelia.evritix.data

data class FitnessGoal(
        val name: String,
        val shortDescription: String,
        val longDescription: String,
        val active: Boolean
)

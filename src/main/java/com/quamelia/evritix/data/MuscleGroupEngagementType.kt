/*
 * Marks a muscle group's engagement as primary or secondary.
 */
package com.quamelia.evritix.data

enum class MuscleGroupEngagementType {
    PRIMARY, SECONDARY;
}

/*
 * Extends LeanData's two completion flags with the right progress, and overrides equals and
 * hashCode so that both cover all three values.
 */
package com.quamelia.evritix.ui.view.metrics

/**
 * The bike is leaned to the right: how far the right lean goal has come, in percent, with both
 * goals' completion.
 */
class RightLeanData(
    val rightProgressPercentage: Int,
    rightGoalCompleted: Boolean,
    leftGoalCompleted: Boolean
) : LeanData(rightGoalCompleted, leftGoalCompleted) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a RightLeanData never equals a LeftLeanData, even when all
        // their fields match.
        if (javaClass != other?.javaClass) return false
        other as RightLeanData
        return rightProgressPercentage == other.rightProgressPercentage && super.equals(other)
    }

    /**
     * Example: a super hash of 5 and progress 40 give 31 * 5 + 40 = 195.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + rightProgressPercentage
}

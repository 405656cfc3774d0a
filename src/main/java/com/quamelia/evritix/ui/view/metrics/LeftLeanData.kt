/*
 * Extends LeanData's two completion flags with the left progress, and overrides equals and
 * hashCode so that both cover all three values.
 */
package com.quamelia.evritix.ui.view.metrics

/**
 * The bike is leaned to the left: how far the left lean goal has come, in percent, with both
 * goals' completion.
 */
class LeftLeanData(
    val leftProgressPercentage: Int,
    rightGoalCompleted: Boolean,
    leftGoalCompleted: Boolean
) : LeanData(rightGoalCompleted, leftGoalCompleted) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a LeftLeanData never equals a RightLeanData, even when all
        // their fields match.
        if (javaClass != other?.javaClass) return false
        other as LeftLeanData
        return leftProgressPercentage == other.leftProgressPercentage && super.equals(other)
    }

    /**
     * Example: a super hash of 5 and progress 40 give 31 * 5 + 40 = 195.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + leftProgressPercentage
}

/*
 * Holds a lean state with a goal completion flag for each side. Two instances are equal only if
 * they are the same concrete class with both flags equal. Fields declared only in a subclass are
 * not compared by this equality.
 */
package com.quamelia.evritix.ui.view.metrics

sealed class LeanData(val rightGoalCompleted: Boolean, val leftGoalCompleted: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LeanData

        if (rightGoalCompleted != other.rightGoalCompleted) return false
        return leftGoalCompleted == other.leftGoalCompleted
    }

    override fun hashCode(): Int {
        var result = rightGoalCompleted.hashCode()
        result = 31 * result + leftGoalCompleted.hashCode()
        return result
    }
}

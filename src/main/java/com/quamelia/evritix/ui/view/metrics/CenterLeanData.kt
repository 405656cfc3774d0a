/*
 * Lean state for the centre position; equality requires the same runtime class and then defers to
 * LeanData.equals.
 */
package com.quamelia.evritix.ui.view.metrics

class CenterLeanData(rightGoalCompleted: Boolean, leftGoalCompleted: Boolean) : LeanData(rightGoalCompleted, leftGoalCompleted) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return super<LeanData>.equals(other)
    }
}

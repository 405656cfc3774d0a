package com.quamelia.evritix.ui.view.metrics

/**
 * Holds the last target and actual ints so a fresh target can be shown briefly before the actual
 * value takes over.
 */
class TargetDataInt : TargetData() {
    var targetInt = 0
    var actualInt = 0

    fun updateDisplayData(actualCurrent: Int, targetCurrent: Int): DisplayTargetDataInt {
        // Record a new target and remember when it changed
        if (targetInt != targetCurrent) {
            targetInt = targetCurrent
            updateTimeTargetChangeTime()
        }

        // Check for new actual data
        if (actualInt != actualCurrent) {
            actualInt = actualCurrent
        }

        // Only a target differing from the actual, changed under two seconds ago, is shown flagged
        // true.
        return if (targetInt != actualInt && targetChangedUnderTwoSecondsAgo()) {
            DisplayTargetDataInt(targetInt, true)
        } else {
            DisplayTargetDataInt(actualInt, false)
        }
    }
}

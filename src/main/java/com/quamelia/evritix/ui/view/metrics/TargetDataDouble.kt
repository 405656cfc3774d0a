/*
 * Decides on each update whether a metric shows its target or its actual value. It stores both,
 * and calls the inherited change-time update whenever the target changes.
 */
package com.quamelia.evritix.ui.view.metrics

class TargetDataDouble : TargetData() {
    var targetDouble = 0.0
    var actualDouble = 0.0

    fun updateDisplayData(actualCurrent: Double, targetCurrent: Double): DisplayTargetDataDouble {
        // Record a new target and remember when it changed
        if (targetDouble != targetCurrent) {
            targetDouble = targetCurrent
            updateTimeTargetChangeTime()
        }

        // Check for new actual data
        if (actualDouble != actualCurrent) {
            actualDouble = actualCurrent
        }

        // For example, target 5.0 and actual 3.0 with the timing check passing gives (5.0, true);
        // once actual reaches 5.0, it gives (5.0, false).
        return if (targetDouble != actualDouble && targetChangedUnderTwoSecondsAgo()) {
            DisplayTargetDataDouble(targetDouble, true)
        } else {
            DisplayTargetDataDouble(actualDouble, false)
        }
    }
}

/*
 * Keeps one timestamp, set by updateTimeTargetChangeTime and read by
 * targetChangedUnderTwoSecondsAgo; the class is open, so subclasses share this timer.
 */
package com.quamelia.evritix.ui.view.metrics

import android.os.SystemClock

/**
 * Remembers when the target last changed, so a new target is shown for two seconds before the
 * actual value takes over.
 */
open class TargetData {
    /**
     * 0 means the target has never changed, so the check stays false until the first update.
     */
    private var timeTargetChanged = 0L

    fun updateTimeTargetChangeTime() {
        timeTargetChanged = SystemClock.elapsedRealtime()
    }

    /**
     * elapsedRealtime is monotonic. Example: for a change at 10000 ms, the check at 11500 gives
     * 1500 < 2000 and returns true, while at 12000 it returns false.
     */
    fun targetChangedUnderTwoSecondsAgo(): Boolean =
        timeTargetChanged != 0L && SystemClock.elapsedRealtime() - timeTargetChanged < TARGET_SHOWN_MS

    private companion object {
        const val TARGET_SHOWN_MS = 2000L
    }
}

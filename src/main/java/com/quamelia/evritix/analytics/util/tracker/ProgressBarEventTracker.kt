/*
 * Reports analytics for one progress run: a started event, delayed slow and stuck reports, then
 * one cancelled or completed event. progressStarted must come first, and cancel and complete do
 * nothing before it or after the run has finished. progressUpdated only stores the latest percent,
 * which the delayed reports and the cancel event read when they are built.
 */
package com.quamelia.evritix.analytics.util.tracker

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import android.os.Handler
import java.util.concurrent.TimeUnit
import jrny.analytics.JrnyAnalyticsConstant.ProgressBarDownloadContent
import kotlin.math.ceil

class ProgressBarEventTracker(
    private val eventTracker: CompositeTracker,
    private val handler: Handler
) {
    var isStarted = false
        private set
    private var startTimeMs: Long = 0
    private var currentProgress = 0

    /**
     * Rounds up to whole seconds, so 1200 ms gives 2 and any nonzero fraction counts as a full
     * second.
     */
    private val elapsedTimeInSec get() =
        ceil((getCurrentTimeMs() - startTimeMs) / 1000.0).toInt()

    private fun resetProgress() {
        isStarted = false
        currentProgress = 0
        // Passing null removes every pending callback and message on the handler, so the slow and
        // stuck reports fire only if the run is still open at 15 and 30 seconds.
        handler.removeCallbacksAndMessages(null)
    }

    private fun tryComplete(action: () -> Unit) {
        if (isStarted) {
            action()
            // Runs after the action, so the event still sees the elapsed time and progress of the
            // finished run before they are cleared.
            resetProgress()
        }
    }

    fun progressCancelled() = tryComplete {
        eventTracker.trackEvent(
            AnalyticsEvent2.ProgressEvent.ProgressCancelledEvent(
                elapsedTimeInSec,
                currentProgress
            )
        )
    }

    fun progressCompleted() = tryComplete {
        eventTracker.trackEvent(
            AnalyticsEvent2.ProgressEvent.ProgressCompletedEvent(
                elapsedTimeInSec,
                COMPLETED_PROGRESS_IN_PERCENTS
            )
        )
    }

    fun progressStarted(downloadContent: ProgressBarDownloadContent, downloadContentName: String) {
        // A second start is ignored, which keeps the first start time and avoids scheduling a
        // second pair of timers.
        if (isStarted) return

        isStarted = true
        startTimeMs = getCurrentTimeMs()

        eventTracker.trackEvent(
            AnalyticsEvent2.ProgressEvent.ProgressStartedEvent(
                downloadContent,
                downloadContentName
            )
        )

        handler.postDelayed({
            eventTracker.trackEvent(
                AnalyticsEvent2.ProgressEvent.SlowProgressEvent(
                    SLOW_THRESHOLD_IN_SEC,
                    currentProgress
                )
            )
        }, TimeUnit.SECONDS.toMillis(SLOW_THRESHOLD_IN_SEC.toLong()))

        handler.postDelayed({
            eventTracker.trackEvent(
                AnalyticsEvent2.ProgressEvent.StuckProgressEvent(
                    STUCK_THRESHOLD_IN_SEC,
                    currentProgress
                )
            )
        }, TimeUnit.SECONDS.toMillis(STUCK_THRESHOLD_IN_SEC.toLong()))
    }

    fun progressUpdated(percentCompleted: Int) {
        currentProgress = percentCompleted
    }

    companion object {
        const val SLOW_THRESHOLD_IN_SEC = 15
        const val STUCK_THRESHOLD_IN_SEC = 30
        const val COMPLETED_PROGRESS_IN_PERCENTS = 100

        private fun getCurrentTimeMs() = System.currentTimeMillis()
    }
}

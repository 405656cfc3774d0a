/*
 * Adapts analyzer events to a narrower Callback: each kept event goes unchanged to the one
 * callback, and onStop becomes onSessionStop. Until setCallback runs, every event is discarded
 * through the safe calls, and a later setCallback replaces the earlier callback.
 */
package listener

import ai.vay.client.api.events.ErrorEvent
import analysis.CrossTrainerIntervalMetrics
import events.ActivityEvent
import events.FeedbackEvent
import events.MetricsEvent
import events.PoseEvent
import events.ReadyEvent
import events.RepetitionEvent
import events.SessionQualityChangedEvent
import events.SessionStateChangedEvent

/**
 * The listener handed to the Vay analyzer: forwards each session event to the callback that is set.
 * Activity and metrics events have no callback and are dropped.
 */
class VayAnalyzerListener : CrossTrainerIntervalMetrics {

    /**
     * Each method receives the analyzer's event object as is.
     */
    interface Callback {
        fun onError(errorEvent: ErrorEvent)
        fun onFeedback(feedbackEvent: FeedbackEvent)
        fun onPose(poseEvent: PoseEvent)
        fun onReady(event: ReadyEvent)
        fun onRepetition(repetitionEvent: RepetitionEvent)
        fun onSessionQualityChanged(sessionQualityChangedEvent: SessionQualityChangedEvent)
        fun onSessionStateChanged(sessionStateChangedEvent: SessionStateChangedEvent)
        fun onSessionStop()
    }

    /**
     * Nullable; the forwards below use safe calls, so a missing callback stays silent.
     */
    private var callback: Callback? = null

    /**
     * Holds a single callback; calling again replaces it.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onActivity(event: ActivityEvent) {}

    /**
     * The forward methods pass the event straight through, with no filtering.
     */
    override fun onError(event: ErrorEvent) {
        callback?.onError(event)
    }

    override fun onFeedback(event: FeedbackEvent) {
        callback?.onFeedback(event)
    }

    override fun onMetrics(event: MetricsEvent) {}

    override fun onPose(event: PoseEvent) {
        callback?.onPose(event)
    }

    override fun onReady(event: ReadyEvent) {
        callback?.onReady(event)
    }

    override fun onRepetition(event: RepetitionEvent) {
        callback?.onRepetition(event)
    }

    override fun onSessionQualityChanged(event: SessionQualityChangedEvent) {
        callback?.onSessionQualityChanged(event)
    }

    override fun onSessionStateChanged(event: SessionStateChangedEvent) {
        callback?.onSessionStateChanged(event)
    }

    /**
     * The analyzer's onStop carries no event, so onSessionStop takes none either.
     */
    override fun onStop() {
        callback?.onSessionStop()
    }
}

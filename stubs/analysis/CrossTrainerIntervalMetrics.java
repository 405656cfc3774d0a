/*
 * One callback per event type, each taking that event, except onStop, which takes none.
 */
package analysis;

import ai.vay.client.api.events.ErrorEvent;
import events.ActivityEvent;
import events.FeedbackEvent;
import events.MetricsEvent;
import events.PoseEvent;
import events.ReadyEvent;
import events.RepetitionEvent;
import events.SessionQualityChangedEvent;
import events.SessionStateChangedEvent;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The analyser's listener: notified of each event of the session. */
public interface CrossTrainerIntervalMetrics {
    void onActivity(ActivityEvent event);

    void onError(ErrorEvent event);

    void onFeedback(FeedbackEvent event);

    void onMetrics(MetricsEvent event);

    void onPose(PoseEvent event);

    void onReady(ReadyEvent event);

    void onRepetition(RepetitionEvent event);

    void onSessionQualityChanged(SessionQualityChangedEvent event);

    void onSessionStateChanged(SessionStateChangedEvent event);

    void onStop();
}

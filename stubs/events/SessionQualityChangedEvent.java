package events;

import ai.vay.client.api.SessionQuality;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The quality of the session (latency, visibility) changed. */
public interface SessionQualityChangedEvent extends Event {
    SessionQuality getSessionQuality();
}

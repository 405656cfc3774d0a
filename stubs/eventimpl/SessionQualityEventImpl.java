package eventimpl;

import analysis.Analyser;
import ai.vay.client.api.SessionQuality;
import events.SessionQualityChangedEvent;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The session's quality changed. */
public final class SessionQualityEventImpl implements SessionQualityChangedEvent {
    private final SessionQuality sessionQuality;

    public SessionQualityEventImpl(Analyser source, SessionQuality sessionQuality) {
        this.sessionQuality = sessionQuality;
    }

    @Override
    public SessionQuality getSessionQuality() {
        return sessionQuality;
    }
}

package eventimpl;

import analysis.Analyser;
import ai.vay.client.api.SessionState;
import events.SessionStateChangedEvent;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The session's state changed. */
public final class SessionStateEventImpl implements SessionStateChangedEvent {
    private final SessionState state;

    public SessionStateEventImpl(Analyser source, SessionState state) {
        this.state = state;
    }

    @Override
    public SessionState getState() {
        return state;
    }
}

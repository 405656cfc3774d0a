package session;

import analysis.SessionInfo;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The session's identity: the stream id the pose server gave it. */
public final class SessionInfoImpl implements SessionInfo {
    private final String sessionId;

    public SessionInfoImpl(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }
}

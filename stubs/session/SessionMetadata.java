package session;

import analysis.SessionInfo;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** What the pose server reports about a session when it is ready. */
public interface SessionMetadata {
    SessionInfo getDetails();
}

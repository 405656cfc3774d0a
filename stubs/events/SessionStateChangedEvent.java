package events;

import ai.vay.client.api.SessionState;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The state of the session changed. */
public interface SessionStateChangedEvent extends Event {
    SessionState getState();
}

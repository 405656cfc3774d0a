package ai.vay.client.api;

/**
 * Current state of the exercise session.
 */
public enum SessionState {
    /**
     * No human detected in the video frames.
     */
    NO_HUMAN,
    /**
     * Human detected, session not yet active.
     */
    POSITIONING,
    /**
     * Human has started the exercise and we are measuring.
     */
    EXERCISING,
}

package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Session;

import java.util.List;

/**
 * Stand-in for Google Fit's session read response (play-services-fitness is not served): the
 * sessions found.
 */
public final class SessionReadResponse {
    private final List<Session> sessions;

    public SessionReadResponse(List<Session> sessions) {
        this.sessions = sessions;
    }

    public List<Session> getSessions() {
        return sessions;
    }
}

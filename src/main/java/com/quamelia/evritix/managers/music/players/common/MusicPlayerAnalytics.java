/*
 * Two @Nullable getters give analytics the active station's id and the station itself, so callers
 * must check each one before use.
 */
package com.quamelia.evritix.managers.music.players.common;

import androidx.annotation.Nullable;

/**
 * The station a music player reports to analytics, null while nothing plays. A Java interface, so
 * callers read it as the property activeStationForAnalytic while the players implement the getters.
 */
public interface MusicPlayerAnalytics {
    @Nullable
    String getActiveStationIdForAnalytic();

    @Nullable
    String getActiveStationForAnalytic();
}

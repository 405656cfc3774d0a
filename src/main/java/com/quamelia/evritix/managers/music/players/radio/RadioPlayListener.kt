/*
 * Callbacks a radio player receives about skips, track starts, switching and progress; the
 * station-change callback inherited from the SDK gets an empty default, so implementers need not
 * override it.
 */
package com.quamelia.evritix.managers.music.players.radio

import fm.feed.android.playersdk.StationChangedListener
import fm.feed.android.playersdk.models.Play
import fm.feed.android.playersdk.models.Station

interface RadioPlayListener : StationChangedListener {
    fun onSkipAvailabilityChanged(canSkip: Boolean)
    fun onPlayStarted(play: Play, isForced: Boolean)
    fun onTrackIsSwitching(isSwitching: Boolean)
    fun onProgressUpdate(play: Play, elapsedTime: Float, duration: Float)
    override fun onStationChanged(station: Station) {}
}

/*
 * The app implements these callbacks so the SDK can hand over content events and music choices,
 * ask whether anything is playing, and halt playback.
 */
package com.vi.training.sdk.content

/**
 * The app's player of the SDK's coaching content, given at initialization.
 */
interface ContentHandler {
    fun handleViContentEvent(contentEvent: ViContentEvent)

    fun isCurrentlyPlaying(): Boolean

    fun stop()

    fun handleMusicRecommendation(station: String, waitUntilCurrentTrackEnds: Boolean)
}

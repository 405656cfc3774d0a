/*
 * Receives content events, keeps the latest one and keeps the player volume in line with the
 * speech volume setting. A player must be assigned from outside; until then volume calls do
 * nothing and isCurrentlyPlaying reports false.
 */
package com.quamelia.evritix.managers.vi

import android.os.Handler
import android.os.Looper
import com.vi.training.sdk.content.ContentHandler
import com.vi.training.sdk.content.ViContentEvent
import com.vi.training.sdk.player.ViPlayer
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class ViMipContentHandler(
        private val mipViContentHistoryRepository: MipViContentHistoryRepository
) : ContentHandler {

    var player: ViPlayer? = null

    /**
     * A PublishSubject delivers only events emitted after a subscriber joins.
     */
    val viAudioSubject: PublishSubject<ViAudioEvent> = PublishSubject.create<ViAudioEvent>()

    data class ViAudioEvent(
            val isPlaying: Boolean,
            val isFinalEvent: Boolean,
            val shouldRequestDucking: Boolean,
            val eventName: String = "")

    var viAudioEnabled = true

    /**
     * While audio is disabled, the new value is stored but not sent to the player, and the speech
     * volume resolves to 0 at the next event or onPlaying call.
     */
    var volume = 0f
        set(value) {
            field = value
            if (viAudioEnabled) {
                player?.setVolume(value)
            }
        }

    private var lastContentEvent: ViContentEvent? = null

    /**
     * True whenever a player is assigned, whether or not it is producing sound.
     */
    override fun isCurrentlyPlaying() = player != null

    override fun handleViContentEvent(contentEvent: ViContentEvent) {

        // Without a looper on this thread the player is set up on the main thread
        if (Looper.myLooper() == null) {
            // Posted work runs later, so the setVolume call below can run before the event is
            // recorded.
            Handler(Looper.getMainLooper()).post { initPlayer(contentEvent) }
        } else {
            initPlayer(contentEvent)
        }

        player?.setVolume(getHalSpeechVolume())
    }

    private fun initPlayer(contentEvent: ViContentEvent) {
        lastContentEvent = contentEvent
    }

    private fun getHalSpeechVolume() = if (viAudioEnabled) volume else 0.0f

    override fun stop() {
        player?.stop()
    }

    internal fun onPlaying(contentEvent: ViContentEvent?) {
        player?.setVolume(getHalSpeechVolume())
    }

    internal fun onPlayingCompleted(contentEvent: ViContentEvent?) {
    }

    override fun handleMusicRecommendation(station: String, waitUntilCurrentTrackEnds: Boolean) {
        Timber.v("handleMusicRecommendation " + station)
    }

    companion object {
        /** Hands a content event to the handler; without an event there is nothing to play. */
        @JvmStatic
        fun handleContent(handler: ViMipContentHandler, contentEvent: ViContentEvent?) {
            contentEvent?.let { handler.handleViContentEvent(it) }
        }
    }
}

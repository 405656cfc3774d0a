/*
 * Builds a fresh player for workout video and keeps it in the shared exoPlayer field, which the
 * other methods read. The player uses movie media audio, no repeat and a network wake lock, and
 * starts at the stored video channel volume. prepare must run first: until then createTimedMessage
 * and onUpdateConfiguration do nothing, because the player is null.
 */
package com.quamelia.evritix.managers

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.enums.AudioChannel

class WorkoutExoPlayer(context: Context, private val audioPlaybackManager: AudioPlaybackManager): BaseExoPlayer(context) {

    private fun prepareInstance(): SimpleExoPlayer {
        exoPlayer?.release() // Release the previous instance before building a new one

        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()

        return SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context))
            .setLoadControl(DefaultLoadControl())
            .setTrackSelector(DefaultTrackSelector(context, trackSelectionFactory))
            .build().apply {
                // Passing false means the player does not manage audio focus itself.
                setAudioAttributes(audioAttributes, false)
                // The player starts at the volume stored for the VIDEO channel, not at full
                // volume.
                volume = audioPlaybackManager.getStoredVolume(AudioChannel.VIDEO)
                repeatMode = Player.REPEAT_MODE_OFF
                // Network wake mode holds wake and Wi-Fi locks while playing, so streaming keeps
                // going with the screen off.
                setWakeMode(C.WAKE_MODE_NETWORK)
            }
    }

    /**
     * The target is called when playback reaches positionMs. The message is kept after delivery,
     * so it fires again each time playback passes that position.
     */
    fun createTimedMessage(target: PlayerMessage.Target, positionMs: Long) {
        exoPlayer?.createMessage(target)
            ?.setPosition(positionMs)
            ?.setPayload(null)
            ?.setDeleteAfterDelivery(false)
            ?.send()
    }

    fun onUpdateConfiguration(onReady: (player: ExoPlayer) -> Unit) {
        exoPlayer?.let {
            onReady(it)
        }
    }

    /**
     * The previous instance is released inside prepareInstance before this field is overwritten,
     * so only one player is alive at a time.
     */
    override fun prepare(onPrepared: (player: ExoPlayer) -> Unit) {
        val player = prepareInstance()
        exoPlayer = player
        onPrepared(player)
    }
}

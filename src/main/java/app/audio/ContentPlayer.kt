/*
 * Logs volume changes and stops under a fixed log tag, then forwards each call to the wrapped
 * media player.
 */
package app.audio

import com.vi.training.sdk.log.ViLog

class ContentPlayer(
  private val tag: String,
  private val mediaPlayer: MediaPlayerWrapper,
  private val log: ViLog
) {

  fun setVolume(volume: Float) {
    log.d("ViContentPlayer", "Event $tag: setting volume to ${volume.coerceIn(0F, 1F)}")
    mediaPlayer.setVolume(volume)
  }
  fun stop() {
    log.d("ViContentPlayer", "Stopping")
    mediaPlayer.stop()
  }

  companion object {
  }
}

package app.audio

import app.util.clamp
import com.vi.training.sdk.log.ViLog

class ContentPlayer {
  /**
   * All three must be assigned before setVolume or stop, or access throws.
   */
  private lateinit var tag: String
  private lateinit var mediaPlayer: MediaPlayerWrapper
  private lateinit var log: ViLog

  fun setVolume(volume: Float) {
    log.a("ViContentPlayer", "Event $tag: setting volume to ${volume.clamp(0F, 1F)}")
    mediaPlayer.setVolume(volume)
  }
  fun stop() {
    log.a("ViContentPlayer", "Stopping")
    mediaPlayer.stop()
  }

  companion object {
  }
}

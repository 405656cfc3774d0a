package app.audio

import com.vi.training.sdk.log.ViLog

class ContentPlayer {
  /**
   * All three must be assigned before setVolume or stop, or access throws.
   */
  private lateinit var tag: String
  private lateinit var mediaPlayer: MediaPlayerWrapper
  private lateinit var log: ViLog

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

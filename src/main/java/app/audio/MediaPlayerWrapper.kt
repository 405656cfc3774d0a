/*
 * Pairs volume and stop methods with MediaPlayer's prepared, completion and error listeners;
 * onError returns false, which reports the error as unhandled to MediaPlayer.
 */
package app.audio

import android.media.MediaPlayer

class MediaPlayerWrapper : MediaPlayer.OnPreparedListener,
  MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

  fun setVolume(volume: Float) {
  }

  fun stop() {
  }

  override fun onPrepared(mp: MediaPlayer?) {
  }
  override fun onCompletion(mp: MediaPlayer?) {
  }

  override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
    return false
  }
}

// Stand-in for the Feed.fm player SDK (not served by Maven Central): listener of the like state of a song.
package fm.feed.android.playersdk

import fm.feed.android.playersdk.models.AudioFile

interface LikeStatusChangeListener {
    fun onLikeStatusChanged(audioFile: AudioFile)
}

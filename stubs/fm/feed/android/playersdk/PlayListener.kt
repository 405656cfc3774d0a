// Stand-in for the Feed.fm player SDK (not served by Maven Central): listener of the plays: a play
// started, its progress in seconds, and whether the current play may be skipped.
package fm.feed.android.playersdk

import fm.feed.android.playersdk.models.Play

interface PlayListener {
    fun onPlayStarted(play: Play)

    fun onProgressUpdate(play: Play, elapsedTime: Float, duration: Float)

    fun onSkipStatusChanged(status: Boolean)
}

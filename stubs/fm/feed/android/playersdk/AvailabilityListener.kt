// Stand-in for the Feed.fm player SDK (not served by Maven Central): answer of FeedPlayerService.getInstance.
package fm.feed.android.playersdk

interface AvailabilityListener {
    fun onPlayerAvailable(feedPlayerInstance: FeedAudioPlayer)

    fun onPlayerUnavailable(e: Exception)
}

// Stand-in for the Feed.fm player SDK (not served by Maven Central): listener of the player's state.
package fm.feed.android.playersdk

interface StateListener {
    fun onStateChanged(state: State)
}

// Stand-in for the Feed.fm player SDK (not served by Maven Central): the player's state.
package fm.feed.android.playersdk

enum class State {
    UNINITIALIZED,
    UNAVAILABLE,
    AVAILABLE_OFFLINE_ONLY,
    PLAYING,
    PAUSED,
}

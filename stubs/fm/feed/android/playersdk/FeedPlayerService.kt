// Stand-in for the Feed.fm player SDK (not served by Maven Central): the entry point that
// signs in with the client token and secret and hands out the player. There is no Feed.fm server
// to sign in to here, so every request for the player is answered as unavailable.
package fm.feed.android.playersdk

import android.content.Context

object FeedPlayerService {
    private var credentials: Pair<String, String>? = null

    @JvmStatic
    fun initialize(context: Context, token: String, secret: String) {
        credentials = token to secret
    }

    @JvmStatic
    fun getInstance(listener: AvailabilityListener) {
        val reason = if (credentials == null) "Feed.fm player is not initialized" else "Feed.fm service is not reachable"
        listener.onPlayerUnavailable(IllegalStateException(reason))
    }
}

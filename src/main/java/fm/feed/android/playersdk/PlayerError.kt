/*
 * Local failure kinds, each with a fixed human-readable message.
 */
package fm.feed.android.playersdk

/**
 * Errors the player raises itself rather than receives from the feed.fm web service.
 */
enum class PlayerError(val message: String) {
    NO_NETWORK("No network connection"),
    RETROFIT_UNKNOWN("Unknown failure of the web service call"),
}

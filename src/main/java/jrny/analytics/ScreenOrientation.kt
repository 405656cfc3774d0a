package jrny.analytics

/**
 * Screen orientation.
 */
enum class ScreenOrientation(val value: String) {
    /**
     * UNDEFINED is a named value, not a null.
     */
    PORTRAIT("portrait"),
    LANDSCAPE("landscape"),
    UNDEFINED("undefined")
}

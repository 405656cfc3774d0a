package jrny.analytics

/**
 * Source of the close.
 */
enum class CloseSource(val value: String) {
    /**
     * The lowercase value is what gets reported, not the constant name.
     */
    APP("app"),
    WEB("web"),
    ERROR("error")
}

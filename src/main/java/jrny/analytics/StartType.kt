package jrny.analytics

/**
 * Start type.
 */
enum class StartType(val value: String) {
    /**
     * The lowercase snake_case value is the string that gets reported.
     */
    FRESH_INSTALL("fresh_install"),
    APP_START("app_start"),
    WAKE_FROM_BACKGROUND("wake_from_background"),
    WAKE_FROM_PHYSICAL("wake_from_physical")
}

package jrny.analytics

/**
 * Parent category for events.
 */
enum class EventCategory(val value: String) {
    /**
     * Lowercase snake_case values are the strings that get reported.
     */
    IN_WORKOUT("in_workout"),
    BLUETOOTH_PAIRING("bluetooth_pairing"),
    WIRED_PAIRING("wired_pairing"),
    WIFI_CONNECTION("wifi_connection"),
    LOADING_STATE("loading_state")
}

package jrny.analytics

/**
 * Unique values that will be used for event type categorizations
 */
enum class ErrorEventCategory(val value: String) {
    /**
     * Uses the same prefix as ErrorCodeAttribute, so categories and attributes group together.
     */
    CLIENT_ERROR("jrnyCustomErrors.client_error"),
    SERVER_ERROR("jrnyCustomErrors.server_error")
}

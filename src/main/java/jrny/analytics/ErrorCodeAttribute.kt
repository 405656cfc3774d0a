package jrny.analytics

/**
 * Attribute labels for error events.
 */
enum class ErrorCodeAttribute(val value: String) {
    /**
     * Every key shares the same prefix, so all error attributes group together under one name.
     */
    ERROR_NAME("jrnyCustomErrors.event_name"),
    ERROR_CODE("jrnyCustomErrors.error_code"),
    ERROR_STATUS("jrnyCustomErrors.error_status"),
    ERROR_PATH("jrnyCustomErrors.error_path"),
    ERROR_MESSAGE("jrnyCustomErrors.error_message"),
    ERROR_TIMESTAMP("jrnyCustomErrors.error_timestamp"),
    ERROR_DETAILS("jrnyCustomErrors.error_details")
}

package jrny.analytics

/**
 * Enum class for keys used in Datadog event attributes.
 */
enum class DatadogEvent(val value: String) {
    /**
     * Attribute key in camelCase; changing it changes the key reported for every event that uses
     * it.
     */
    JRNY_QUALITY("jrnyQuality")
}

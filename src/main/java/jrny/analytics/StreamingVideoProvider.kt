package jrny.analytics

/**
 * Names of available streaming video providers.
 */
enum class StreamingVideoProvider(val value: String) {
    /**
     * PRIME sends "amazon"; the value does not follow the constant name.
     */
    NETFLIX("netflix"),
    PRIME("amazon"),
    HULU("hulu"),
    DISNEYPLUS("disney_plus"),
    HBO_MAX("hbo_max")
}

/*
 * Where content comes from; parsing never throws and falls back to UNKNOWN.
 */
package com.quamelia.evritix.data.enums

enum class ContentSource {
    JRNY,
    BYNDER,
    RUN_SOCIAL,
    VI,
    UNKNOWN;

    companion object {
        /**
         * valueOf is case-sensitive and throws on unknown names, which is caught here, so "bynder"
         * and null both give UNKNOWN.
         */
        fun fromString(value: String?): ContentSource =
            value?.let {
                try {
                    ContentSource.valueOf(it)
                } catch (e: Exception) {
                    UNKNOWN
                }
            } ?: UNKNOWN
    }
}

/*
 * Availability states of content, such as new, expiring soon or coming soon.
 */
package com.quamelia.evritix.data.enums

enum class ContentStatus {
    AVAILABLE,
    COMING_SOON,
    EXPIRED,
    EXPIRING_SOON,
    NEW,
    UNKNOWN;

    companion object {
        /**
         * Exact, case-sensitive name match; null or unmatched values give null.
         */
        fun safeValueOf(value: String?): ContentStatus? =
            entries.find { it.name == value }
    }
}

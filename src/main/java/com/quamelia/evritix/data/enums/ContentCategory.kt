/*
 * Categories of content, with UNKNOWN and a lookup from raw strings.
 */
package com.quamelia.evritix.data.enums

enum class ContentCategory {
    WORKOUT,
    ENTERTAINMENT,
    OFF_PRODUCT,
    EDUCATIONAL,
    PROMO,
    MOTIVATION,
    UNKNOWN;

    companion object {
        /**
         * Matches names exactly, case included; null or unmatched strings give null, not UNKNOWN.
         */
        fun safeValueOf(stringToMap: String?): ContentCategory? =
                entries.find { it.name == stringToMap }
    }
}

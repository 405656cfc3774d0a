package com.quamelia.evritix.managers.vi

/**
 * The fields are mutable so addUpdate can change entries already stored in the map.
 */
data class ViMipContentItem(
        var playCount: Int,

        /**
         * This variable contains the millisecond value
         */
        var lastEventDatetimeMs: Long
)

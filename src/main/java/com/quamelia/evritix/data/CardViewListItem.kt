package com.quamelia.evritix.data

/**
 * Basic data class for list items in card views.
 * secondaryText is optional and defaults to null.
 */
data class CardViewListItem<out T>(
        val type: T,
        val title: Int,
        val secondaryText: Int? = null
)

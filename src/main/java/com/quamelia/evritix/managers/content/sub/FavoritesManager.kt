/*
 * Contract for marking an item, by a possibly null id, favorited or not.
 */
package com.quamelia.evritix.managers.content.sub

interface FavoritesManager {
    fun updateFavorited(id: String?, favorited: Boolean)
}

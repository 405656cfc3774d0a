package com.quamelia.evritix.ui.view.components

import com.quamelia.evritix.R

public object WhiteFavoriteIconAnimationProvider : FavoriteIconAnimationProvider {
    /**
     * Provides a raw resource id for the specified [isSelected] state
     * @param isSelected [Boolean] flag that indicates if the favorited state is being set to selected or removed
     * @return [Int] raw resource id that corresponds to the appropriate animation
     */
    override fun getResource(isSelected: Boolean): Int {
        // Selecting plays favorite_select and clearing plays favorite_unselect, so each change
        // animates in its own direction.
        return if (isSelected) {
            R.raw.favorite_select
        } else {
            R.raw.favorite_unselect
        }
    }
}

/*
 * Picks the blue favourite-icon raw animation: the select one when selected, otherwise the
 * unselect one.
 */
package com.quamelia.evritix.ui.view.components

import com.quamelia.evritix.R

object LightBlueFavoriteIconAnimationProvider : FavoriteIconAnimationProvider {
    override fun getResource(isSelected: Boolean): Int {
        return if (isSelected) R.raw.favorite_select_blue else R.raw.favorite_unselect_blue
    }
}

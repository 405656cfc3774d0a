/*
 * Returns the bold favorite animation's raw resource for the selected or unselected state.
 */
package com.quamelia.evritix.ui.view.components

import com.quamelia.evritix.R

object BoldFavoriteIconAnimationProvider : FavoriteIconAnimationProvider {
    override fun getResource(isSelected: Boolean) =
        if (isSelected) R.raw.favorite_select_bold else R.raw.favorite_unselect_bold
}

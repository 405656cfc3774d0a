package com.quamelia.evritix.ui.view.components

import com.quamelia.evritix.R

object PreviewFavoriteIconAnimationProvider : FavoriteIconAnimationProvider {
    override fun getResource(isSelected: Boolean): Int {
        return if (isSelected) R.raw.favorite_select_preview else R.raw.favorite_unselect_preview
    }
}

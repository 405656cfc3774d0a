/*
 * Maps a favorite state to the raw Lottie resource that shows it.
 */
package com.quamelia.evritix.ui.view.components

import androidx.annotation.RawRes

interface FavoriteIconAnimationProvider {
    @RawRes
    fun getResource(isSelected: Boolean): Int
}

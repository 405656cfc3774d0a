@file:JvmName("FavoriteButtonAnimationViewKt")

package com.quamelia.evritix.ui.view.components

/**
 * The amount of time to wait, in milliseconds, before handling a favorite button toggle.
 */
const val DEBOUNCE_TIMEOUT = 750L

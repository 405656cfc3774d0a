package com.quamelia.evritix.ui.view.components

/**
 * What a profile icon shows for a user: the initials, the gradient behind them (a color or
 * gradient resource id from ProfileIconManager) and the display name.
 */
data class Profile(
    val initials: String,
    val gradientId: Int,
    val name: String
)

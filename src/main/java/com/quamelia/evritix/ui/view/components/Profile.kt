package com.quamelia.evritix.ui.view.components

import androidx.annotation.DrawableRes

/**
 * What a profile icon shows for a user: the initials, the gradient behind them and the short name.
 */
data class Profile(
    val initials: String,
    @DrawableRes val gradientId: Int,
    val name: String
)

package com.quamelia.evritix.managers.vi

/**
 * Class to hold userId, token and user's running ability
 */
data class ViMipTokenUser(
        var userId: String = "",
        var token: String = "",
        var runningAbility: RunningAbility? = null,
        var hasError: Boolean = false
)

package com.quamelia.evritix.ui.view.components

/**
 * A view that shows a user's profile icon.
 */
interface ProfileIconView {
    /**
     * shouldSwitchProfile picks the switch-profile background instead of the plain round one.
     */
    fun setProfileIconData(profile: Profile?, shouldSwitchProfile: Boolean = false)
}

/*
 * Fills the app bar menu's profile icon and name from a Profile, and offers a plain function form
 * that does the same.
 */
package com.quamelia.evritix.util

import com.quamelia.evritix.databinding.AppbarMenuBinding
import com.quamelia.evritix.ui.view.components.Profile

/**
 * Shows the user's icon and name in the app bar; [shouldSwitchProfile] marks the icon as the one
 * that opens the profile switcher.
 */
fun AppbarMenuBinding.updateProfile(profile: Profile?, shouldSwitchProfile: Boolean = false) {
    profileImage.setProfileIconData(profile, shouldSwitchProfile)
    // A null profile leaves the name empty.
    profileName.text = profile?.name.orEmpty()
}

/**
 * Always passes shouldSwitchProfile as false.
 */
fun updateProfile(binding: AppbarMenuBinding, profile: Profile?) = binding.updateProfile(profile)

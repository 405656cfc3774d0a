/*
 * User picker entries: one per machine profile keyed by userId, plus a singleton add-profile entry
 * with a fixed id.
 */
package com.quamelia.evritix.data

sealed class UserSelectionOption(val id: String) {
    data class UserOption(
        val userId: String,
        val userIndex: Int?,
        val name: String,
        val initials: String? = ""
    ) : UserSelectionOption(userId) {
        companion object {
            /**
             * Copies the profile's ids and derives name and initials from its helper methods.
             */
            fun from(profile: MachineProfile) : UserOption {
                return UserOption(
                    userId = profile.userId,
                    userIndex = profile.userIndex,
                    name = profile.firstNameLastInitial(),
                    initials = profile.initials()
                )
            }
        }
    }

    object AddProfileOption : UserSelectionOption("add_profile")
}

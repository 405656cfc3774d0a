/*
 * Wraps a MachineProfile for diffable list display. Items are keyed by the profile's userId, name
 * formatting is delegated to that profile, and the selected flag serves as the change payload.
 */
package com.quamelia.evritix.ui.model

import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.ui.view.components.Profile
import com.quamelia.evritix.util.diff.Diffable
import com.quamelia.evritix.util.names.UserNameFormatter

data class MachineProfileUI(
    val machineProfile: MachineProfile,
    val isActive: Boolean = false,
    val selected: Boolean = false,
    val profile: Profile? = null,
    val isGuest: Boolean = false,
) : Diffable,
    UserNameFormatter by machineProfile {
    override val id: String
        get() {
        return machineProfile.userId
    }

    override val content: String
        get() {
        // The data class toString already covers every property, and selected and isActive are
        // appended to it again.
        return "$this$selected$isActive"
    }

    override val payloads: Any
        get() {
        return selected
    }
}

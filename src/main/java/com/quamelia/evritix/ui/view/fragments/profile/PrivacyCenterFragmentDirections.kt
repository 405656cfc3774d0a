/*
 * Provides a navigation action from the privacy center to the permissions screen; the private
 * constructor leaves only the companion factory usable.
 */
package com.quamelia.evritix.ui.view.fragments.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quamelia.evritix.R

class PrivacyCenterFragmentDirections private constructor() {
    companion object {
        fun privacyPolicyToPermissionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.privacyPolicyToPermissionsFragment)
    }
}

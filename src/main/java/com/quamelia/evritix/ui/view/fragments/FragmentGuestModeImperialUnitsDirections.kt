/*
 * Gives this screen its error and no-connection navigation actions by forwarding to
 * NavigationProfileCreationDirections. The private constructor leaves only the companion functions
 * for callers to use.
 */
package com.quamelia.evritix.ui.view.fragments

import com.quamelia.evritix.NavigationProfileCreationDirections

class FragmentGuestModeImperialUnitsDirections private constructor() {

    companion object {

        /**
         * Passes every argument through unchanged and in the same order.
         */
        fun showError(
            title: String,
            message: String,
            errorMessageCode: String?,
            primaryButton: String,
            needInternationEmailMessage: Boolean
        ) =
            NavigationProfileCreationDirections.showError(
                title,
                message,
                errorMessageCode,
                primaryButton,
                needInternationEmailMessage
            )

        fun showNoConnection() = NavigationProfileCreationDirections.showNoConnection()
    }
}

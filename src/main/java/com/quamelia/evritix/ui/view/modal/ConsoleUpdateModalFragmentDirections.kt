/*
 * Exposes the modal's navigation actions by forwarding to the matching actions in
 * NavigationProfileCreationDirections, so the modal can open the no-connection and error screens.
 * The private constructor leaves only the companion functions usable.
 */
package com.quamelia.evritix.ui.view.modal

import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationProfileCreationDirections

class ConsoleUpdateModalFragmentDirections private constructor() {
    companion object {
        fun showNoConnection(): NavDirections = NavigationProfileCreationDirections.showNoConnection()

        fun showError(
            title: String,
            message: String,
            errorMessageCode: String?,
            primaryButton: String,
            needInternationEmailMessage: Boolean
        ): NavDirections = NavigationProfileCreationDirections.showError(
                title, message, errorMessageCode, primaryButton, needInternationEmailMessage)
    }
}

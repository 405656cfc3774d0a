/*
 * Supplies the error modal's outgoing navigation actions by delegating each one to
 * NavigationProfileCreationDirections. The private constructor leaves the companion functions as
 * the only entry points.
 */
package com.quamelia.evritix.ui.view.modal

import androidx.navigation.NavDirections

import com.quamelia.evritix.NavigationProfileCreationDirections

class ErrorModalFragmentDirections private constructor() {
    companion object {
        /**
         * Arguments are forwarded unchanged and in the same order, including errorMessageCode,
         * which may be null.
         */
        fun showError(
                title: String,
                message: String,
                errorMessageCode: String?,
                primaryButton: String,
                needInternationEmailMessage: Boolean
        ): NavDirections = NavigationProfileCreationDirections.showError(
                title,
                message,
                errorMessageCode,
                primaryButton,
                needInternationEmailMessage
        )

        fun showNoConnection(): NavDirections = NavigationProfileCreationDirections.showNoConnection()
    }
}

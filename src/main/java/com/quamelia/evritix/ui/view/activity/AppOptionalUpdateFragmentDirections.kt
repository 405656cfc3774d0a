/*
 * Exposes the modal's navigation actions by passing each call and its arguments unchanged to
 * NavigationSplashDirections, so this screen reaches the same error and no-connection
 * destinations. The private constructor leaves the companion functions as the only way in.
 */
package com.quamelia.evritix.ui.view.activity

import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationSplashDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.ui.view.modal.ErrorModalType

class AppOptionalUpdateFragmentDirections private constructor() {
    companion object {
        /**
         * The icon falls back to the alert drawable when the caller omits it.
         */
        fun showErrorModal(
            errorModalType: ErrorModalType,
            extraMessage: String?,
            icon: Int = R.drawable.ic_alerticon
        ): NavDirections = NavigationSplashDirections.showErrorModal(errorModalType, extraMessage, icon)

        fun showError(
            title: String,
            message: String,
            errorMessageCode: String?,
            primaryButton: String,
            needInternationEmailMessage: Boolean
        ): NavDirections = NavigationSplashDirections.showError(title, message, errorMessageCode, primaryButton, needInternationEmailMessage)

        fun showNoConnection(): NavDirections = NavigationSplashDirections.showNoConnection()
    }
}

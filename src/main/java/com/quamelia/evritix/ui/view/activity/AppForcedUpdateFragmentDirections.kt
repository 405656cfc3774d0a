/*
 * Gives the forced update fragment its navigation actions by passing each call unchanged to
 * NavigationSplashDirections, so both use the same routes and arguments.
 */
package com.quamelia.evritix.ui.view.activity

import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationSplashDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.ui.view.modal.ErrorModalType

/**
 * The private constructor leaves the companion functions as the only members callers can use.
 */
class AppForcedUpdateFragmentDirections private constructor() {
    companion object {
        fun showError(
            title: String,
            message: String,
            errorMessageCode: String?,
            primaryButton: String,
            needInternationEmailMessage: Boolean
        ): NavDirections =
            NavigationSplashDirections.showError(title, message, errorMessageCode, primaryButton, needInternationEmailMessage)

        /**
         * The icon falls back to the alert drawable when the caller passes none.
         */
        fun showErrorModal(
            errorModalType: ErrorModalType,
            extraMessage: String?,
            icon: Int = R.drawable.ic_alerticon
        ): NavDirections =
            NavigationSplashDirections.showErrorModal(errorModalType, extraMessage, icon)

        fun showNoConnection(): NavDirections =
            NavigationSplashDirections.showNoConnection()
    }
}

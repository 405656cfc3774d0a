/*
 * Forwards this screen's navigation actions to NavigationSplashDirections, so it reuses the splash
 * graph's error and no-connection destinations. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationSplashDirections
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.ui.view.modal.ErrorModalType

class WelcomeNoWifiFragmentDirections private constructor() {
    companion object {
        fun showError(
            title: String,
            message: String,
            errorMessageCode: String?,
            primaryButton: String,
            needInternationEmailMessage: Boolean
        ): NavDirections = NavigationSplashDirections.showError(title, message, errorMessageCode, primaryButton, needInternationEmailMessage)

        fun showErrorModal(
            errorModalType: ErrorModalType,
            extraMessage: String?,
            icon: Int = ResourceIds.drawable.ic_alerticon
        ): NavDirections = NavigationSplashDirections.showErrorModal(errorModalType, extraMessage, icon)

        fun showNoConnection(): NavDirections = NavigationSplashDirections.showNoConnection()
    }
}

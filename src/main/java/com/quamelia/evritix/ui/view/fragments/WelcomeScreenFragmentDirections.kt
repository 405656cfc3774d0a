/*
 * Builds the navigation actions used by the welcome screen, each returning NavDirections for a
 * NavController. Three of them pass their arguments straight to NavigationSplashDirections.
 * welcomeToNoWiFiScreen instead wraps a local action id. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationSplashDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.ui.view.modal.ErrorModalType

class WelcomeScreenFragmentDirections private constructor() {
  companion object {
    fun showError(
      title: String,
      message: String,
      errorMessageCode: String?,
      primaryButton: String,
      needInternationEmailMessage: Boolean,
    ): NavDirections = NavigationSplashDirections.showError(title = title, message = message, errorMessageCode =
        errorMessageCode, primaryButton = primaryButton, needInternationEmailMessage =
        needInternationEmailMessage)

    /**
     * When no icon is passed, it defaults to R.drawable.ic_alerticon.
     */
    fun showErrorModal(errorModalType: ErrorModalType, extraMessage: String?,
        icon: Int = R.drawable.ic_alerticon): NavDirections = NavigationSplashDirections.showErrorModal(errorModalType =
        errorModalType, extraMessage = extraMessage, icon = icon)

    fun showNoConnection(): NavDirections = NavigationSplashDirections.showNoConnection()

    /**
     * This action carries only its id and no arguments.
     */
    fun welcomeToNoWiFiScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.welcomeToNoWiFiScreen)
  }
}

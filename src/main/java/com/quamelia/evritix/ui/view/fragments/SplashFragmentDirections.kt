/*
 * Exposes the navigation actions available from the splash screen. The update, welcome and no-WiFi
 * routes are ActionOnlyNavDirections, which carry only an action id and an empty argument bundle.
 * The error, no-connection and error-modal routes are delegated to NavigationSplashDirections,
 * which builds their ids and arguments.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationSplashDirections
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.ui.view.modal.ErrorModalType

public class SplashFragmentDirections private constructor() {
  public companion object {
    public fun splashToNoWiFiScreen(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.id.splashToNoWiFiScreen)

    public fun splashToWelcome(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.id.splashToWelcome)

    /**
     * Forwards all five values unchanged, including a null errorMessageCode.
     */
    public fun showError(
      title: String,
      message: String,
      errorMessageCode: String?,
      primaryButton: String,
      needInternationEmailMessage: Boolean,
    ): NavDirections = NavigationSplashDirections.showError(title, message, errorMessageCode,
        primaryButton, needInternationEmailMessage)

    public fun showNoConnection(): NavDirections =
        NavigationSplashDirections.showNoConnection()

    public fun splashToAppUpdate(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.id.splashToAppUpdate)

    public fun splashToAppForcedUpdate(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.id.splashToAppForcedUpdate)

    /**
     * Callers that omit icon get ResourceIds.drawable.ic_alerticon; extraMessage may be null and
     * is passed on as is.
     */
    public fun showErrorModal(errorModalType: ErrorModalType, extraMessage: String?,
        icon: Int = ResourceIds.drawable.ic_alerticon): NavDirections =
        NavigationSplashDirections.showErrorModal(errorModalType, extraMessage, icon)
  }
}

/*
 * Exposes this screen's outgoing actions by forwarding to NavigationProfileCreationDirections;
 * showError and showNoConnection pass their arguments through unchanged, so their action ids and
 * argument bundles come from that shared class.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationProfileCreationDirections

public class SetFitnessGoalsFragmentDirections private constructor() {
  public companion object {
    public fun showError(
      title: String,
      message: String,
      errorMessageCode: String?,
      primaryButton: String,
      needInternationEmailMessage: Boolean,
    ): NavDirections = NavigationProfileCreationDirections.showError(title, message, errorMessageCode,
        primaryButton, needInternationEmailMessage)

    public fun showNoConnection(): NavDirections =
        NavigationProfileCreationDirections.showNoConnection()
  }
}

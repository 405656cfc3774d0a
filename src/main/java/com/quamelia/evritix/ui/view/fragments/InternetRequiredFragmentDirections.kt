/*
 * Cannot be instantiated; its companion returns navigation directions for the error and
 * no-connection destinations. Each call is passed unchanged to
 * NavigationProfileCreationDirections.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationProfileCreationDirections

class InternetRequiredFragmentDirections private constructor() {
  companion object {
    fun showError(
      title: String,
      message: String,
      errorMessageCode: String?,
      primaryButton: String,
      needInternationEmailMessage: Boolean,
    ): NavDirections {
      return NavigationProfileCreationDirections.showError(
        title,
        message,
        errorMessageCode,
        primaryButton,
        needInternationEmailMessage,
      )
    }

    fun showNoConnection(): NavDirections {
      return NavigationProfileCreationDirections.showNoConnection()
    }
  }
}

/*
 * Builds navigation actions for the install screen that take no arguments, each wrapping one
 * action id; the private constructor leaves the companion functions as the only way to get them.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quamelia.evritix.R

class ConsoleUpdateInstallFragmentDirections private constructor() {
  companion object {
    fun installToCodeConfirmation(): NavDirections =
        ActionOnlyNavDirections(R.id.installToCodeConfirmation)

    fun installToCompletion(): NavDirections = ActionOnlyNavDirections(R.id.installToCompletion)
  }
}

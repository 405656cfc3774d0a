/*
 * Holds the one navigation action from the warning screen to download, which takes no arguments.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quamelia.evritix.R

class ConsoleUpdateWarningFragmentDirections private constructor() {
  companion object {
    fun warningToDownload(): NavDirections = ActionOnlyNavDirections(R.id.warningToDownload)
  }
}

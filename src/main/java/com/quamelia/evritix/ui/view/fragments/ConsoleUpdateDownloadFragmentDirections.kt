/*
 * Builds the argument-free navigation action that moves the update flow from the download step to
 * the install step.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quamelia.evritix.R

class ConsoleUpdateDownloadFragmentDirections private constructor() {
  companion object {
    fun downloadToInstall(): NavDirections = ActionOnlyNavDirections(R.id.downloadToInstall)
  }
}

/*
 * Receives warning UI from the proceed check: a modal fragment to display with an optional root
 * tag, and stuck-button info.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.ui.view.modal.BaseModalFragment

interface ShowWarningsListener {
    fun displayAlertView(fragment: BaseModalFragment, rootTag: String? = null)

    fun showButtonStuckErrorModalIfNeeded(firmwareStuckButtonInfo: FirmwareStuckButtonInfo?)
}

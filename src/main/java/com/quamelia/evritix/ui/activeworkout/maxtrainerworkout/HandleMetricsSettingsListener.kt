/*
 * Forwards each settings click to the tachometer presenter's handler for opening the metrics
 * settings menu. The listener keeps no state of its own.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import com.quamelia.evritix.util.OnSettingsClickedListener

class HandleMetricsSettingsListener(private val presenter: MaxTrainerTachometerContract.Presenter) : OnSettingsClickedListener {
    override fun onSettingsClicked() {
        presenter.handleOpenMetricsSettingsMenu()
    }
}

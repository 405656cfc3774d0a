/*
 * Handles a machine connection result by refreshing access status when needed, recording the
 * result on the presenter, then asking the view for an OTA check.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.data.enums.MachineConnectionResult

internal class SlotlessPairingResultAction(
    private val hasNotFullAccessBeforePairing: Boolean,
    private val presenter: HomePresenter
) : (MachineConnectionResult) -> Unit {
    override fun invoke(result: MachineConnectionResult) {
        // The flag is captured when the action is built, so the refresh depends on the access
        // state before pairing.
        if (hasNotFullAccessBeforePairing) { presenter.refreshAccessStatus() }
        presenter.updateMachineConnectionResult(result)
        presenter.view?.checkIfOtaNeeded()
    }
}

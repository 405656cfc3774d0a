/*
 * Shared error callback that logs the throwable at error level with a fixed pairing-check message.
 */
package com.quamelia.evritix.ui.presenter

import timber.log.Timber

internal object CheckForPairingNeededLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "checkForPairingNeeded error")
    }
}

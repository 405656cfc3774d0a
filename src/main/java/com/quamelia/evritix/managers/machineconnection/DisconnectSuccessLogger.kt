package com.quamelia.evritix.managers.machineconnection

import timber.log.Timber

/** Handler for a successful disconnect event. Just logs. */
private object DisconnectSuccessLogger : Function0<Unit> {
  override fun invoke() {
    // Called only when the disconnect completes without error.
    Timber.d("Disconnected console.")
  }
}

package com.quamelia.evritix.managers.machineconnection

import timber.log.Timber

/** Handler to log that posting the connection info succeeded. */
private object PostConnectionInfoSuccessLogger : Function0<Unit> {
  override fun invoke() {
    // Runs only on completion; failures go to the error logger instead.
    Timber.d("Posting connection info SUCCESS")
  }
}

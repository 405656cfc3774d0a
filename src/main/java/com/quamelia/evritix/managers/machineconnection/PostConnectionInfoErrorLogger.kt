package com.quamelia.evritix.managers.machineconnection

import timber.log.Timber

/** Handler to log when we get an error posting the console connection info. Just logs. */
private object PostConnectionInfoErrorLogger : Function1<Throwable, Unit> {
  override fun invoke(value: Throwable) {
    // Logged with the throwable so the failure's stack trace is kept, not only its message.
    Timber.e(value, value.localizedMessage)
  }
}

package com.quamelia.evritix.managers.machineconnection

import timber.log.Timber

/** Handler for errors during disconnect. Just logs. */
private object DisconnectErrorLogger : Function1<Throwable, Unit> {
  override fun invoke(value: Throwable) {
    // The throwable is passed along with its message, so the stack trace is logged as well as the
    // text.
    Timber.e(value, value.localizedMessage)
  }
}

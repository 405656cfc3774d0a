package com.quamelia.evritix.managers.machineconnection

import timber.log.Timber

/** Handler to log connection error when we subscribe to serial console changes. */
private object SerialConnectionErrorLogger : Function1<Throwable?, Unit> {
  override fun invoke(value: Throwable?) {
    // The throwable may be null; the message then shows "null" and no stack trace is logged.
    Timber.e(value, "Serial State subscription error ${value?.localizedMessage}")
  }
}

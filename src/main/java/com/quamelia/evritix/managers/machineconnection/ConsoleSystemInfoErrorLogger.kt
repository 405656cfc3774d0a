package com.quamelia.evritix.managers.machineconnection

import timber.log.Timber

/** Logs an error getting the ConsoleSystemInfo. Just logs. */
private object ConsoleSystemInfoErrorLogger : Function1<Throwable?, Unit>{
  override fun invoke(value: Throwable?) {
    // The throwable may be null; the message then reads "null" instead of throwing.
    Timber.e(value, "getConsoleSystemInfo Error ${value?.localizedMessage}")
  }
}

package com.quamelia.evritix.managers.machineconnection

import timber.log.Timber

/** Handler for any errors during the Console workout sync. */
private object ConsoleWorkoutSyncErrorLogger : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    // The throwable is logged along with its message so the sync failure's stack trace is kept.
    Timber.e(error, error.localizedMessage)
  }
}

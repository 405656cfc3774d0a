package com.quamelia.evritix.managers.machineconnection

import timber.log.Timber

/** Logs a failure to save an offline workout. */
private object OfflineWorkoutSaveErrorLogger : Function1<Throwable, Unit> {
  override fun invoke(value: Throwable) {
    // Only the throwable's string form is logged here, not its stack trace.
    Timber.d("Error saving offline workout: $value")
  }
}

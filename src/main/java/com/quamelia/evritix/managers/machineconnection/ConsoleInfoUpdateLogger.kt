package com.quamelia.evritix.managers.machineconnection

import com.quamelia.evritix.data.ConsoleSystemInfo

import timber.log.Timber

/** A handler that logs the updated console info after the console booted to its golden image. */
private object ConsoleInfoUpdateLogger : Function1<ConsoleSystemInfo, Unit> {
  override fun invoke(value: ConsoleSystemInfo) {
    // Only the firmware version is logged, to confirm what the console booted into.
    Timber.d("console info updated after booting to golden image: ${value.firmwareVersion}")
  }
}

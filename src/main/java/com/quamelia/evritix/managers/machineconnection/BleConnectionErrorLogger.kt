package com.quamelia.evritix.managers.machineconnection

import timber.log.Timber

/**
 * Handler to log errors of the BLE state subscription.
 */
private object BleConnectionErrorLogger : Function1<Throwable?, Unit> {
    override fun invoke(value: Throwable?) {
        // The throwable may be null; the message then shows "null" and no stack trace is logged.
        Timber.e(value, "BLE State subscription error ${value?.localizedMessage}")
    }
  }

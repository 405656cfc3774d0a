/*
 * Error callback that logs the throwable at error level with a fixed wired OTA check message.
 */
package com.quamelia.evritix.ui.presenter

import timber.log.Timber

internal object WiredOtaUpdatesErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Error wiredCheckForOtaUpdates ")
    }
}

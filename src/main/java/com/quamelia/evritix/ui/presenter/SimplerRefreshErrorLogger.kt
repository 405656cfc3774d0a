/*
 * Error callback that logs the throwable at error level with a subscription status refresh
 * message.
 */
package com.quamelia.evritix.ui.presenter

import timber.log.Timber

internal object SimplerRefreshErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e, "simplerRefreshAccessStatus: Failed to refresh subscription status")
    }
}

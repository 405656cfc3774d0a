/*
 * Writes a debug log line through Timber each time it is invoked.
 */
package com.quamelia.evritix.viewmodel.rightdrawer

import timber.log.Timber

private object StartScanCompleteLogger : Function0<Unit> {
    override fun invoke() = Timber.d("startScan complete")
}

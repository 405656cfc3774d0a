/*
 * Error callback that logs the throwable at error level and also embeds its string form in the
 * message.
 */
package com.quamelia.evritix.ui.presenter

import timber.log.Timber

internal object ViPrerequisitesErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Vi requirements check error $throwable")
    }
}

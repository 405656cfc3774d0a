package com.quamelia.evritix.ui.presenter

import timber.log.Timber

/**
 * Logs the throwable both as the cause and inside the message text.
 */
internal object ViPrerequisitesErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.f(throwable, "Vi requirements check error $throwable")
    }
}

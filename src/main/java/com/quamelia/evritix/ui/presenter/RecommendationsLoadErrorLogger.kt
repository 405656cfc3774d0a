/*
 * Error callback that writes a fixed debug-level message and discards the throwable passed in.
 */
package com.quamelia.evritix.ui.presenter

import timber.log.Timber

internal object RecommendationsLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) { Timber.d("Unable load recommendation data") }
}

/*
 * Error callback that only logs the failure's message at debug level and otherwise swallows it.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import timber.log.Timber

internal object BiometricsConsentErrorHandler : (Throwable) -> Unit {

	override fun invoke(error: Throwable) {
		Timber.d("Error getting eula acceptance ${error.message}")
	}
}

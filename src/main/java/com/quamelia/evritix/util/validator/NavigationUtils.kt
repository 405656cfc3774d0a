/*
 * Extensions wrap NavController.navigate, logging an IllegalArgumentException through Timber
 * instead of throwing it.
 */
package com.quamelia.evritix.util.validator

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

fun NavController.navigateSafe(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e, e.localizedMessage)
    }
}

fun NavController.navigateSafeIfChanged(@IdRes direction: Int) {
    // Navigation is skipped when the current destination id equals the requested one. A null
    // currentDestination compares unequal, so navigation still happens.
    if (currentDestination?.id != direction) {
        navigateSafe(direction)
    }
}

fun NavController.navigateSafe(@IdRes directions: Int) {
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e, e.localizedMessage)
    }
}

/*
 * Pairs each external fitness service with its icon, title string and two ConnectionState objects
 * that describe its panel when linked and when unlinked. Callers choose one of the pair by status
 * and read its resource ids.
 */
package com.quamelia.evritix.managers.apps.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Both states are built once, when the enum loads, so every caller shares those same instances.
 */
enum class AppsAndServicesData(
    @DrawableRes val icon: Int,
    @StringRes val serviceTitleResId: Int,
    val connectedState: ConnectionState,
    val disconnectedState: ConnectionState
) {
    Fitbit(
        icon = com.quamelia.evritix.ResourceIds.drawable.ic_fitbit,
        serviceTitleResId = com.quamelia.evritix.ResourceIds.string.fitbit,
        connectedState = ConnectionState.FitbitConnected(),
        disconnectedState = ConnectionState.FitbitDisconnected()
    ),
    GoogleFit(
        icon = com.quamelia.evritix.ResourceIds.drawable.ic_google_fit,
        serviceTitleResId = com.quamelia.evritix.ResourceIds.string.google_fit,
        connectedState = ConnectionState.GoogleFitConnected(),
        disconnectedState = ConnectionState.GoogleFitDisconnected()
    ),
    Strava(
        icon = com.quamelia.evritix.ResourceIds.drawable.ic_strava,
        serviceTitleResId = com.quamelia.evritix.ResourceIds.string.strava,
        connectedState = ConnectionState.StravaConnected(),
        disconnectedState = ConnectionState.StravaDisconnected()
    )
}

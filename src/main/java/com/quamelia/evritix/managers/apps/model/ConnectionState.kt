/*
 * Describes the connect panel of an external service, in its linked or unlinked state, as a bundle
 * of resource ids: instruction text, button text, background, optional icon and text color, plus
 * whether the button is hidden. Each subclass fixes every value in its constructor call and adds
 * no members, so the classes differ only in data. AppsAndServicesData holds one instance of each
 * for the UI to read.
 */
package com.quamelia.evritix.managers.apps.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Unless a subclass overrides them, the button has no icon, uses the primary text color and is
 * shown.
 */
sealed class ConnectionState(
    @StringRes val instructionsResId: Int,
    @StringRes val buttonTextResId: Int,
    @DrawableRes val buttonBackgroundResId: Int,
    @DrawableRes val buttonIconResId: Int? = null,
    @ColorRes val buttonTextColor: Int = com.quamelia.evritix.ResourceIds.color.primary_text,
    val hideButton: Boolean = false,
) {
    /**
     * The linked states of Fitbit and Strava use the disconnect label and background with white
     * text. Their unlinked states use the connect label on the primary button with the default
     * text color.
     */
    class FitbitConnected : ConnectionState(
        instructionsResId = com.quamelia.evritix.ResourceIds.string.fitbit_is_connected_instruction,
        buttonTextResId = com.quamelia.evritix.ResourceIds.string.apps_and_services_disconnect_button,
        buttonBackgroundResId = com.quamelia.evritix.ResourceIds.drawable.disconnect_service_button,
        buttonTextColor = com.quamelia.evritix.ResourceIds.color.white
    )

    class FitbitDisconnected : ConnectionState(
        instructionsResId = com.quamelia.evritix.ResourceIds.string.fitbit_connect_instruction,
        buttonTextResId = com.quamelia.evritix.ResourceIds.string.apps_and_services_connect_button,
        buttonBackgroundResId = com.quamelia.evritix.ResourceIds.drawable.primary_button,
    )

    /**
     * Google Fit keeps its connect label, background and icon when linked and hides the button
     * instead, so its linked panel differs from the unlinked one only in its instruction text and
     * the hidden button.
     */
    class GoogleFitConnected : ConnectionState(
        instructionsResId = com.quamelia.evritix.ResourceIds.string.google_fit_is_connected_instruction,
        buttonTextResId = com.quamelia.evritix.ResourceIds.string.google_fit_connect_button,
        buttonBackgroundResId = com.quamelia.evritix.ResourceIds.drawable.google_fit_connect_button,
        buttonIconResId = com.quamelia.evritix.ResourceIds.drawable.ic_google,
        buttonTextColor = com.quamelia.evritix.ResourceIds.color.dark_blue,
        hideButton = true
    )

    class GoogleFitDisconnected : ConnectionState(
        instructionsResId = com.quamelia.evritix.ResourceIds.string.google_fit_connect_instruction,
        buttonTextResId = com.quamelia.evritix.ResourceIds.string.google_fit_connect_button,
        buttonBackgroundResId = com.quamelia.evritix.ResourceIds.drawable.google_fit_connect_button,
        buttonIconResId = com.quamelia.evritix.ResourceIds.drawable.ic_google,
        buttonTextColor = com.quamelia.evritix.ResourceIds.color.dark_blue,
    )

    class StravaConnected : ConnectionState(
        instructionsResId = com.quamelia.evritix.ResourceIds.string.strava_is_connected_instruction,
        buttonTextResId = com.quamelia.evritix.ResourceIds.string.apps_and_services_disconnect_button,
        buttonBackgroundResId = com.quamelia.evritix.ResourceIds.drawable.disconnect_service_button,
        buttonTextColor = com.quamelia.evritix.ResourceIds.color.white
    )

    class StravaDisconnected : ConnectionState(
        instructionsResId = com.quamelia.evritix.ResourceIds.string.strava_connect_instruction,
        buttonTextResId = com.quamelia.evritix.ResourceIds.string.apps_and_services_connect_button,
        buttonBackgroundResId = com.quamelia.evritix.ResourceIds.drawable.primary_button,
    )
}

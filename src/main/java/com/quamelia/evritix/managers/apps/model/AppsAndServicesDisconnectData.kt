/*
 * Holds, for each service, the string resources for its disconnect screen: an instruction text and
 * a button label. Only Fitbit and Strava have entries, and both use the same button label.
 */
package com.quamelia.evritix.managers.apps.model

import androidx.annotation.StringRes

enum class AppsAndServicesDisconnectData(
    @StringRes val disconnectInstruction: Int,
    @StringRes val disconnectButton: Int,
) {
    Fitbit(
        disconnectInstruction = com.quamelia.evritix.ResourceIds.string.fitbit_disconnect_instruction,
        disconnectButton = com.quamelia.evritix.ResourceIds.string.apps_and_services_disconnect_button
    ),
    Strava(
        disconnectInstruction = com.quamelia.evritix.ResourceIds.string.strava_disconnect_instruction,
        disconnectButton = com.quamelia.evritix.ResourceIds.string.apps_and_services_disconnect_button
    )
}

/*
 * Names the external health and fitness services, each with a string resource for its title.
 */
package com.quamelia.evritix.data.enums

import androidx.annotation.StringRes
import com.quamelia.evritix.R

enum class AppsAndServicesType(@StringRes val titleId: Int) {
    GOOGLE_FIT(R.string.google_fit),
    APPLE_HEALTH(R.string.apple_health),
    FITBIT(R.string.fitbit),
    STRAVA(R.string.strava);

    companion object {
        /**
         * Matches the name ignoring case, so "strava" gives STRAVA; null or unknown keys give
         * null.
         */
        fun safeValueOf(key: String?): AppsAndServicesType? =
            entries.find { it.name.equals(key, ignoreCase = true) }
    }
}

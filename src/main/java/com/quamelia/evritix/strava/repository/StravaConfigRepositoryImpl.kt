/*
 * Resolves Strava settings from stored app config first, with fixed fallbacks. Each getter
 * re-reads its source on every access, so nothing is cached.
 */
package com.quamelia.evritix.strava.repository

import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.storage.AppConfigStorage

/**
 * Implementation of {@link StravaConfigRepository}.
 */
class StravaConfigRepositoryImpl(
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val appConfigStorage: AppConfigStorage
) : StravaConfigRepository {
    /**
     * A missing config or field falls back to an empty string.
     */
    override val clientId: String
        get() = appConfigStorage.stravaConfig?.clientId
            ?: ""

    override val clientSecret: String
        get() = appConfigStorage.stravaConfig?.clientSecret
            ?: ""

    /**
     * If stored config has no URL, the base comes from the evritix.strava.url system property or
     * the default host, plus the token path.
     */
    override val tokenExchangeUrl: String
        get() = appConfigStorage.stravaConfig?.accessTokenUrl
            ?: System.getProperty("evritix.strava.url", "https://www.strava.com") + "/api/v3/oauth/token"

    override val tokenRevokeUrl: String
        get() = System.getProperty("evritix.strava.url", "https://www.strava.com") + "/api/v3/oauth/deauthorize"

    /**
     * Read from remote config, not from local storage.
     */
    override val isStravaEnabled: Boolean
        get() = firebaseConfigRepository.isStravaEnabled
}

/*
 * Answers Spotify configuration questions from several sources: client ID and token URL from the
 * app config storage, whether the user set up Spotify from preferences, installation from the
 * package manager, and the enabled flag from remote config together with build capabilities.
 * Getters are recomputed on each access, so changes in the stored config take effect without
 * rebuilding this object.
 */
package com.quamelia.evritix.spotify.impl

import android.content.Context
import android.content.pm.PackageManager

import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.spotify.SpotifyConfigRepository
import com.quamelia.evritix.spotify.SpotifyPreferencesRepository
import com.quamelia.evritix.util.BuildUtils

/**
 * @see [SpotifyConfigRepository]
 */
internal class SpotifyConfigRepositoryImpl(
    private val appContext: Context,
    private val spotifyPreferencesRepository: SpotifyPreferencesRepository,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val appConfigStorage: AppConfigStorage,
    private val buildUtils: BuildUtils
) : SpotifyConfigRepository {

    /**
     * Returns an empty string when no Spotify config is stored.
     */
    override val clientId: String
        get() = appConfigStorage.spotifyConfig?.clientId.orEmpty()

    /**
     * When the stored config has no URL, the base comes from the evritix.spotify.url property or
     * the public accounts host, with /api/token appended.
     */
    override val tokenExchangeUrl: String
        get() = appConfigStorage.spotifyConfig?.accessTokenURL ?: System.getProperty("evritix.spotify.url", "https://accounts.spotify.com") + "/api/token"

    override fun hasUserConfiguredSpotify(): Boolean = spotifyPreferencesRepository.hasUserConfiguredSpotify()

    // The Spotify app counts as installed when its package info can be looked up
    override fun isSpotifyInstalled(): Boolean =
        runCatching { appContext.packageManager.getPackageInfo("com.spotify.music", PackageManager.GET_ACTIVITIES) }
            .getOrNull() != null

    /**
     * Both the remote flag and local third-party integration support must be true; if either is
     * false, the integration is disabled.
     */
    override fun isSpotifyIntegrationEnabled() =
        firebaseConfigRepository.isSpotifyEnabled && buildUtils.getBuildFeatureCapabilities().supportsLocalThirdPartyAppIntegration
}

/*
 * Backs the Google Fit settings with three sources. The user's choice lives in device settings,
 * the enable check comes from the Firebase config repository, and last-sync times go through
 * SyncConfig. The user's choice always reads as false on builds whose capabilities support local
 * third-party app integration, whatever is stored.
 */
package com.quamelia.evritix.sync_apps.googlefit.repository.impl

import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.sync_apps.SyncConfig
import com.quamelia.evritix.sync_apps.SyncConfigItem
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository
import com.quamelia.evritix.util.BuildUtils

import javax.inject.Inject

class GoogleFitConfigRepositoryImpl @Inject constructor(
    private val settingsManager: SettingsManager,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val syncConfig: SyncConfig,
    private val buildUtils: BuildUtils,
) : GoogleFitConfigRepository {

    /**
     * flag for user preference in repository, if user has enabled or disabled GoogleFit.
     */
    override fun hasUserEnabledGoogleFit() =
        if (buildUtils.getBuildFeatureCapabilities().supportsLocalThirdPartyAppIntegration) {
            // The stored preference is not read here, so a value written by
            // setUserEnabledGoogleFit does not show on such builds.
            false
        } else {
            settingsManager.deviceSettings.isGoogleFitEnabled()
        }

    override fun setUserEnabledGoogleFit(enabled: Boolean) {
        settingsManager.deviceSettings.setGoogleFitEnabled(enabled)
    }

    override fun isGoogleFitEnabled(): Boolean {
        return firebaseConfigRepository.isGoogleFitEnabled
    }

    override fun getLastSyncTime(syncConfigItem: SyncConfigItem): Long {
        return syncConfig.getLastSyncTime(syncConfigItem)
    }

    override fun setLastSyncTime(syncConfigItem: SyncConfigItem, time: Long) {
        // apply changes the caller's own SyncConfigItem, setting syncMillis before that same
        // object is passed on, so the caller also sees the new time.
        syncConfig.setLastSyncTime(syncConfigItem.apply { syncMillis = time })
    }
}

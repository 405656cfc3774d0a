/*
 * Declares the Google Fit settings: the user's on/off choice, a separate enable check, and
 * last-sync times read and written per SyncConfigItem.
 */
package com.quamelia.evritix.sync_apps.googlefit.repository

import com.quamelia.evritix.sync_apps.SyncConfigItem

interface GoogleFitConfigRepository {
    fun hasUserEnabledGoogleFit(): Boolean
    fun setUserEnabledGoogleFit(enabled: Boolean)
    fun isGoogleFitEnabled(): Boolean
    fun getLastSyncTime(syncConfigItem: SyncConfigItem): Long
    fun setLastSyncTime(syncConfigItem: SyncConfigItem, time: Long)

    companion object {
        const val HAS_USER_ENABLED_GOOGLE_FIT_FLAG = "HasUserEnabledGoogleFitFlag"
    }
}

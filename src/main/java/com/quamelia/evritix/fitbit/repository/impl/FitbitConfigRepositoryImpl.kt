/*
 * Supplies Fitbit settings: the client id and the token, revoke and introspect URLs, the remote
 * feature flag, and per-user last-sync times. URLs and the client id come from stored app config
 * or from a base URL in a system property. Sync times are keyed by the given uuid together with
 * the Fitbit user id in the saved auth data, so each Fitbit account keeps its own time.
 */
package com.quamelia.evritix.fitbit.repository.impl

import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository
import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.sync_apps.SyncConfig
import com.quamelia.evritix.sync_apps.SyncConfigItem
import java.util.concurrent.TimeUnit
import kotlin.math.max

class FitbitConfigRepositoryImpl(
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val fitbitPreferencesRepository: FitbitPreferencesRepository,
    private val syncConfig: SyncConfig,
    private val appConfigStorage: AppConfigStorage
) : FitbitConfigRepository {

    companion object {
        private const val SYNC_LAST_DAYS_COUNT = 30L

        /**
         * Sync never starts earlier than SYNC_LAST_DAYS_COUNT days ago.
         */
        private fun getOldestDateToStartSync(millis: Long): Long {
            // Example: a stored time 45 days ago returns the moment 30 days ago, while a stored
            // time 10 days ago is returned unchanged. A stored 0 also yields 30 days ago.
            val thirtyDaysAgoMillis =
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(SYNC_LAST_DAYS_COUNT)
            return max(thirtyDaysAgoMillis, millis)
        }
    }

    /**
     * Read on every access rather than cached, so it always follows the auth data saved at that
     * moment.
     */
    private val fitBitUserId: String
        get() = fitbitPreferencesRepository.loadAuthData().userId

    /**
     * Empty string when no fitbitConfig is stored.
     */
    override val clientId: String
        get() = appConfigStorage.fitbitConfig?.clientId.orEmpty()

    override fun getLastSyncTime(uuid: String): Long =
        getOldestDateToStartSync(syncConfig.getLastSyncTime(SyncConfigItem(uuid, fitBitUserId)))

    /**
     * Writes to the same uuid and user key that getLastSyncTime reads. The 30-day clamp applies
     * only on read, so the raw time is stored.
     */
    override fun setLastSyncTime(uuid: String, time: Long) {
        val syncConfigItem = SyncConfigItem(uuid, fitBitUserId).apply {
            syncMillis = time
        }
        syncConfig.setLastSyncTime(syncConfigItem)
    }

    override fun isFitbitEnabled(): Boolean {
        return firebaseConfigRepository.isFitbitEnabled
    }

    /**
     * A stored access token URL takes precedence. Otherwise the base comes from the
     * evritix.fitbit.url system property, which defaults to the public Fitbit API host.
     */
    override val tokenExchangeUrl: String
        get() = appConfigStorage.fitbitConfig?.accessTokenUrl
            ?: System.getProperty("evritix.fitbit.url", "https://api.fitbit.com") + "/oauth2/token"

    /**
     * Unlike tokenExchangeUrl, the revoke and introspect URLs ignore the stored config and use
     * only the property base.
     */
    override val tokenRevokeUrl: String
        get() = System.getProperty("evritix.fitbit.url", "https://api.fitbit.com") + "/oauth2/revoke"

    override val retrieveTokenStateUrl: String
        get() = System.getProperty("evritix.fitbit.url", "https://api.fitbit.com") + "/1.1/oauth2/introspect"
}

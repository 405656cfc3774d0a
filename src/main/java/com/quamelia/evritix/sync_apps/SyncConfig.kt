package com.quamelia.evritix.sync_apps

import com.quamelia.evritix.managers.SettingsManager
import kotlin.concurrent.thread

/**
 * Maintains a list of [SyncConfigItem] objects for each sync type.
 *
 * @param serviceKey The key to store the sync configs under in [DeviceSettings].
 * @param settingsManager An instance of [SettingsManager] for loading/saving configs.
 */
class SyncConfig(
    private val settingsManager: SettingsManager,
    private val serviceKey: ServiceConfigKey,
) {
    /**
     * A set keyed by SyncConfigItem equality, which covers only uuid and serviceAccountUUID.
     * syncMillis is declared in the body, so two items differing only in time are equal.
     */
    private val configs = mutableSetOf<SyncConfigItem>()

    /**
     * Returns 0 when no stored item matches, which means the pair has never been synced.
     */
    fun getLastSyncTime(syncConfigItem: SyncConfigItem): Long {
        val item = configs.firstOrNull { syncConfigItem == it }
        return  item?.syncMillis ?: 0L
    }

    // Loads the configs from the settings manager
    fun load(): SyncConfig {
        // Adds to what is already held without clearing it, so calling load twice merges the
        // stored items into the current set.
        configs.addAll(settingsManager.deviceSettings.getSyncConfig(serviceKey))
        return this
    }

    fun setLastSyncTime(syncConfigItem: SyncConfigItem) {
        // The save runs on a new background thread, so the call returns before the time is updated
        // or persisted. An item with no match in the set is added, and the set is then saved.
        thread {
            synchronized(configs) {
                val item = configs.firstOrNull { syncConfigItem == it }
                if (item != null) item.updateSyncTime(syncConfigItem.syncMillis) else configs.add(syncConfigItem)
                settingsManager.deviceSettings.saveSyncConfig(serviceKey, configs)
            }
        }
    }

    companion object {
        /**
         * Creates a SyncConfig for FitBit syncing.
         *
         * @return A new SyncConfig instance set up for FitBit.
         */
        fun forFitBit(settingsManager: SettingsManager): SyncConfig = SyncConfig(settingsManager, ServiceConfigKey.FITBIT)

        fun forGoogleFit(settingsManager: SettingsManager): SyncConfig = SyncConfig(settingsManager, ServiceConfigKey.GOOGLE_FIT)
    }

    enum class ServiceConfigKey(val key: String) {
        GOOGLE_FIT("GoogleFitSyncConfigs"),
        FITBIT("FitBitSyncConfigs"),
    }
}

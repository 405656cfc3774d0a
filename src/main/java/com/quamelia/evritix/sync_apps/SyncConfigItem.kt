package com.quamelia.evritix.sync_apps

/**
 * Stores the configuration for a service sync.
 *
 * @param uuid A unique identifier. This allows to maintain multiple [SyncConfigItem] objects.
 * @param serviceAccountUUID The service account UUID.
 *
 */
data class SyncConfigItem(
    val uuid: String,
    val serviceAccountUUID: String,
) {
    var syncMillis = 0L

    /**
     * The stored time only ever moves forward. An older timestamp leaves it unchanged, e.g. 500
     * stays 500 when given 300.
     */
    fun updateSyncTime(timeToCompare: Long) {
        this.syncMillis = this.syncMillis.coerceAtLeast(timeToCompare)
    }
}

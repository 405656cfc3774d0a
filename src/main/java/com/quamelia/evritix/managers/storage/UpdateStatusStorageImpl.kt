/*
 * Caches UpdateStatusResponse objects through RealmManager, and both reads and deletes match the
 * cacheKey field against the given key.
 */
package com.quamelia.evritix.managers.storage

import com.quamelia.evritix.data.UpdateStatusResponse
import com.quamelia.evritix.managers.storage.realm.RealmManager

class UpdateStatusStorageImpl(private val realmManager: RealmManager) : UpdateStatusStorage {

    override fun getUpdateStatusResponse(key: String): UpdateStatusResponse? {
        // If several responses share the key, only the first match is returned.
        return realmManager.getCopyOfFirst(UpdateStatusResponse::class.java, mapOf("cacheKey" to key))
    }

    override fun addUpdateStatusResponse(update: UpdateStatusResponse) {
        realmManager.createOrUpdate(update)
    }

    override fun deleteUpdateStatusResponse(key: String) {
        realmManager.delete(UpdateStatusResponse::class.java, mapOf("cacheKey" to key))
    }
}

/*
 * Keeps DeviceUser records in Realm, each found by its userId field. insertDeviceUser creates a
 * record only when no copy for that id exists, so a second insert with the same id keeps the first
 * email and names. getDeviceUser runs the same query inside a caller-owned RealmSession, while
 * getCopyOfDeviceUser goes through RealmManager and returns a copy.
 */
package com.quamelia.evritix.managers.storage

import com.quamelia.evritix.data.DeviceUser
import com.quamelia.evritix.managers.storage.realm.RealmManager
import com.quamelia.evritix.managers.storage.realm.RealmSession

class DeviceUsersStorageImpl(private val realmManager: RealmManager) : DeviceUsersStorage {


    private fun deviceUserExists(userId: String): Boolean {
        return getCopyOfDeviceUser(userId) != null
    }

    override fun getCopyOfDeviceUser(userId: String): DeviceUser? {
        val query = mapOf("userId" to userId)
        return realmManager.getCopyOfFirst(DeviceUser::class.java, query)
    }

    override fun getDeviceUser(realmSession: RealmSession, userId: String): DeviceUser? {
        val query = mapOf("userId" to userId)
        return realmSession.getFirst(DeviceUser::class.java, query)
    }

    override fun insertDeviceUser(
        userId: String,
        userEmail: String,
        userGivenName: String,
        userLastNameInitial: String
    ) {
        // The existence check and the create are two separate RealmManager calls.
        if (!deviceUserExists(userId)) {
            realmManager.create(
                DeviceUser(
                    userId,
                    userEmail,
                    userGivenName,
                    userLastNameInitial
                )
            )
        }
    }
}

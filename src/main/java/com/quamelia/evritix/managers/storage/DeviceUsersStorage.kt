/*
 * Declares storage for users on the device: an insert keyed by user id, a lookup inside a
 * caller-supplied RealmSession, and a lookup that returns a copy.
 */
package com.quamelia.evritix.managers.storage

import com.quamelia.evritix.data.DeviceUser
import com.quamelia.evritix.managers.storage.realm.RealmSession

interface DeviceUsersStorage {
    fun insertDeviceUser(
        userId: String,
        userEmail: String,
        userGivenName: String,
        userLastNameInitial: String
    )

    fun getDeviceUser(
        realmSession: RealmSession,
        userId: String
    ): DeviceUser?

    fun getCopyOfDeviceUser(userId: String): DeviceUser?

}

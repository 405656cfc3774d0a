/*
 * Keeps support details either on the device user found by uuid or in one fallback record tied to
 * no user, and does all work inside a RealmManager session. A lookup by uuid falls back to that
 * unassociated record when the user is missing. A save falls back to it when uuid is null or no
 * user matches. Reads return copies taken from Realm, while writes go through the session's
 * copyOrUpdate.
 */
package com.quamelia.evritix.managers.storage

import com.quamelia.evritix.data.SupportDetails
import com.quamelia.evritix.managers.storage.realm.RealmManager
import com.quamelia.evritix.managers.storage.realm.RealmSession

class SupportDetailsStorageImpl(
    private val realmManager: RealmManager,
    private val deviceUsersStorage: DeviceUsersStorage
) : SupportDetailsStorage {

    private fun createOrUpdateDetails(supportDetails: SupportDetails) {
        realmManager.createSessionAndDo {
            val unassociatedSupportDetails = getManagedUnAssociatedSupportDetail(it)
            // When there is no unassociated record yet, the details are created as a new object.
            // Otherwise only the last connection date and status are copied onto the existing
            // record.
            if (unassociatedSupportDetails == null) {
                realmManager.create(supportDetails)
                return@createSessionAndDo
            }
            it.copyOrUpdate(supportDetails) { details ->
                unassociatedSupportDetails.lastConnectionDate = details.lastConnectionDate
                unassociatedSupportDetails.lastConnectionStatus = details.lastConnectionStatus
            }
        }
    }

    private fun getManagedUnAssociatedSupportDetail(session: RealmSession): SupportDetails? =
        session.getLast(SupportDetails::class.java, mapOf("uuid" to "", "email" to ""))

    private fun getUnAssociatedSupportDetail(session: RealmSession): SupportDetails? =
        getManagedUnAssociatedSupportDetail(session)?.let(realmManager::copyFromRealm)

    override fun getSupportDetailsBy(uuid: String?): SupportDetails? {
        var details: SupportDetails? = null
        realmManager.createSessionAndDo {
            if (uuid == null) {
                details = getUnAssociatedSupportDetail(session = it)
                return@createSessionAndDo
            }
            // A known user whose support details are null also falls back to the unassociated
            // record.
            details = deviceUsersStorage.getCopyOfDeviceUser(uuid)?.supportDetails
                ?: getUnAssociatedSupportDetail(session = it)
        }
        return details
    }

    override fun saveSupportDetails(details: SupportDetails, uuid: String?) {
        realmManager.createSessionAndDo {
            if (uuid == null) {
                createOrUpdateDetails(details)
                return@createSessionAndDo
            }
            // The user is fetched through this session, not as a copy, because its supportDetails
            // field is assigned below.
            val deviceUser = deviceUsersStorage.getDeviceUser(it, uuid)
            if (deviceUser == null) {
                createOrUpdateDetails(details)
                return@createSessionAndDo
            }
            it.copyOrUpdate(details) { item -> deviceUser.supportDetails = item }
        }
    }
}

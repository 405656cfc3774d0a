/*
 * Reads the biometric consent and EULA records through RealmManager and picks the stored entry
 * with the highest version, using a selector that returns null when nothing is stored.
 */
package com.quamelia.evritix.managers.storage

import com.quamelia.evritix.data.BiometricConsentWrapper
import com.quamelia.evritix.data.Eula
import com.quamelia.evritix.managers.storage.realm.RealmManager

class LegalStorageImpl(private val realmManager: RealmManager) : LegalStorage {
    override fun getBiometricConsentDetails(): BiometricConsentWrapper? {
        return realmManager.getCopyOfLast(BiometricConsentWrapper::class.java) { results ->
            results.maxByOrNull { it?.audio?.currentVersion ?: 0 }
        }
    }

    override fun getEulaDetails(): Eula? {
        // A null or non-numeric currentVersion counts as 0, so "10" outranks "9".
        return realmManager.getCopyOfLast(Eula::class.java) { results ->
            results.maxByOrNull { it?.currentVersion?.toIntOrNull() ?: 0 }
        }
    }
}

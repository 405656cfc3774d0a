/*
 * Declares lookups for EULA and biometric consent details; either may return null.
 */
package com.quamelia.evritix.managers.storage

import com.quamelia.evritix.data.BiometricConsentWrapper
import com.quamelia.evritix.data.Eula

interface LegalStorage {
    fun getEulaDetails(): Eula?
    fun getBiometricConsentDetails(): BiometricConsentWrapper?
}

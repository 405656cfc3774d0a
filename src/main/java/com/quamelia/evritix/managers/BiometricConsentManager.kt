/*
 * Pairs the biometric consent version the API reports as accepted with the current version in
 * local legal storage, as strings in a VersionHandler. Audio and video are looked up separately.
 */
package com.quamelia.evritix.managers

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.VersionHandler
import com.quamelia.evritix.managers.storage.LegalStorage
import io.reactivex.Single

class BiometricConsentManager(private val apiWrapper: ApiWrapper, private val legalStorage: LegalStorage) {

    fun getBiometricAudioConsent(): Single<VersionHandler> {
        return apiWrapper.getAcceptedAudioTypeEulaVersion().map {
            // Local details are read only when the API value arrives. A null API version stays
            // null, but missing local details become the text "null".
            VersionHandler(it.version?.toString(), legalStorage.getBiometricConsentDetails()?.audio?.currentVersion.toString())
        }
    }

    fun getBiometricVideoConsent(): Single<VersionHandler> {
        return apiWrapper.getAcceptedVideoTypeEulaVersion().map {
            VersionHandler(it.version?.toString(), legalStorage.getBiometricConsentDetails()?.video?.currentVersion.toString())
        }
    }
}

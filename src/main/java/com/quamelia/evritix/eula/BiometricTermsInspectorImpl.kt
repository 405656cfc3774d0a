/*
 * Decides whether the user's biometric audio or video consent is still current. Both public
 * methods first apply one gate: if the connected machine disables the weights modality, or the
 * remote config flag is off, they return Disabled without querying consent. Otherwise the consent
 * lookup goes through getBiometricTerms, which maps it to a status and turns every error into a
 * status instead of a failed Single.
 */
package com.quamelia.evritix.eula

import com.quamelia.evritix.data.VersionHandler
import com.quamelia.evritix.extensions.isHTTPNotFoundException
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.BiometricConsentManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.util.BiometricTermsInspector

import io.reactivex.Single

class BiometricTermsInspectorImpl(
    private val biometricManager: BiometricConsentManager,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val connectionManager: MachineConnectionWrapper
) : BiometricTermsInspector {

    override fun inspectBiometricAudioTerms(): Single<BiometricTermsInspector.Status> {
        return if (!buildIgnoresBiometricEula && firebaseConfigRepository.showStrengthMotionTracking) {
            getBiometricTerms(biometricManager.getBiometricAudioConsent())
        } else Single.just(BiometricTermsInspector.Status.Disabled)
    }

    override fun inspectBiometricVideoTerms(): Single<BiometricTermsInspector.Status> {
        return if (!buildIgnoresBiometricEula && firebaseConfigRepository.showStrengthMotionTracking) {
            getBiometricTerms(biometricManager.getBiometricVideoConsent())
        } else Single.just(BiometricTermsInspector.Status.Disabled)
    }

    private fun getBiometricTerms(single: Single<VersionHandler>): Single<BiometricTermsInspector.Status> {
        return single.map { consentVersion: VersionHandler ->
            if (consentVersion.backendVersion != null && consentVersion.hasVersionDifference()) {
                BiometricTermsInspector.Status.Invalid
            } else BiometricTermsInspector.Status.Valid
        }.onErrorResumeNext { throwable ->
            if (throwable.isHTTPNotFoundException()) {
                Single.just(BiometricTermsInspector.Status.Valid)
            } else {
                Single.just(BiometricTermsInspector.Status.Error(throwable))
            }
        }
    }

    /**
     * Recomputed on every read; with no connected machine or no capabilities it is false, leaving
     * the remote flag to decide.
     */
    private val buildIgnoresBiometricEula: Boolean
        get() = connectionManager.connectedMachine?.capabilities?.disablesWeightsModality ?: false
}

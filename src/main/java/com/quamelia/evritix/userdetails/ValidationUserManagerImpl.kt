/*
 * Combines the EULA, biometric and user detail checks into one answer that names the first setup
 * step still failing. All five checks run together, and the result comes only once every one has
 * emitted. A caller passes steps to skip so that later failing steps can surface.
 */
package com.quamelia.evritix.userdetails

import com.quamelia.evritix.util.BiometricTermsInspector
import com.quamelia.evritix.util.EulaTermsInspector
import io.reactivex.Single

class ValidationUserManagerImpl(private val eulaTermsInspector: EulaTermsInspector,
                                private val userDetailsInspection: UserDetailsInspection,
                                private val biometricTermsInspector: BiometricTermsInspector) : ValidationUserManager {

    override fun getStatusValidationUser(vararg skipStatuses: ValidationUserManager.StateValidation): Single<ValidationUserManager.StateValidation> {
        // Steps are checked in this fixed order, not in enum order: EULA, BIO_AUDIO, BIO_VIDEO,
        // ADDITIONAL, FITNESS_LEVEL. A check fails when it reports its negative status or an
        // Error, unless its step is in skipStatuses. For example, EULA pending plus audio invalid,
        // with EULA skipped, yields BIO_AUDIO.
        return Single.zip(
            eulaTermsInspector.inspectEulaTerms(),
            userDetailsInspection.inspectAdditionalDetails(),
            userDetailsInspection.inspectUserFitnessLevelOrGoals(),
            biometricTermsInspector.inspectBiometricAudioTerms(),
            biometricTermsInspector.inspectBiometricVideoTerms()
        ) { statusEula: EulaTermsInspector.Status, statusAdditionalInfo: UserDetailsInspection.Status, statusFitnessLevel: UserDetailsInspection.Status, statusBiometricAudio: BiometricTermsInspector.Status, statusBiometricVideo: BiometricTermsInspector.Status ->
            when {
                (statusEula == EulaTermsInspector.Status.PendingAcceptance || statusEula is EulaTermsInspector.Status.Error) &&
                        ValidationUserManager.StateValidation.EULA !in skipStatuses -> {
                    // An EULA Error is treated like pending acceptance, so a failed lookup still
                    // sends the user to this step.
                    ValidationUserManager.StateValidation.EULA
                }
                (statusBiometricAudio == BiometricTermsInspector.Status.Invalid || statusBiometricAudio is BiometricTermsInspector.Status.Error) &&
                        ValidationUserManager.StateValidation.BIO_AUDIO !in skipStatuses -> {
                    ValidationUserManager.StateValidation.BIO_AUDIO
                }
                (statusBiometricVideo == BiometricTermsInspector.Status.Invalid || statusBiometricVideo is BiometricTermsInspector.Status.Error) &&
                        ValidationUserManager.StateValidation.BIO_VIDEO !in skipStatuses -> {
                    ValidationUserManager.StateValidation.BIO_VIDEO
                }
                (statusAdditionalInfo == UserDetailsInspection.Status.Invalid || statusAdditionalInfo is UserDetailsInspection.Status.Error) &&
                        ValidationUserManager.StateValidation.ADDITIONAL !in skipStatuses -> {
                    ValidationUserManager.StateValidation.ADDITIONAL
                }
                (statusFitnessLevel == UserDetailsInspection.Status.Invalid || statusFitnessLevel is UserDetailsInspection.Status.Error) &&
                        ValidationUserManager.StateValidation.FITNESS_LEVEL !in skipStatuses -> {
                    ValidationUserManager.StateValidation.FITNESS_LEVEL
                }
                else -> {
                    // Reached when every check passes or every failing step is skipped; passing
                    // NOTHING as a skip status has no effect.
                    ValidationUserManager.StateValidation.NOTHING
                }
            }
        }
    }
}

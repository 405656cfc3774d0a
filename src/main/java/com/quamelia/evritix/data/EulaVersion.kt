/*
 * Records a consent type, a version and whether that consent was accepted. The companion factories
 * set the type from one of three constants. Health data consent is created with isAccepted left
 * null, while both biometric factories take an explicit accepted flag.
 */
package com.quamelia.evritix.data

data class EulaVersion(val version: String?, val acceptedType: String?, val isAccepted: Boolean?) {
    companion object {
        const val BIOMETRIC_CONSENT_VIDEO = "BIOMETRIC_CONSENT_VIDEO"
        const val BIOMETRIC_CONSENT_AUDIO = "BIOMETRIC_CONSENT_AUDIO"
        const val HEALTH_DATA_CONSENT = "HEALTH_DATA_CONSENT"

        fun createHealthDataVersion(version: String): EulaVersion {
            return EulaVersion(version, HEALTH_DATA_CONSENT, null)
        }
        fun createVideoBiometricVersion(version: String, isAccepted: Boolean): EulaVersion {
            return EulaVersion(version, BIOMETRIC_CONSENT_VIDEO, isAccepted)
        }
        fun createAudioBiometricVersion(version: String, isAccepted: Boolean): EulaVersion {
            return EulaVersion(version, BIOMETRIC_CONSENT_AUDIO, isAccepted)
        }
    }
}

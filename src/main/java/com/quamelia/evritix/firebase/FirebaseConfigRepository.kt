/*
 * Declares the contract for reading remotely configured settings. It offers a reload that reports
 * through an RxJava Single, an initialization flag, typed string and boolean lookups by key, and
 * named properties built on those lookups.
 */
package com.quamelia.evritix.firebase

import io.reactivex.Single

interface FirebaseConfigRepository {

    /**
     * Defaults to false, so callers that omit the argument take the normal fetch path rather than
     * the forced one.
     */
    fun reloadConfigs(forceRefreshFirstFetch: Boolean = false): Single<Boolean>

    val isInitialized: Boolean

    fun getFirebaseConfigStringValue(featureKey: FirebaseConfigKey): String

    fun getFirebaseConfigBooleanValue(featureKey: FirebaseConfigKey): Boolean

    /**
     * Picks the lookup from the type of the key's default: a Boolean default yields "true" or
     * "false", and any other default is read as a string.
     */
    fun getFirebaseConfigRawValue(featureKey: FirebaseConfigKey): String = when (featureKey.defaultValue) {
        is Boolean -> getFirebaseConfigBooleanValue(featureKey).toString()
        else -> getFirebaseConfigStringValue(featureKey)
    }

    //region service contract specific attributes
    val supportedLanguageTags: String

    val contentRegion: String

    val showStrengthMotionTracking: Boolean

    //endregion

    //region features

    val isWhatsNewSlidesEnabled: Boolean

    // Product Availability Flags
    val isICSEEnabled: Boolean

    val isQMSEEnabled: Boolean

    val isT9Enabled: Boolean

    val isT101Enabled: Boolean

    val isWorkoutHistoryV2Enabled: Boolean

    // Weights Workout Features
    val isWeightsModalityEnabled: Boolean

    val isFeatureWeightsSkipExerciseEnabled: Boolean

    val isFeatureAdaptiveDumbbellsForPhoneEnabled: Boolean

    val isFeatureChangeLanguageEnabled: Boolean

    // Third Party Integration Features
    val isSpotifyEnabled: Boolean

    val isFitbitEnabled: Boolean

    val isStravaEnabled: Boolean

    val isGoogleFitEnabled: Boolean

    val isSBCLockScreenEnabled: Boolean

    // Third Party Integration Features
    val isQualtricsEnabled: Boolean

    //endregion
}

/*
 * Turns each named setting of the repository contract into one typed lookup by a
 * FirebaseConfigKey. Subclasses then supply only the string and boolean lookups, the reload and
 * the initialization state. Every property here is a getter with no backing field, so each read
 * calls the lookup again. Each read therefore sees whatever the subclass returns at that moment,
 * for example a remote value after a reload or a local override.
 */
package com.quamelia.evritix.firebase

/**
 * Abstract because the two lookup methods, reloadConfigs and isInitialized come from the interface
 * and are left to each subclass.
 */
abstract class BaseFirebaseConfigRepository : FirebaseConfigRepository {

    /**
     * Returned as the raw stored string; any splitting into separate tags is up to the caller.
     */
    override val supportedLanguageTags get() = getFirebaseConfigStringValue(FirebaseConfigKey.SUPPORTED_LANGUAGE_TAGS)

    override val contentRegion get() = getFirebaseConfigStringValue(FirebaseConfigKey.CONTENT_REGION)

    /**
     * Read through the boolean lookup, so this key's default must be a Boolean wherever that
     * lookup falls back to the default.
     */
    override val showStrengthMotionTracking get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.SHOW_STRENGTH_MOTION_TRACKING)

    //region features
    override val isWhatsNewSlidesEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.FEATURE_WHATS_NEW_MODAL)

    // Product Availability Flags
    override val isICSEEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.SHOW_PRODUCT_ICSE)

    override val isQMSEEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.SHOW_PRODUCT_QMSE)

    override val isT9Enabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.SHOW_PRODUCT_T9)

    override val isT101Enabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.SHOW_PRODUCT_T101)

    override val isWorkoutHistoryV2Enabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.ENABLE_WORKOUT_HISTORY_V2)

    // Weights Workout Features
    override val isWeightsModalityEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.FEATURE_ADAPTIVE_DUMBBELLS)

    override val isFeatureWeightsSkipExerciseEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.FEATURE_WEIGHTS_SKIP_EXERCISE_BUTTON)

    override val isFeatureAdaptiveDumbbellsForPhoneEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.FEATURE_ADAPTIVE_DUMBBELLS_FOR_PHONE)

    override val isFeatureChangeLanguageEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.FEATURE_CHANGE_LANGUAGE)

    // Third Party Integration Features
    override val isSpotifyEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.FEATURE_SPOTIFY)

    override val isFitbitEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.FEATURE_FITBIT)

    override val isStravaEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.FEATURE_STRAVA)

    override val isGoogleFitEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.FEATURE_GOOGLE_FIT_FEATURE)

    override val isSBCLockScreenEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.FEATURE_SBC_LOCK_SCREEN)

    // Third Party Integration Features
    override val isQualtricsEnabled get() = getFirebaseConfigBooleanValue(FirebaseConfigKey.FEATURE_QUALTRICS)

    //endregion
}

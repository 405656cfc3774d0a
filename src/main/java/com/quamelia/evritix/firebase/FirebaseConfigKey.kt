/*
 * Lists each Remote Config parameter with its key and the value to use before any fetch.
 * defaultValue is typed Any, so a reader must cast it to its own parameter's type: String for the
 * two text entries and Boolean for every flag.
 */
package com.quamelia.evritix.firebase

/**
 * The Remote Config parameters the app reads: each with its key and the value used until a fetch
 * has succeeded. A String parameter has a String default, a flag a Boolean one.
 */
enum class FirebaseConfigKey(val key: String, val defaultValue: Any) {
    /**
     * The default holds a single language tag until a fetched value replaces it.
     */
    SUPPORTED_LANGUAGE_TAGS("supported_language_tags", "en"),
    CONTENT_REGION("content_region", "US"),
    SHOW_STRENGTH_MOTION_TRACKING("show_strength_motion_tracking", false),
    FEATURE_WHATS_NEW_MODAL("feature_whats_new_modal", false),
    SHOW_PRODUCT_ICSE("show_product_icse", false),
    SHOW_PRODUCT_QMSE("show_product_qmse", false),
    SHOW_PRODUCT_T9("show_product_t9", false),
    SHOW_PRODUCT_T101("show_product_t101", false),
    ENABLE_WORKOUT_HISTORY_V2("enable_workout_history_v2", false),
    FEATURE_ADAPTIVE_DUMBBELLS("feature_adaptive_dumbbells", false),
    FEATURE_WEIGHTS_SKIP_EXERCISE_BUTTON("feature_weights_skip_exercise_button", false),
    FEATURE_ADAPTIVE_DUMBBELLS_FOR_PHONE("feature_adaptive_dumbbells_for_phone", false),
    FEATURE_CHANGE_LANGUAGE("feature_change_language", false),
    FEATURE_SPOTIFY("feature_spotify", false),
    FEATURE_FITBIT("feature_fitbit", false),
    FEATURE_STRAVA("feature_strava", false),
    FEATURE_GOOGLE_FIT_FEATURE("feature_google_fit_feature", false),
    FEATURE_SBC_LOCK_SCREEN("feature_sbc_lock_screen", false),
    FEATURE_QUALTRICS("feature_qualtrics", false);
}

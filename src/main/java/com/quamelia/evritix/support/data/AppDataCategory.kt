package com.quamelia.evritix.support.data

/**
 * The different data categories that are possible to retrieve and export using the
 * `AppDataSyncService`.
 *
 * @property cleanupAfter indicates if the files should be deleted after reporting.
 */
enum class AppDataCategory(val cleanupAfter: Boolean = false) {
    /** Realm SDK files. */
    REALM,

    /** Workout analytics files */
    WORKOUT_ANALYTICS,

    /** Video analytics data. */
    VI,

    /** Preferences files */
    PREFERENCES,

    /** App internal files. */
    INTERNAL_FILES,

    /** Logs file from the logger utility. */
    LOGS(cleanupAfter = true)
}

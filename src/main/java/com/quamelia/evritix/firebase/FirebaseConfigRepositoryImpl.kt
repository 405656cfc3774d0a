/*
 * Loads remote config values from Firebase and serves them by key, falling back to each key's
 * default until a reload has succeeded. reloadConfigs builds a cold Single that applies fetch
 * settings, fetches and activates. Only after that does it store the Firebase instance in
 * firebaseConfig, which the lookups and isInitialized read. Failures are tracked, saved as the
 * most recent support error and emitted as RemoteConfigError.
 */
package com.quamelia.evritix.firebase

import analytics4.CompositeTracker
import analytics5.ZeroAbsError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.firebase.Firebase
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.SupportErrorData
import com.quamelia.evritix.managers.SettingsManager
import io.reactivex.Single
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class FirebaseConfigRepositoryImpl(
    private val jrnyEventTrackerProvider: Provider<CompositeTracker>,
    private val settingsManagerProvider: Provider<SettingsManager>
) : BaseFirebaseConfigRepository() {

    /**
     * Stays null until a reload succeeds; while null, every lookup returns the key's default.
     */
    private var firebaseConfig: FirebaseRemoteConfig? = null

    override val isInitialized: Boolean
        get() = firebaseConfig != null

    private val settingsManager by lazy {
        settingsManagerProvider.get()
    }

    /**
     * Runs its side effects on every call, so each failed or cancelled reload logs one event and
     * overwrites the stored support error.
     */
    private fun createError(): RemoteConfigError {
        val errorCode = ClientSideErrorCode.ZEROAB.value
        jrnyEventTrackerProvider.get().trackEvent(ZeroAbsError)
        val errorState = SupportErrorData(errorCode)
        settingsManager.deviceSettings.saveMostRecentSupportError(errorState)
        return RemoteConfigError(errorCode)
    }

    override fun reloadConfigs(forceRefreshFirstFetch: Boolean): Single<Boolean> {

        // Nothing happens until subscription, and each subscription applies the settings and
        // fetches again.
        return Single.create { emitter ->

            val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

            remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                // Debug builds allow a new fetch after 60 seconds, other builds after 43200
                // seconds (12 hours).
                minimumFetchIntervalInSeconds = if (AppApplication.isDebug) {
                    DEBUG_REFRESH_SECONDS
                } else {
                    PROD_REFRESH_SECONDS
                }
            })

            if (forceRefreshFirstFetch) {
                Timber.d("invalid FirebaseConfig for app version, force refreshing")
                // A zero interval skips the minimum-fetch-interval throttle set above.
                remoteConfig.fetch(0)
                    .addOnSuccessListener {
                        Timber.d("got fresh FirebaseConfig, activating ")
                        // Success is emitted once activation has completed.
                        remoteConfig.activate()
                            .addOnCompleteListener {
                                // The complete listener fires whether or not activation succeeded,
                                // so the flag is saved and true emitted in both cases.
                                settingsManager.deviceSettings.setFirebaseConfigFetchedForThisAppVersion()
                                // only expose Firebase Config after fetched fresh data
                                firebaseConfig = remoteConfig
                                emitter.onSuccess(true)
                            }
                    }
                    .addOnCanceledListener { emitter.onError(createError()) }
                    .addOnFailureListener { emitter.onError(createError()) }
            } else {
                remoteConfig
                    .fetchAndActivate()
                    .addOnSuccessListener {
                        // fetchAndActivate reports whether new values were activated, so false can
                        // still mean success.
                        // only expose Firebase Config after fetched fresh data
                        firebaseConfig = remoteConfig
                        emitter.onSuccess(it)
                    }
                    .addOnCanceledListener { emitter.onError(createError()) }
                    .addOnFailureListener { emitter.onError(createError()) }
            }
        }
    }

    /**
     * Example: before any reload, a key with default "abc" returns "abc", while a key whose
     * default is not a String throws ClassCastException at the cast.
     */
    override fun getFirebaseConfigStringValue(featureKey: FirebaseConfigKey): String =
        firebaseConfig?.getString(featureKey.key) ?: featureKey.defaultValue as String


    override fun getFirebaseConfigBooleanValue(featureKey: FirebaseConfigKey): Boolean =
        firebaseConfig?.getBoolean(featureKey.key) ?: featureKey.defaultValue as Boolean

    companion object {
        /**
         * Expressed in seconds because minimumFetchIntervalInSeconds takes seconds: 60 and 43200.
         */
        internal val DEBUG_REFRESH_SECONDS = TimeUnit.MINUTES.toSeconds(1)
        internal val PROD_REFRESH_SECONDS = TimeUnit.HOURS.toSeconds(12)
    }
}

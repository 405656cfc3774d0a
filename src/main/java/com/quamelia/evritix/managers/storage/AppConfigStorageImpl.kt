/*
 * Serves every configuration setting from the single AppConfig object that RealmManager keeps in
 * Realm. Each getter goes through the appConfig property, which fetches a fresh copy of the first
 * stored AppConfig on every access, and then picks one field. Nested link objects are reduced to
 * their link string. Some non-null settings fall back to constants or empty strings when no config
 * or field is present. saveAppConfig clears the stored config classes, writes the new object and
 * then notifies WorkoutDataUtil, so later reads see only the newest config.
 */
package com.quamelia.evritix.managers.storage

import com.quamelia.evritix.data.Amplitude
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.BiometricConsentWrapper
import com.quamelia.evritix.data.Braze
import com.quamelia.evritix.data.CognitoConfig
import com.quamelia.evritix.data.DEFAULT_LEFT_LEAN_THRESHOLD
import com.quamelia.evritix.data.DEFAULT_RIGHT_LEAN_THRESHOLD
import com.quamelia.evritix.data.DatadogConfig
import com.quamelia.evritix.data.Endpoints
import com.quamelia.evritix.data.Eula
import com.quamelia.evritix.data.FeedFmConfig
import com.quamelia.evritix.data.FiltersThumbnails
import com.quamelia.evritix.data.FirebaseCloudMessaging
import com.quamelia.evritix.data.FitbitConfig
import com.quamelia.evritix.data.ForceUpdate
import com.quamelia.evritix.data.InteractionsLoggerSettings
import com.quamelia.evritix.data.LogUrl
import com.quamelia.evritix.data.Paywall
import com.quamelia.evritix.data.Qualtrics
import com.quamelia.evritix.data.RadioChannelPromotion
import com.quamelia.evritix.data.RunSocialChannelPromotion
import com.quamelia.evritix.data.SamsungHealthConfig
import com.quamelia.evritix.data.Services
import com.quamelia.evritix.data.SingleUrlWrapper
import com.quamelia.evritix.data.SpotifyConfig
import com.quamelia.evritix.data.StravaConfig
import com.quamelia.evritix.data.Subscriptions
import com.quamelia.evritix.data.SupportUrls
import com.quamelia.evritix.data.VayConfig
import com.quamelia.evritix.data.WeightsOnboardingVideos
import com.quamelia.evritix.managers.storage.realm.RealmManager
import com.quamelia.evritix.util.WorkoutDataUtil

class AppConfigStorageImpl(private val realmManager: RealmManager) : AppConfigStorage {

    companion object {
        private const val CUSTOMER_SUPPORT_EMAIL = "support@fitness.example"
        /**
         * Sixty seconds; this is the fallback for workoutDurationThreshold when the stored config
         * has no value.
         */
        private const val WORKOUT_MIN_DURATION_TO_SAVE_IN_HISTORY_IN_SEC = 1 * 60 // 1 minute
        /**
         * Fallback for userScreenTimeout when no config or field is stored.
         */
        private const val DEFAULT_USER_SCREEN_TIMEOUT = 20L
        /**
         * Fallback for workoutSaveInterval.
         */
        private const val DEFAULT_WORKOUT_INTERVAL_IN_SECONDS = 60
    }

    /**
     * Removes all stored objects of AppConfig and of the nested classes listed, so a new config
     * does not leave the old one or its child records behind. Because appConfig reads only the
     * first stored AppConfig, a leftover older one could otherwise be returned in place of the new
     * one.
     */
    private fun deleteAppConfig() {
        realmManager.delete(
            listOf(
                AppConfig::class.java,
                CognitoConfig::class.java,
                Services::class.java,
                Endpoints::class.java,
                Eula::class.java,
                BiometricConsentWrapper::class.java,
                SingleUrlWrapper::class.java,
                RunSocialChannelPromotion::class.java,
                RadioChannelPromotion::class.java,
                Subscriptions::class.java,
                SingleUrlWrapper::class.java,
                FeedFmConfig::class.java,
                SamsungHealthConfig::class.java
            )
        )
    }

    /**
     * This value is not cached. Every access queries Realm and copies the object, so code that
     * reads several settings, like saveAppConfig's check, pays one fetch per read. The value is
     * null when no AppConfig is stored.
     */
    override val appConfig: AppConfig?
        get() = realmManager.getCopyOfFirst(AppConfig::class.java)

    override val amplitudeConfig: Amplitude?
        get() = appConfig?.amplitude

    override val bikeLeftLeanThreshold: Int
        get() = appConfig?.bikeLeftLeanThreshold ?: DEFAULT_LEFT_LEAN_THRESHOLD

    override val bikeRightLeanThreshold: Int
        get() = appConfig?.bikeRightLeanThreshold ?: DEFAULT_RIGHT_LEAN_THRESHOLD

    override val brazeConfig: Braze?
        get() = appConfig?.braze

    override val caPrivacyNotice: String?
        get() = appConfig?.caPrivacyNotice?.link

    override val cognitoConfig: CognitoConfig?
        get() = appConfig?.cognitoConfig

    override val consentDeclaration: String?
        get() = appConfig?.consentDeclaration?.link

    /**
     * Falls back to the built-in address both when no config is stored and when the stored one
     * lacks the field.
     */
    override val customerSupportEmail: String
        get() = appConfig?.customerSupportEmail ?: CUSTOMER_SUPPORT_EMAIL

    override val datadogConfig: DatadogConfig?
        get() = appConfig?.datadog

    override val doNotSellMyInfoDeclaration: String?
        get() = appConfig?.doNotSellMyPersonalInformation?.link

    override val downloadAudioReadyThreshold: Int?
        get() = appConfig?.downloadAudioReadyThreshold

    override val eulaConfig: Eula?
        get() = appConfig?.eula

    /**
     * toList hands callers a plain Kotlin List rather than the stored collection type.
     */
    override val excludedErrorCodes: List<Int>?
        get() = appConfig?.excludedErrorCodes?.toList()

    override val feedFmConfig: FeedFmConfig?
        get() = appConfig?.feedFmConfig

    override val filtersThumbnails: FiltersThumbnails?
        get() = appConfig?.filtersThumbnails

    override val firebaseConfig: FirebaseCloudMessaging?
        get() = appConfig?.firebaseCloudMessaging

    override val fitbitConfig: FitbitConfig?
        get() = appConfig?.fitbit

    override val forceUpdateConfig: ForceUpdate?
        get() = appConfig?.forceUpdate

    override val interactionsLoggerSettings: InteractionsLoggerSettings?
        get() = appConfig?.interactionsLoggerSettings

    override val intlContactLink: String?
        get() = appConfig?.internationalContactUs?.link

    override val logConfig: LogUrl?
        get() = appConfig?.logUrl

    override val paywall: Paywall?
        get() = appConfig?.paywall

    override val privacyPolicy: String?
        get() = appConfig?.privacyPolicy?.link

    override val qualtricsConfig: Qualtrics?
        get() = appConfig?.qualtrics

    /**
     * A missing config or field yields 0 rather than null; toLong widens the stored number.
     */
    override val rateAppThrottleInterval: Long
        get() = appConfig?.rateAppThrottleInterval?.toLong() ?: 0

    override val spotifyConfig: SpotifyConfig?
        get() = appConfig?.spotify

    override val stravaConfig: StravaConfig?
        get() = appConfig?.strava

    override val strengthFaqLink: String?
        get() = appConfig?.strengthFaq?.link

    /**
     * Gives an empty string, not null, when absent, so callers must test for emptiness to know
     * whether a value exists.
     */
    override val subscriptionsEmail: String
        get() = appConfig?.subscriptionsEmail ?: ""

    override val subscriptionsPhone: String
        get() = appConfig?.subscriptionsPhone ?: ""

    override val supportUrlsConfig: SupportUrls?
        get() = appConfig?.supportUrls

    override val termsOfUse: String?
        get() = appConfig?.termsOfUse?.link

    override val userScreenTimeout: Long
        get() = appConfig?.userScreenTimeout?.toLong() ?: DEFAULT_USER_SCREEN_TIMEOUT

    override val vayConfig: VayConfig?
        get() = appConfig?.vay

    override val viLogLevel: String?
        get() = appConfig?.viLogLevel

    override val viUrl: String?
        get() = appConfig?.viUrl

    override val weightsOnboardingVideos: WeightsOnboardingVideos?
        get() = appConfig?.weightsOnboardingVideos

    /**
     * For example, with no stored config this returns 1 * 60 = 60.
     */
    override val workoutDurationThreshold: Int
        get() = appConfig?.workoutDurationThreshold ?: WORKOUT_MIN_DURATION_TO_SAVE_IN_HISTORY_IN_SEC

    override val workoutSaveInterval: Int
        get() = appConfig?.workoutSaveInterval ?: DEFAULT_WORKOUT_INTERVAL_IN_SECONDS

    /**
     * Order matters here. The old config is deleted before the new one is created, so the store
     * holds one AppConfig. WorkoutDataUtil is notified last with this storage, so any getter it
     * calls already sees the new values.
     */
    override fun saveAppConfig(appConfig: AppConfig) {
        // Clears only when something is stored; this check itself fetches a copy through the
        // appConfig getter.
        if (this.appConfig != null) {
            deleteAppConfig()
        }

        realmManager.create(appConfig)
        WorkoutDataUtil.onAppConfigUpdate(
            this
        )
    }

}

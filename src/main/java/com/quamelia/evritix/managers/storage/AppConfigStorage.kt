/*
 * Declares a read-only view of the app configuration plus one write, saveAppConfig, which replaces
 * it. Properties typed non-null, such as the support email, subscription contacts, workout and
 * bike thresholds and the timeout values, must yield a value even when no configuration is stored,
 * so implementations have to supply fallbacks. Nullable ones may simply be null then. Callers read
 * single settings through these properties rather than walking the AppConfig tree themselves.
 */
package com.quamelia.evritix.managers.storage

import com.quamelia.evritix.data.Amplitude
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.Braze
import com.quamelia.evritix.data.CognitoConfig
import com.quamelia.evritix.data.DatadogConfig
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
import com.quamelia.evritix.data.SpotifyConfig
import com.quamelia.evritix.data.StravaConfig
import com.quamelia.evritix.data.SupportUrls
import com.quamelia.evritix.data.VayConfig
import com.quamelia.evritix.data.WeightsOnboardingVideos

interface AppConfigStorage {
    /**
     * Non-null, unlike most of the contact links here, so screens can show it without a null
     * check.
     */
    val customerSupportEmail: String

    val termsOfUse: String?
    val privacyPolicy: String?
    val strengthFaqLink: String?
    val downloadAudioReadyThreshold: Int?
    val excludedErrorCodes: List<Int>?
    val logConfig: LogUrl?

    val intlContactLink: String?
    val subscriptionsEmail: String
    val subscriptionsPhone: String
    val consentDeclaration: String?
    val doNotSellMyInfoDeclaration: String?
    val caPrivacyNotice: String?

    val workoutSaveInterval: Int
    /**
     * Workout and bike values are plain Int and never null, so a caller cannot tell a stored value
     * from a fallback.
     */
    val workoutDurationThreshold: Int
    val bikeRightLeanThreshold: Int
    val bikeLeftLeanThreshold: Int

    /**
     * appConfig exposes the whole stored object for settings that have no dedicated property here.
     */
    val firebaseConfig: FirebaseCloudMessaging?
    val appConfig: AppConfig?

    val interactionsLoggerSettings: InteractionsLoggerSettings?
    val userScreenTimeout: Long
    val rateAppThrottleInterval: Long
    val filtersThumbnails: FiltersThumbnails?
    val fitbitConfig: FitbitConfig?
    val stravaConfig: StravaConfig?
    val spotifyConfig: SpotifyConfig?
    val qualtricsConfig: Qualtrics?
    val eulaConfig: Eula?
    val supportUrlsConfig: SupportUrls?
    val viUrl: String?
    val cognitoConfig: CognitoConfig?
    val viLogLevel: String?

    val forceUpdateConfig: ForceUpdate?
    val datadogConfig: DatadogConfig?
    val feedFmConfig: FeedFmConfig?
    val amplitudeConfig: Amplitude?
    val brazeConfig: Braze?

    val paywall: Paywall?
    val weightsOnboardingVideos: WeightsOnboardingVideos?
    val vayConfig: VayConfig?

    fun saveAppConfig(appConfig: AppConfig)
}

/*
 * Realm stores it as an object, and the class is open so that Realm can subclass it. The nested
 * config types are linked Realm objects. The numbers are boxed Int? so that a missing value reads
 * as null rather than 0, and every reader must handle null for each field.
 */
package com.quamelia.evritix.data

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The app configuration the backend serves at start: service URLs and endpoints, the settings of
 * the third-party services and the legal links. Realm model: every field defaults to null, which
 * gives the no-argument constructor.
 */
open class AppConfig : RealmObject() {
    /**
     * Renaming a field or changing its type changes the Realm schema, which needs a migration for
     * data already stored on the device.
     */
    var amplitude: Amplitude? = null
    var baseUrl: String? = null
    var bikeLeftLeanThreshold: Int? = null
    var bikeRightLeanThreshold: Int? = null
    var biometricConsent: BiometricConsentWrapper? = null
    var braze: Braze? = null
    var caPrivacyNotice: SingleUrlWrapper? = null
    var cognitoConfig: CognitoConfig? = null
    var consentDeclaration: SingleUrlWrapper? = null
    var customerSupportEmail: String? = null
    var datadog: DatadogConfig? = null
    var doNotSellMyPersonalInformation: SingleUrlWrapper? = null
    var downloadAudioReadyThreshold: Int? = null
    var endpoints: Endpoints? = null
    var eula: Eula? = null
    /**
     * Realm stores a list of primitives only as a RealmList; null means no list was stored, which
     * differs from an empty one.
     */
    var excludedErrorCodes: RealmList<Int>? = null
    var feedFmConfig: FeedFmConfig? = null
    var filtersThumbnails: FiltersThumbnails? = null
    var firebaseCloudMessaging: FirebaseCloudMessaging? = null
    var fitbit: FitbitConfig? = null
    var forceUpdate: ForceUpdate? = null
    var interactionsLoggerSettings: InteractionsLoggerSettings? = null
    var internationalContactUs: SingleUrlWrapper? = null
    var logUrl: LogUrl? = null
    var paywall: Paywall? = null
    var privacyPolicy: SingleUrlWrapper? = null
    var qualtrics: Qualtrics? = null
    var rateAppThrottleInterval: Int? = null
    var services: Services? = null
    var spotify: SpotifyConfig? = null
    var strava: StravaConfig? = null
    var strengthFaq: SingleUrlWrapper? = null
    var subscriptionsEmail: String? = null
    var subscriptionsPhone: String? = null
    var supportUrls: SupportUrls? = null
    var termsOfUse: SingleUrlWrapper? = null
    var ttsSettings: TtsSettings? = null
    var userScreenTimeout: Int? = null
    var vay: VayConfig? = null
    var viLogLevel: String? = null
    var viUrl: String? = null
    var visionSystemMappingConfigUrlv2: String? = null
    var visionSystemPromptsConfigUrl: String? = null
    var weightsOnboardingVideos: WeightsOnboardingVideos? = null
    var workoutDurationThreshold: Int? = null
    var workoutSaveInterval: Int? = null
}

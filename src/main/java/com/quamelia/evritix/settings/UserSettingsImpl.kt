/*
 * Implements UserSettings over a key-value SettingsStore, building each key from a fixed prefix
 * joined directly to the active user id from SessionStore, so most values are kept per user.
 * Getters turn absent or unparseable stored values into defaults (true, false, AM_PM, 0.5 volume,
 * empty list) or into null. The what's-new checks filter the WhatsNewSlide enum by device form and
 * build capability, then compare a saved build version and per-flag seen markers against the
 * current build and remote config. Soft-update keys carry no user part, while the tooltip and EULA
 * keys use the logged-in email instead of the user id.
 */
package com.quamelia.evritix.settings

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.PowerUnits
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.TimeFormat
import com.quamelia.evritix.firebase.FirebaseConfigKey
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.SubscriptionAction
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricPersistenceConfig
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.view.modal.whatsnew.ShowingType
import com.quamelia.evritix.ui.view.modal.whatsnew.WhatsNewSlide
import com.quamelia.evritix.ui.view.modal.whatsnew.WhatsNewTrigger
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.currentBuildVersion
import com.quamelia.evritix.util.orDefault
import com.quamelia.evritix.voicesupport.data.VoiceConfig

/**
 * settingsStore holds every value; sessionStore supplies the user part of keys;
 * firebaseConfigRepository is only read for feature flag values; buildUtils decides slide
 * filtering and whether volumes are keyed per user.
 */
class UserSettingsImpl(
    private val settingsStore: SettingsStore,
    private val sessionStore: SessionStore,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val buildUtils: BuildUtils
): UserSettings {

    /**
     * Prefixes are concatenated with a user id or email with no separator, so LAST_MODALITY with
     * user id 42 gives the key LastModality42.
     */
    companion object {
        private const val STREAMING_ORDER = "streaming_order"
        private const val SEPARATOR = ";"
        /**
         * DEFAULT_USER names the shared volume key, while NO_USER stands in for a missing user in
         * all userId-based keys.
         */
        private const val DEFAULT_USER = "app-user"
        private const val NO_USER = "no-user"
        private const val LAST_APP_BUILD_VERSION_NAME = "lastAppBuildVersionStr"
        private const val LAST_MODALITY = "LastModality"
        private const val AM_PM_TIME_FORMAT = "AmPmTimeFormat"
        private const val LAST_RADIO_STATION_PLAYED = "lastRadioStationPlayed"
        private const val SHOULD_AUTO_PLAY_RADIO = "shouldAutoplayRadioForUser"
        private const val SUBSCRIPTION_ACTION = "SUBSCRIPTION_ACTION"
        private const val JFY_TOOLTIP = "jfy_tooltip_"
        private const val EULA_VERSION = "eulaVersion"
        private const val FORCED_UPDATE_SAVED_VERSION = "forced_update_version"
        private const val FORCED_UPDATE_SAVED_DATE = "forced_update_date"
        private const val VOICE_SUPPORT_CONFIG = "voice_support_config"
        private const val POWER_UNITS_KEY = "PowerUnits"
        private const val SHOULD_AUTO_ADJUST = "shouldAutoAdjustForUser"
        private const val SHOULD_SHOW_LOCK_SCREEN_FEATURE = "ShouldShowLockScreenFeature"
        private const val JFY_TOOLTIP_DEFAULT = true
        private const val DEFAULT_VOLUME = .5f
    }
    /**
     * Splitting always yields at least one element: with nothing saved the empty string becomes a
     * one-item list holding an empty string, and "a;b" becomes [a, b].
     */
    override val streamingOrder: List<String>
        get() {
            val str = settingsStore.getString(settingKey) ?: ""
            return str.split(SEPARATOR)
        }
    /**
     * The store lookup is given VoiceConfig as the target class, and the result is cast to the
     * nullable type so a missing entry reads as null.
     */
    override val voiceSupportConfig: VoiceConfig?
        get() = settingsStore.get("$VOICE_SUPPORT_CONFIG$userId", VoiceConfig::class.java) as VoiceConfig?

    override fun saveVoiceSupportConfig(config: VoiceConfig) {
        settingsStore.save("$VOICE_SUPPORT_CONFIG$userId", config)
    }

    /**
     * Entries must not contain the separator, since streamingOrder would split such an entry into
     * two on read.
     */
    override fun saveStreamingOrder(order: List<String>) {
        val str = order.joinToString(SEPARATOR)
        settingsStore.save(settingKey, str)
    }

    /**
     * The key depends on the build capability checked in getVolumeSettingsKey, so the same channel
     * may be shared by all users or kept per user.
     */
    override fun getVolumeLevel(channel: AudioChannel): Float
    {
        val volumeSettingsKey = getVolumeSettingsKey(channel)

        // With nothing saved, the volume falls back to DEFAULT_VOLUME, 0.5.
        return settingsStore.getFloat(volumeSettingsKey).orDefault(DEFAULT_VOLUME)
    }

    override fun saveVolumeLevel(channel: AudioChannel, level: Float)
    {
        val volumeSettingsKey = getVolumeSettingsKey(channel)

        settingsStore.save(volumeSettingsKey, level)
    }

    override fun setHasUserSeenWhatsNewForFeatureFlag(firebaseConfigKey: FirebaseConfigKey, hasSeen: Boolean) {
        // The key is the enum constant's name followed by the user id, so each flag has its own
        // seen marker per user.
        val combinedKey = "${firebaseConfigKey.name}$userId"
        settingsStore.save(combinedKey, hasSeen)
    }

    override fun hasUserSeenWhatsNewForFeatureFlag(firebaseConfigKey: FirebaseConfigKey): Boolean {
        val combinedKey = "${firebaseConfigKey.name}$userId"
        return settingsStore.getBoolean(combinedKey).orDefault(false)
    }

    override fun shouldAutoAdjustForUser(): Boolean {
        // Auto-adjust counts as on until the user has saved a value.
        return settingsStore.getBoolean("$SHOULD_AUTO_ADJUST$userId") ?: true
    }

    override fun setShouldAutoAdjustForUser(shouldAutoIncline: Boolean) {
        settingsStore.save("$SHOULD_AUTO_ADJUST$userId", shouldAutoIncline)
    }

    override fun shouldShowNewAppFeatures(isPhone: Boolean): Boolean {
        return userHasUnseenWhatsNewSlidesForAppVersion(isPhone) || userHasUnseenWhatNewFeatureSlides(isPhone)
    }

    /**
     * A flag counts only while remote config reports it enabled and the user has no seen marker
     * for it, so slides for disabled flags never make this true.
     */
    private fun userHasUnseenWhatNewFeatureSlides(isPhone: Boolean): Boolean {
        return getFeatureFlagsWithSlidesForBuild(isPhone).any { featureFlagKey ->
            firebaseConfigRepository.getFirebaseConfigBooleanValue(featureFlagKey) && !hasUserSeenWhatsNewForFeatureFlag(
                featureFlagKey
            )
        }
    }

    override fun userHasUnseenWhatsNewSlidesForAppVersion(isPhone: Boolean): Boolean {
        val appSlidesExist = appVersionChangedSlidesExistForBuild(isPhone)
        // Any saved value other than the current build version, including none, counts as unseen.
        return appSlidesExist && settingsStore.getString("$LAST_APP_BUILD_VERSION_NAME$userId") != currentBuildVersion
    }

    override fun setUserHasSeenWhatsNewForAppVersion() {
        settingsStore.save("$LAST_APP_BUILD_VERSION_NAME$userId", currentBuildVersion)
    }

    override fun lastModalityForUser(): MipModality? {
        val str = settingsStore.getString("$LAST_MODALITY$userId") ?: return null
        // A stored name that no longer matches any constant gives null instead of throwing.
        return MipModality.values().firstOrNull { it.name == str }
    }

    override fun clearModalityForUser() {
        settingsStore.remove("$LAST_MODALITY$userId")
    }

    override fun saveModalityForUser(modality: MipModality) {
        settingsStore.save("$LAST_MODALITY$userId", modality.name)
    }

    /**
     * The value stored by saveWorkoutPowerUnitForUser is not read here; this always returns
     * CALORIES.
     */
    override fun workoutPowerUnitsForUser(): PowerUnits {
        return PowerUnits.CALORIES
    }

    override fun saveWorkoutPowerUnitForUser(powerUnits: PowerUnits) {
        settingsStore.save(POWER_UNITS_KEY + userId, powerUnits.name)
    }

    override val timeFormat: TimeFormat
        get() {
            val string = settingsStore.getString(AM_PM_TIME_FORMAT + userId) ?: ""
            // valueOf throws on the empty fallback or an unknown name, and runCatching turns
            // either case into AM_PM.
            return runCatching { TimeFormat.valueOf(string) }
                .getOrDefault(TimeFormat.AM_PM)
        }

    override fun saveAmPmTimeFormat(timeFormat: TimeFormat) {
        settingsStore.save(AM_PM_TIME_FORMAT + userId, timeFormat.name)
    }

    override fun setLastPlayedRadioStationForUser(stationIndex: Int) {
        settingsStore.save(LAST_RADIO_STATION_PLAYED + userId, stationIndex)
    }

    override fun setShouldAutoplayRadioForUser(shouldShow: Boolean) {
        settingsStore.save(SHOULD_AUTO_PLAY_RADIO + userId, shouldShow)
    }

    override fun isLockScreenIntroducedToUser(): Boolean {
        return settingsStore.getBoolean(SHOULD_SHOW_LOCK_SCREEN_FEATURE + userId).orDefault(false)
    }

    override fun markLockScreenAsSeen() {
        return settingsStore.save(SHOULD_SHOW_LOCK_SCREEN_FEATURE + userId, true)
    }

    override fun getSubscriptionActionForUser(): SubscriptionAction? {
        // With nothing saved, the string is null and matches no constant name, so the result is
        // null.
        val str = settingsStore.getString(SUBSCRIPTION_ACTION + userId)
        return SubscriptionAction.values().firstOrNull { it.name == str }
    }

    override fun saveSubscriptionActionForUser(action: SubscriptionAction) {
        settingsStore.save(SUBSCRIPTION_ACTION + userId, action.name)
    }

    override fun hasJFYTooltip(): Boolean {
        // This key uses the logged-in email rather than the active user id; the tooltip counts as
        // present until a value is saved.
        return settingsStore.getBoolean(JFY_TOOLTIP + sessionStore.loggedInUserEmailOrEmpty)
            ?: JFY_TOOLTIP_DEFAULT
    }

    override fun setJFYTooltip(hasTooltip: Boolean) {
        settingsStore.save(JFY_TOOLTIP + sessionStore.loggedInUserEmailOrEmpty, hasTooltip)
    }

    override fun getVersionEulaAccepted(): String {
        return settingsStore.getString(EULA_VERSION + sessionStore.loggedInUserEmailOrEmpty).orEmpty()
    }

    override fun saveVersionEulaAccepted(version: String) {
        settingsStore.save(EULA_VERSION + sessionStore.loggedInUserEmailOrEmpty, version)
    }

    override fun getSoftForceUpdateCurrentVersion(): String? {
        // The soft-update version and date keys have no user part, so every user on the device
        // shares them.
        return settingsStore.getString(FORCED_UPDATE_SAVED_VERSION)
    }

    override fun saveSoftForceUpdateCurrentVersion(version: String) {
        settingsStore.save(FORCED_UPDATE_SAVED_VERSION, version)
    }

    override fun getSoftForceUpdateSavedDate(): Long? {
        return settingsStore.getLong(FORCED_UPDATE_SAVED_DATE)
    }

    override fun saveSoftForceUpdateDismissDate(timeInMillis: Long) {
        settingsStore.save(FORCED_UPDATE_SAVED_DATE, timeInMillis)
    }

    override fun getMetricsSettings(metricConfig: MetricPersistenceConfig): List<MetricItemInfo> {
        val key = buildMetricsKey(metricConfig)
        // Metrics are stored as an array and returned as a list; a missing entry gives an empty
        // list.
        return settingsStore.get<Array<MetricItemInfo>>(key, Array<MetricItemInfo>::class.java)?.toList() ?: emptyList()
    }

    override fun saveMetricSettings(metricConfig: MetricPersistenceConfig, metrics: List<MetricItemInfo>) {
        val key = buildMetricsKey(metricConfig)
        settingsStore.save(key, metrics.toTypedArray())
    }

    override fun getMetricsSettingsCompat(metricConfig: MetricPersistenceConfig): List<MetricItemInfo> {
        val key = buildMetricsKeyCompat(metricConfig)
        return settingsStore.get<Array<MetricItemInfo>>(key, Array<MetricItemInfo>::class.java)?.toList() ?: emptyList()
    }

    override fun hasSavedMetricsSettings(metricConfig: MetricPersistenceConfig): Boolean {
        val key = buildMetricsKey(metricConfig)
        return settingsStore.hasValue(key)
    }

    override fun hasSavedMetricsSettingsCompat(metricConfig: MetricPersistenceConfig): Boolean {
        val key = buildMetricsKeyCompat(metricConfig)
        return settingsStore.hasValue(key)
    }

    private fun buildMetricsKeyCompat(metricConfig: MetricPersistenceConfig): String {
        // With user u1, product p and screen s this gives u1-p-s; buildMetricsKey appends
        // -adaptive or -standard to the same shape, so the two key forms never collide.
        return "${sessionStore.activeUserId}-${metricConfig.productId}-${metricConfig.screen}"
    }

    private fun buildMetricsKey(metricConfig: MetricPersistenceConfig): String {
        val adaptiveString = if (metricConfig.isAdaptive) "adaptive" else "standard"

        return "${sessionStore.activeUserId}-${metricConfig.productId}-${metricConfig.screen}-$adaptiveString"
    }

    /**
     * True if at least one slide valid for this device is triggered by an app version change.
     */
    private fun appVersionChangedSlidesExistForBuild(isPhone: Boolean): Boolean {
        return getValidWhatsNewSlides(isPhone).any { whatsNewSlide ->
            whatsNewSlide.slideTrigger is WhatsNewTrigger.AppVersionChanged
        }
    }

    private fun getFeatureFlagsWithSlidesForBuild(isPhone: Boolean): List<FirebaseConfigKey> {
        // Collects the feature flag of each valid flag-triggered slide; slides with other triggers
        // are dropped.
        return getValidWhatsNewSlides(isPhone).mapNotNull { whatsNewSlide ->
            (whatsNewSlide.slideTrigger as? WhatsNewTrigger.FeatureFlag)?.featureFlag
        }
    }

    /**
     * Each ShowingType case maps to one condition: ALL always passes, SBC needs the SBC build
     * capability, BYOD_PHONE needs a non-SBC build on a phone, and BYOD_TABLET a non-SBC build on
     * a tablet; && binds tighter than ||, so each pair is grouped as intended.
     */
    private fun getValidWhatsNewSlides(isPhone: Boolean): List<WhatsNewSlide> {
        val sbc = buildUtils.buildFeatureCapabilities.useSbcWhatsNewSlides
        return WhatsNewSlide.values().filter { whatsNewSlide ->
            whatsNewSlide.showingType == ShowingType.ALL
                    || whatsNewSlide.showingType == ShowingType.SBC && sbc
                    || whatsNewSlide.showingType == ShowingType.BYOD_PHONE && !sbc && isPhone
                    || whatsNewSlide.showingType == ShowingType.BYOD_TABLET && !sbc && !isPhone

        }
    }

    /**
     * This key uses activeUserId without the NO_USER fallback, unlike userId below.
     */
    private val settingKey: String
        get() = "${sessionStore.activeUserId}$STREAMING_ORDER"

    /**
     * Substitutes NO_USER when no user is active, so user-scoped values still get a stable key.
     */
    private val userId: String
        get() = sessionStore.activeUserId ?: NO_USER

    private fun getVolumeSettingsKey(channel: AudioChannel): String
    {
        // When cacheVolumeSettingsByUser is off, every user shares DEFAULT_USER; when on, each
        // active user gets its own key, with DEFAULT_USER used if none is active.
        val userIdKey = if (buildUtils.buildFeatureCapabilities.cacheVolumeSettingsByUser) (sessionStore.activeUserId ?: DEFAULT_USER) else DEFAULT_USER
        // The channel's resKey prefixes the user part, for example resKey followed by app-user.
        return channel.resKey + userIdKey
    }

}

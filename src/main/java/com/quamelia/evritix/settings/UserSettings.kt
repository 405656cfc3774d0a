/*
 * Declares the contract for reading and saving app preferences: streaming order, voice config,
 * per-channel volume, auto-adjust, what's-new state, modality, power units, time format, radio,
 * lock screen, subscription action, tooltip, EULA version, soft update state and metric layouts.
 * Most getters are paired with a save or set counterpart, and the interface itself holds no state
 * and needs no call order.
 */
package com.quamelia.evritix.settings

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.PowerUnits
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.TimeFormat
import com.quamelia.evritix.firebase.FirebaseConfigKey
import com.quamelia.evritix.managers.SubscriptionAction
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricPersistenceConfig
import com.quamelia.evritix.voicesupport.data.VoiceConfig

interface UserSettings {

    val streamingOrder: List<String>

    val voiceSupportConfig: VoiceConfig?

    fun saveStreamingOrder(order: List<String>)

    fun saveVoiceSupportConfig(config: VoiceConfig)

    fun getVolumeLevel(channel: AudioChannel): Float

    fun saveVolumeLevel(channel: AudioChannel, level: Float)

    fun shouldAutoAdjustForUser(): Boolean

    fun setShouldAutoAdjustForUser(shouldAutoIncline: Boolean)

    fun setHasUserSeenWhatsNewForFeatureFlag(firebaseConfigKey: FirebaseConfigKey, hasSeen: Boolean)

    fun hasUserSeenWhatsNewForFeatureFlag(firebaseConfigKey: FirebaseConfigKey): Boolean

    /**
     * True when either the app-version check below or a per-feature-flag check finds pending
     * slides; isPhone picks which slides apply to the device.
     */
    fun shouldShowNewAppFeatures(isPhone: Boolean): Boolean

    fun userHasUnseenWhatsNewSlidesForAppVersion(isPhone: Boolean): Boolean

    /**
     * Records the current build as seen, so the check above reports false until the build version
     * changes.
     */
    fun setUserHasSeenWhatsNewForAppVersion()

    fun lastModalityForUser(): MipModality?

    fun clearModalityForUser()

    fun saveModalityForUser(modality: MipModality)

    fun workoutPowerUnitsForUser(): PowerUnits

    fun saveWorkoutPowerUnitForUser(powerUnits: PowerUnits)

    val timeFormat: TimeFormat

    fun saveAmPmTimeFormat(timeFormat: TimeFormat)

    fun setLastPlayedRadioStationForUser(stationIndex: Int)

    fun setShouldAutoplayRadioForUser(shouldShow: Boolean)

    fun isLockScreenIntroducedToUser(): Boolean

    fun markLockScreenAsSeen()

    fun getSubscriptionActionForUser(): SubscriptionAction?

    fun saveSubscriptionActionForUser(action: SubscriptionAction)

    fun hasJFYTooltip(): Boolean

    fun setJFYTooltip(hasTooltip: Boolean)

    fun getVersionEulaAccepted(): String

    fun saveVersionEulaAccepted(version: String)

    /**
     * Null means nothing has been saved yet; the saved date below follows the same rule.
     */
    fun getSoftForceUpdateCurrentVersion(): String?

    fun saveSoftForceUpdateCurrentVersion(version: String)

    fun getSoftForceUpdateSavedDate(): Long?

    fun saveSoftForceUpdateDismissDate(timeInMillis: Long)

    fun getMetricsSettings(metricConfig: MetricPersistenceConfig): List<MetricItemInfo>
    fun saveMetricSettings(metricConfig: MetricPersistenceConfig, metrics: List<MetricItemInfo>)
    /**
     * The Compat getter and check use a key without the adaptive/standard suffix, so they read
     * entries stored under that shorter key shape.
     */
    fun getMetricsSettingsCompat(metricConfig: MetricPersistenceConfig): List<MetricItemInfo>
    fun hasSavedMetricsSettings(metricConfig: MetricPersistenceConfig) :Boolean
    fun hasSavedMetricsSettingsCompat(metricConfig: MetricPersistenceConfig) :Boolean
}

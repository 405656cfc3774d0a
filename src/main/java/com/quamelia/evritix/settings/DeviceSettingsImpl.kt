/*
 * Persists device-level settings and flags through a SettingsStore, one string key per value,
 * behind the DeviceSettings interface. Each getter reads its key and passes a fallback for when
 * nothing is stored, usually false, an empty string or a MIN_VALUE sentinel, and each setter
 * writes or removes that same key. Several values work in pairs, where one method writes and
 * another reads back or compares: cache dates, OTA version strings, free gradient lists,
 * permission maps and sync configs. Structured values are requested from the store with Gson
 * TypeToken types or array classes. The class keeps no state of its own beyond the store it is
 * given.
 */
package com.quamelia.evritix.settings

import com.google.gson.reflect.TypeToken
import com.quamelia.evritix.data.PermissionStatus
import com.quamelia.evritix.data.SupportErrorData
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.ProfileIconManager
import com.quamelia.evritix.managers.vi.RunningAbility
import com.quamelia.evritix.sync_apps.SyncConfig
import com.quamelia.evritix.sync_apps.SyncConfigItem
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.currentBuildVersion
import com.quamelia.evritix.util.orDefault

import java.lang.reflect.Type
import java.text.ParseException
import java.util.Date

import kotlin.math.max

import org.joda.time.DateTime

import timber.log.Timber

class DeviceSettingsImpl(private val store: SettingsStore) : DeviceSettings {
    /**
     * Each constant is the store key for one setting, so renaming a string value makes previously
     * saved data unreachable. NO_INT_VALUE and NO_LONG_INT_VALUE are sentinels, not keys.
     */
    companion object {
        private const val ADB_ENABLED = "AdbEnabled"
        private const val AUTO_LOGOUT_ENABLED = "AutoLogoutEnabled"
        private const val BIOMETRICS_VIDEO_DATA_CONSENT_ACCEPTED = "BiometricsDataConsentAccepted"
        private const val CONSOLE_SIMULATION_MODE = "ConsoleSimulationMode"
        private const val DEMO_MODE = "DemoMode"
        private const val FIREBASE_CONFIG_REFRESHED_FOR_APP_VERSION = "firebaseConfigRefreshedForAppVersion"
        private const val FIRST_LAUNCH = "FirstLaunch"
        private const val FIRST_TIME_PERMISSION_STATUS = "FirstTimePermissionStatus"
        private const val FREE_GRADIENT_LIST = "freeGradientList"
        private const val GUEST_MODE = "GuestMode"
        private const val GUEST_MODE_METRICS = "GuestModeMetrics"
        private const val HAS_REQUESTED_REDBEND_UPDATE = "HasRequestedRedbendUpdate"
        private const val HAS_USER_ENABLED_GOOGLE_FIT_FLAG = "HasUserEnabledGoogleFitFlag"
        private const val HAS_USER_GET_BLE_PERMISSION_ON_SBC = "HasUserGetBlePermissionOnSBC"
        private const val HAS_VIEWED_WELCOME_OR_COMPATIBILITY_SCREEN = "HasRunApplication"
        private const val LAST_CONNECTED_MACHINE_MAC_ADDRESS = "LastConnectedMachineMacAddress"
        private const val LAST_CONNECTED_MACHINE_PRODUCT_ID = "LastConnectedMachineProductId"
        private const val LAST_CONSOLE_API_VER_STR = "lastConsoleApiVerStr"
        private const val LAST_MAINTENANCE_REMINDER_DATES_FOR_USERS = "LastMaintenanceReminderDatesForUsers"
        private const val LAST_OTA_UCB_FIRMWARE_VER_STR = "lastOtaUcbFirmwareVerStr"
        private const val LAST_SELECTED_PROGRAM_KEY = "LastSelectedProgram"
        private const val LAST_SIGNED_IN_USER_EMAIL = "last_signed_in_user_email"
        private const val LAST_UPDATE_APP_VERSION = "lastUpdateAppVersion"
        private const val LAST_USER_LOCALE_STR = "LastUserLocaleStr"
        private const val LAST_WIRED_USER_HAD_MACHINE_SUBSCRIPTION = "LastWiredUserHadMachineSubscription"
        private const val LAUNCH_COUNT = "LAUNCH_COUNT"
        private const val LOCK_SCREEN_FUNCTIONALITY = "lock_screen_functionality"
        private const val MOST_RECENT_ERROR_FOR_SUPPORT = "MostRecentErrorForSupport"
        /**
         * Int.MIN_VALUE marks an absent int so that a stored 0 can still be told apart from
         * nothing stored.
         */
        private const val NO_INT_VALUE = Int.MIN_VALUE
        private const val NO_LONG_INT_VALUE = Long.MIN_VALUE
        private const val PERMISSION_STATUSES = "PermissionStatuses"
        private const val REVIEW_LAST_TIME_SHOWN = "REVIEW_LAST_TIME_SHOWN"
        private const val RUNNING_ABILITY = "RunningAbility"
        private const val SBC_BASE_SERIAL_NUMBER = "SbcBaseSerialNumber"
        private const val SBC_CONSOLE_SERIAL_NUMBER = "SbcConsoleSerialNumber"
        private const val SHOULD_SHOW_WEIGHTS_VAY_DEBUG = "shouldShowWeightsVayDebug"
        private const val USB_SIMULATOR_MODE = "UsbSimulatorMode"
        private const val USER_MANUALLY_ADJUSTED_FMB_VOLUME = "UserManuallyAdjustedFmbVolume"
        private const val USER_PROFILE_GRADIENTS = "userProfileGradients"
        private const val VIDEO_PLAYER_COOKIE_DATE = "VideoPlayerCookieExpDate"
        private const val VIDEO_PLAYER_COOKIE_VALUE = "VideoPlayerCookieValue"
        private const val VI_LAST_WORKOUT_DATE_MSECS = "ViLastWorkoutDate"
        private const val VI_TOTAL_WORKOUT_CALORIES = "ViTotalWorkoutCalories"
        private const val WIRED_PRODUCT_ID = "WiredProductId"
    }

    /**
     * Only incrementAndGetStartsCount calls this, and it clamps the NO_INT_VALUE fallback up to 0.
     */
    private fun getIntSetting(key: String): Int =
        store.getInt(key).orDefault(noValue = NO_INT_VALUE)

    private fun saveIntSetting(key: String, value: Int) = store.save(key, value)

    override fun adbEnabled(): Boolean =
        store.getBoolean(ADB_ENABLED).orDefault(noValue = false)

    /**
     * Returns true only when both arguments equal the strings last written by
     * updateStoredOtaVersions. Kotlin == treats two nulls as equal, so a null argument matches a
     * key with no stored string. A mismatch is logged with old and new values but nothing is
     * written here.
     */
    override fun areWeRunningSameVersions(
        ucbFirmwareVersionStr: String?,
        consoleVersionStr: String?
    ): Boolean {
        val storedUcbFirmwareVersionStr: String? = store.getString(LAST_OTA_UCB_FIRMWARE_VER_STR)
        val storedConsoleVersionStr: String? = store.getString(LAST_CONSOLE_API_VER_STR)
        return (ucbFirmwareVersionStr == storedUcbFirmwareVersionStr &&
            consoleVersionStr == storedConsoleVersionStr).also { areSame ->
            if (!areSame) {
                Timber.d(
                    "OTA check not running with the same versions. " +
                        "firmware:$ucbFirmwareVersionStr was $storedUcbFirmwareVersionStr, " +
                        "console api: $consoleVersionStr was $storedConsoleVersionStr"
                )
            }
        }
    }

    override fun autoLogoutEnabled(): Boolean =
        store.getBoolean(AUTO_LOGOUT_ENABLED).orDefault(noValue = false)

    override fun clearLastSignedInUserEmail() {
        store.remove(LAST_SIGNED_IN_USER_EMAIL)
    }

    /**
     * The three boolean flags are written back as false rather than removed, while the other
     * listed keys are deleted. Because their readers fall back to false anyway, both forms read
     * the same, and hasNotViewedWelcomeOrCompatibilityScreen returns true afterwards. Clearing the
     * two OTA keys also makes areWeRunningSameVersions compare against nulls.
     */
    override fun clearPreferences() {
        val resetVals: Boolean = false
        store.save(HAS_REQUESTED_REDBEND_UPDATE, resetVals)
        store.save(HAS_VIEWED_WELCOME_OR_COMPATIBILITY_SCREEN, resetVals)
        store.save(CONSOLE_SIMULATION_MODE, resetVals)
        store.remove(
            LAST_SELECTED_PROGRAM_KEY,
            LAST_CONNECTED_MACHINE_MAC_ADDRESS,
            VIDEO_PLAYER_COOKIE_VALUE,
            VIDEO_PLAYER_COOKIE_DATE,
            VI_LAST_WORKOUT_DATE_MSECS,
            VI_TOTAL_WORKOUT_CALORIES,
            LAST_WIRED_USER_HAD_MACHINE_SUBSCRIPTION,
            LAST_OTA_UCB_FIRMWARE_VER_STR,
            LAST_CONSOLE_API_VER_STR
        )
        Timber.v("Preferences Cleared.")
    }

    override fun didLastWiredUserHaveMachineSubscription(): Boolean {
        return store.getBoolean(LAST_WIRED_USER_HAD_MACHINE_SUBSCRIPTION).orDefault(noValue = false)
    }

    /**
     * The string comes from the same key that updateCacheDate fills with Date().toString(). A
     * missing or blank value gives null. Otherwise the parsed date is moved forward one day with
     * Joda DateTime, so a value written at noon on one day yields noon on the next. A string
     * FormattingUtil cannot parse surfaces as ParseException.
     */
    @Throws(ParseException::class)
    override fun getCacheDate(key: String): Date? =
        store.getString(key)?.takeIf { it.isNotBlank() }?.let { fullDate ->
            DateTime(FormattingUtil.parseCachedStringToDate(fullDate)).plusDays(1).toDate()
        }

    /**
     * The free gradient ids are kept as a string set and converted back to Int here, so a
     * non-numeric entry would throw NumberFormatException. With nothing stored, the keys of
     * initColorList are saved and returned. For example, gradients with keys 1, 2 and 3 give [1,
     * 2, 3], which then persists. A stored empty set stays empty and is not reseeded.
     */
    override fun getFreeColorList(initColorList: List<ProfileIconManager.ProfileGradients>): List<Int> {
        val colorList: List<Int>? = store.getStringsSet(FREE_GRADIENT_LIST)?.map {
            it.toInt()
        }

        return when {
            colorList == null -> {
                initColorList.map {
                    it.key
                }.also { saveFreeColorList(it) }
            }

            colorList.isEmpty() -> emptyList()
            else -> colorList.toMutableList()
        }
    }

    /**
     * Guest-mode units flag, false when unset.
     */
    override val guestModeMetricsUnits: Boolean get() {
        return store.getBoolean(GUEST_MODE_METRICS).orDefault(noValue = false)
    }

    /**
     * Get the last machine the user has connected to (or is currently connected to)
     */
    override val lastConnectedMachineMacAddress: String get() {
        // orEmpty turns a missing address into "", so callers must test for emptiness rather than
        // null.
        return store.getString(LAST_CONNECTED_MACHINE_MAC_ADDRESS).orEmpty()
    }

    /**
     * Holds the ProductId name written by saveLastConnectedMachineProductId, or "" if none or null
     * was saved.
     */
    override val lastConnectedMachineProductId: String get() {
        return store.getString(LAST_CONNECTED_MACHINE_PRODUCT_ID).orEmpty()
    }

    /**
     * Both a missing value and the Long.MIN_VALUE sentinel map to null, so only real timestamps
     * from setGooglePlayReviewOccurrenceTime are returned.
     */
    override fun getLastGooglePlayReviewOccurrence(): Long? {
        val lastReviewOccurrencetime: Long? = store.getLong(REVIEW_LAST_TIME_SHOWN)

        return when (lastReviewOccurrencetime) {
            null, NO_LONG_INT_VALUE -> null
            else -> lastReviewOccurrencetime
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the Map<String, String> generic type, which a plain
     * class literal would lose to erasure. When nothing is stored, an empty mutable map is the
     * fallback.
     */
    override val lastMaintenanceReminderDatesForUsers: Map<String, String> get() {
        val typeToken: Type = object : TypeToken<Map<String, String>>() {}.type
        return store.get<Map<String, String>>(LAST_MAINTENANCE_REMINDER_DATES_FOR_USERS, typeToken)
            .orDefault(noValue = mutableMapOf())
    }

    override val lastSignedInUserEmail: String get() =
        store.getString(LAST_SIGNED_IN_USER_EMAIL).orEmpty()

    override val lastUpdateAppVersion: String get() =
        store.getString(LAST_UPDATE_APP_VERSION).orEmpty()

    override val lastUserLocaleStr: String get() =
        store.getString(LAST_USER_LOCALE_STR).orEmpty()

    /**
     * Returns the NO_LONG_INT_VALUE sentinel, Long.MIN_VALUE, when no workout time is stored, so
     * callers should compare against it rather than against 0.
     */
    override val lastWorkoutTimestamp: Long get() {
        return store.getLong(VI_LAST_WORKOUT_DATE_MSECS).orDefault(noValue = NO_LONG_INT_VALUE)
    }

    /**
     * With nothing stored, a placeholder whose code is "none" and date is "N/A" is returned
     * instead of null.
     */
    override val mostRecentSupportError: SupportErrorData get() {
        return store.get<SupportErrorData>(MOST_RECENT_ERROR_FOR_SUPPORT, SupportErrorData::class.java).orDefault(
            noValue = SupportErrorData(code = "none", date = "N/A")
        )
    }

    /**
     * Reads the newer map of permission name to PermissionStatus, and gives an empty map when the
     * key is absent.
     */
    override fun getPermissionsStatuses(): Map<String, PermissionStatus> {
        val permissionStatusesType: Type = object : TypeToken<Map<String, PermissionStatus>>() {
        }.type

        return store.get<Map<String, PermissionStatus>>(
            PERMISSION_STATUSES,
            permissionStatusesType
        ) ?: emptyMap()
    }

    /**
     * Merges the older Boolean-valued map into the newer format, with true becoming GRANTED and
     * false becoming NOT_GRANTED. The newer map is applied second, so its entries win on shared
     * keys. For example, old {camera: true, mic: false} with new {mic: GRANTED} gives {camera:
     * GRANTED, mic: GRANTED}.
     */
    override fun getPermissionsStatusesCompat(): Map<String, PermissionStatus> {
        val firstTimePermissionStatuses: Map<String, PermissionStatus> =
            (store.get<Map<String, Boolean>>(
                FIRST_TIME_PERMISSION_STATUS,
                object : TypeToken<Map<String, Boolean>>() {}.type
            ) ?: emptyMap()).asIterable().associate { entry ->
                val oldPermission = entry.value
                val newPermission =
                    if (oldPermission) {
                        PermissionStatus.GRANTED
                    } else {
                        PermissionStatus.NOT_GRANTED
                    }

                entry.key to newPermission
            }

        // Statuses from getPermissionsStatuses() take precedence over the first-time statuses
        return mutableMapOf<String, PermissionStatus>().apply {
            putAll(firstTimePermissionStatuses)
            putAll(getPermissionsStatuses())
        }
    }

    /**
     * Blank or missing serial numbers each become null on their own, so either half of the pair
     * can be null while the other is set.
     */
    override val sbcConsoleAndBaseSerialNumbers: Pair<String?, String?> get() {
        val consoleSn: String? =
            store.getString(SBC_CONSOLE_SERIAL_NUMBER).takeIf { it?.isNotBlank() == true }

        val baseSn: String? =
            store.getString(SBC_BASE_SERIAL_NUMBER).takeIf { it?.isNotBlank() == true }

        return Pair(consoleSn, baseSn)
    }

    /**
     * Each service keeps its own list under its own key. Reading with the Array class matches the
     * toTypedArray call in saveSyncConfig, and a missing key yields an empty list.
     */
    override fun getSyncConfig(
        serviceConfigKey: SyncConfig.ServiceConfigKey
    ): List<SyncConfigItem> =
        (store.get<Array<SyncConfigItem>>(key = serviceConfigKey.key, Array<SyncConfigItem>::class.java)
            ?: emptyArray())
            .toList()

    /**
     * A missing value is passed as "" to productIdStringToType. setUsbSimulator stores the enum
     * name, which is what this reads back.
     */
    override fun getUsbSimulator(): ProductId =
        store.getString(USB_SIMULATOR_MODE).orEmpty().let { productIdStr: String ->
            ProductId.productIdStringToType(productIdStr)
        }

    /**
     * The key is USER_PROFILE_GRADIENTS followed directly by the user id, so "42" gives
     * "userProfileGradients42". A missing entry reads as -1, the same value saveUserGradient
     * writes for a null gradient. The id is then matched against the enum keys, and null is
     * returned when none matches.
     */
    override fun getUserGradient(userId: String): ProfileIconManager.ProfileGradients? {
        val userGradientId: Int =
            store.getInt(USER_PROFILE_GRADIENTS + userId).orDefault(noValue = -1)

        return ProfileIconManager.ProfileGradients.values().find {
            userGradientId == it.key
        }
    }

    override fun getUserWiredBlePermissionGranted(): Boolean {
        return store.getBoolean(HAS_USER_GET_BLE_PERMISSION_ON_SBC).orDefault(noValue = false)
    }

    override val vayDebugToggledState: Boolean get() {
        return store.getBoolean(SHOULD_SHOW_WEIGHTS_VAY_DEBUG).orDefault(noValue = false)
    }

    /**
     * Calories default to 0, not to the NO_INT_VALUE sentinel used by getIntSetting.
     */
    override val viTotalCalories: Int get() {
        return store.getInt(VI_TOTAL_WORKOUT_CALORIES).orDefault(noValue = 0)
    }

    override val videoPlayerCookie: String get() {
        return store.getString(VIDEO_PLAYER_COOKIE_VALUE).orEmpty()
    }

    /**
     * Raw string as saved by saveVideoPlayerCookieDate; no parsing is done here.
     */
    override val videoPlayerCookieDate: String get() {
        return store.getString(VIDEO_PLAYER_COOKIE_DATE).orEmpty()
    }

    /**
     * A stored string that resolves to ProductId.UNKNOWN, including the "" used when nothing is
     * stored, is reported as null.
     */
    override fun getWiredProductId(): ProductId? =
        store.getString(WIRED_PRODUCT_ID).orEmpty().let { wiredProductIdStr: String ->
            ProductId.productIdStringToType(wiredProductIdStr)
        }.takeUnless { productId ->
            productId == ProductId.UNKNOWN
        }

    override fun hasAcceptedBiometricsVideoDataConsent(): Boolean {
        return store.getBoolean(BIOMETRICS_VIDEO_DATA_CONSENT_ACCEPTED).orDefault(noValue = false)
    }

    override fun hasAlreadyRequestedInitialRedbendUpdate(): Boolean {
        return store.getBoolean(HAS_REQUESTED_REDBEND_UPDATE).orDefault(noValue = false)
    }

    /**
     * The key carries currentBuildVersion as a suffix, so each new build reads a fresh key and
     * returns false until setFirebaseConfigFetchedForThisAppVersion runs under that build.
     */
    override fun hasFirebaseConfigBeenFetchedThisAppVersion(): Boolean {
        return store.getBoolean(FIREBASE_CONFIG_REFRESHED_FOR_APP_VERSION + currentBuildVersion).orDefault(noValue = false)
    }

    /**
     * The stored flag is negated, so a fresh install or a clearPreferences call both yield true.
     */
    override fun hasNotViewedWelcomeOrCompatibilityScreen(): Boolean {
        return !store.getBoolean(HAS_VIEWED_WELCOME_OR_COMPATIBILITY_SCREEN).orDefault(
            noValue = false
        )
    }

    /**
     * max clamps the NO_INT_VALUE fallback, and any other negative value, to 0, so the first call
     * returns and saves 1. A stored 4 returns and saves 5. At Int.MAX_VALUE the addition wraps to
     * Int.MIN_VALUE, which the next call reads back as 0.
     */
    override fun incrementAndGetStartsCount(): Int {
        val currentCount: Int = max(getIntSetting(key = LAUNCH_COUNT), 0)

        return (currentCount + 1).also { newCount ->
            saveIntSetting(key = LAUNCH_COUNT, value = newCount)
        }
    }

    override fun isConsoleSimulated(): Boolean {
        return store.getBoolean(CONSOLE_SIMULATION_MODE).orDefault(noValue = false)
    }

    /**
     * Stays true until saveFirstLaunchDate stores a timestamp under FIRST_LAUNCH. The saved time
     * is never read back here; only its presence matters.
     */
    override fun isFirstLaunch(): Boolean {
        return store.getLong(FIRST_LAUNCH).orDefault(noValue = NO_LONG_INT_VALUE) == NO_LONG_INT_VALUE
    }

    override fun isGoogleFitEnabled(): Boolean {
        return store.getBoolean(HAS_USER_ENABLED_GOOGLE_FIT_FLAG).orDefault(noValue = false)
    }

    override fun isGuestFromDemoMode(): Boolean {
        return store.getBoolean(DEMO_MODE).orDefault(noValue = false)
    }

    override fun isGuestMode(): Boolean {
        return store.getBoolean(GUEST_MODE).orDefault(noValue = false)
    }

    /**
     * True if either the plain guest flag or the demo guest flag is set.
     */
    override val isGuestOrDemoGuestMode: Boolean get() {
        return isGuestMode() || isGuestFromDemoMode()
    }

    override fun isLockScreenEnabled(): Boolean {
        return store.getBoolean(LOCK_SCREEN_FUNCTIONALITY).orDefault(noValue = false)
    }

    /**
     * Removes the cookie value and its date together, so the two video player getters both return
     * "" afterwards.
     */
    override fun removeCookiesData() {
        store.remove(
            VIDEO_PLAYER_COOKIE_VALUE,
            VIDEO_PLAYER_COOKIE_DATE
        )
    }

    override fun removeLastConnectedMachineMacAddress() {
        store.remove(LAST_CONNECTED_MACHINE_MAC_ADDRESS)
    }

    override fun saveFirstLaunchDate() {
        val timestamp: Long = Date().time
        store.save(FIRST_LAUNCH, timestamp)
    }

    /**
     * Stored as a HashSet of strings, so order is not kept and duplicates collapse. Saving [3, 1,
     * 3] keeps only the strings "1" and "3", and getFreeColorList returns them in set iteration
     * order.
     */
    override fun saveFreeColorList(list: List<Int>) {
        store.save(key = FREE_GRADIENT_LIST, value = list.map {
            it.toString()
        }.toHashSet())
    }

    override fun saveGuestModeMetricsUnits(unitsState: Boolean) {
        store.save(GUEST_MODE_METRICS, unitsState)
    }

    /**
     * Save which machine the user is now connected to
     */
    override fun saveLastConnectedMachineMacAddress(address: String) {
        store.save(key = LAST_CONNECTED_MACHINE_MAC_ADDRESS, value = address)
    }

    /**
     * Saves the enum name, or null when productId is null.
     */
    override fun saveLastConnectedMachineProductId(productId: ProductId?) {
        store.save(key = LAST_CONNECTED_MACHINE_PRODUCT_ID, value = productId?.name)
    }

    override fun saveMostRecentSupportError(supportErrorData: SupportErrorData) =
        store.save(key = MOST_RECENT_ERROR_FOR_SUPPORT, value = supportErrorData)

    /**
     * The whole map replaces the previous one, so a permission left out of statuses is no longer
     * stored under this key. getPermissionsStatusesCompat can still report it from the first-time
     * map.
     */
    override fun savePermissionsStatus(statuses: Map<String, PermissionStatus>) {
        store.remove(PERMISSION_STATUSES)
        store.save(PERMISSION_STATUSES, statuses)
    }

    override fun saveRunningAbility(runningAbility: RunningAbility) {
        // Stores the string property of RunningAbility rather than the object itself.
        store.save(key = RUNNING_ABILITY, value = runningAbility.string)
    }

    /**
     * Both serial numbers are written on every call, including null values.
     */
    override fun saveSbcSerialNumbers(consoleSn: String?, baseSn: String?) {
        store.save(key = SBC_CONSOLE_SERIAL_NUMBER, value = consoleSn)
        store.save(key = SBC_BASE_SERIAL_NUMBER, value = baseSn)
    }

    override fun saveSimulationMode(enabled: Boolean) {
        store.save(CONSOLE_SIMULATION_MODE, enabled)
    }

    override fun saveSyncConfig(
        serviceConfigKey: SyncConfig.ServiceConfigKey,
        config: Collection<SyncConfigItem>
    ) {
        // Converted to an array to match the Array<SyncConfigItem> class that getSyncConfig reads
        // with.
        store.save(key = serviceConfigKey.key, value = config.toTypedArray())
    }

    override fun saveUserGradient(userId: String, gradient: ProfileIconManager.ProfileGradients?) {
        // A null gradient is written as -1, the same value getUserGradient treats as no gradient.
        store.save(key = USER_PROFILE_GRADIENTS + userId, value = gradient?.key ?: -1)
    }

    override fun saveVideoPlayerCookie(value: String) {
        store.save(key = VIDEO_PLAYER_COOKIE_VALUE, value = value)
    }

    override fun saveVideoPlayerCookieDate(timestamp: String) {
        store.save(key = VIDEO_PLAYER_COOKIE_DATE, value = timestamp)
    }

    /**
     * Writes the flag that hasNotViewedWelcomeOrCompatibilityScreen negates, so saving true makes
     * that check return false.
     */
    override fun saveViewedWelcomeScreen(viewed: Boolean) =
        store.save(key = HAS_VIEWED_WELCOME_OR_COMPATIBILITY_SCREEN, value = viewed)

    /**
     * Sets the flag to true; no method shown here resets it.
     */
    override fun saveVolumeChangedUsingFloatingMetricsBar() {
        store.save(key = USER_MANUALLY_ADJUSTED_FMB_VOLUME, value = true)
    }

    /**
     * Strings that productIdStringToType maps to UNKNOWN are only logged and not saved, so an
     * earlier valid value stays in place.
     */
    override fun saveWiredProductId(wiredProductId: String) {
        if (ProductId.productIdStringToType(wiredProductId) != ProductId.UNKNOWN) {
            store.save(WIRED_PRODUCT_ID, wiredProductId)
        } else {
            Timber.v(
                "Warning: Not saving wiredProductId: $wiredProductId because it is not a valid ProductId"
            )
        }
    }

    override fun setAdbEnabled(adbEnabled: Boolean) {
        store.save(ADB_ENABLED, adbEnabled)
        Timber.d("Setting adb enabled to $adbEnabled")
    }

    override fun setAutoLogout(autoLogoutEnabled: Boolean) {
        store.save(AUTO_LOGOUT_ENABLED, autoLogoutEnabled)
        Timber.d("Setting auto logout enabled to $autoLogoutEnabled")
    }

    override fun setBiometricsVideoDataConsentAccepted(accepted: Boolean) {
        store.save(key = BIOMETRICS_VIDEO_DATA_CONSENT_ACCEPTED, value = accepted)
    }

    override fun setFirebaseConfigFetchedForThisAppVersion() {
        // Keyed with currentBuildVersion, the same key hasFirebaseConfigBeenFetchedThisAppVersion
        // reads.
        store.save(key = FIREBASE_CONFIG_REFRESHED_FOR_APP_VERSION + currentBuildVersion, value = true)
    }

    override fun setGoogleFitEnabled(enabled: Boolean) {
        store.save(HAS_USER_ENABLED_GOOGLE_FIT_FLAG, enabled)
    }

    /**
     * Any real timestamp is returned by getLastGooglePlayReviewOccurrence, but a value of
     * Long.MIN_VALUE would read back as null.
     */
    override fun setGooglePlayReviewOccurrenceTime(time: Long) {
        store.save(REVIEW_LAST_TIME_SHOWN, time)
    }

    override fun setIsGuestFromDemoMode(isGuestFromDemoMode: Boolean) {
        store.save(DEMO_MODE, isGuestFromDemoMode)
        Timber.d("Setting demo guest mode to $isGuestFromDemoMode")
    }

    override fun setIsGuestMode(isGuestMode: Boolean) {
        store.save(GUEST_MODE, isGuestMode)
        Timber.d("Setting guest mode to $isGuestMode")
    }

    /**
     * The map is saved whole, so callers must pass every user's date and not only the changed one.
     */
    override fun setLastMaintenanceReminderDatesForUsers(datesForUsers: Map<String, String>) =
        store.save(key = LAST_MAINTENANCE_REMINDER_DATES_FOR_USERS, value = datesForUsers)

    override fun setLastSignedInUserEmail(value: String) {
        store.save(LAST_SIGNED_IN_USER_EMAIL, value)
    }

    override fun setLastUpdateAppVersion(appVersion: String) {
        store.save(LAST_UPDATE_APP_VERSION, appVersion)
    }

    override fun setLastUserLocaleStr(locale: String) {
        store.save(LAST_USER_LOCALE_STR, locale)
    }

    override fun setLastWiredUserHadMachineSubscription(
        lastWiredUserHasMachineSubscription: Boolean
    ) {
        store.save(LAST_WIRED_USER_HAD_MACHINE_SUBSCRIPTION, lastWiredUserHasMachineSubscription)
    }

    override fun setLockScreenEnabled(enabled: Boolean) {
        store.save(LOCK_SCREEN_FUNCTIONALITY, enabled)
    }

    /**
     * Only sets the flag to true; clearPreferences is what writes it back to false.
     */
    override fun setRequestedRedbendUpdate() {
        store.save(HAS_REQUESTED_REDBEND_UPDATE, true)
    }

    override fun setSimulationMode(enabled: Boolean) {
        store.save(CONSOLE_SIMULATION_MODE, enabled)
    }

    /**
     * Stores the enum name, which getUsbSimulator passes back through productIdStringToType.
     */
    override fun setUsbSimulator(productId: ProductId) {
        store.save(USB_SIMULATOR_MODE, productId.name)
    }

    override fun setUserWiredBlePermissionGranted(granted: Boolean) {
        store.save(HAS_USER_GET_BLE_PERMISSION_ON_SBC, granted)
    }

    override fun setVayDebugToggledState(state: Boolean) {
        store.save(SHOULD_SHOW_WEIGHTS_VAY_DEBUG, state)
    }

    /**
     * Stamps the current time in Date.toString form, and getCacheDate reads it back from the same
     * key.
     */
    override fun updateCacheDate(key: String) = store.save(key, Date().toString())

    /**
     * A null argument removes its key rather than storing null. Each value is handled on its own,
     * so one can be updated while the other is removed, and areWeRunningSameVersions compares
     * against both afterwards.
     */
    override fun updateStoredOtaVersions(ucbFirmwareVersionStr: String?, consoleVersionStr: String?) {
        ucbFirmwareVersionStr?.let {
            store.save(key = LAST_OTA_UCB_FIRMWARE_VER_STR, value = it)
        } ?: store.remove(LAST_OTA_UCB_FIRMWARE_VER_STR)

        consoleVersionStr?.let {
            store.save(key = LAST_CONSOLE_API_VER_STR, value = it)
        } ?: store.remove(LAST_CONSOLE_API_VER_STR)

        Timber.d(
            "Store current versions. firmware:$ucbFirmwareVersionStr, console api: $consoleVersionStr"
        )
    }
}

package com.quamelia.evritix.settings

import com.quamelia.evritix.data.PermissionStatus
import com.quamelia.evritix.data.SupportErrorData
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.ProfileIconManager
import com.quamelia.evritix.managers.vi.RunningAbility
import com.quamelia.evritix.sync_apps.SyncConfig
import com.quamelia.evritix.sync_apps.SyncConfigItem
import java.text.ParseException
import java.util.Date

/**
 * All persistent data of the app should be stored in here.
 */
interface DeviceSettings {

    /**
     * Whether the app is in simulation mode or not
     */
    fun isConsoleSimulated(): Boolean

    /**
     * Presumably pairs with isConsoleSimulated; whether this differs from saveSimulationMode
     * cannot be read from this interface.
     */
    fun setSimulationMode(value: Boolean)

    fun saveSimulationMode(enabled: Boolean)

    /**
     * Exposed as a Long with no null case, so an empty store still has to yield some value.
     */
    val lastWorkoutTimestamp: Long

    /**
     * Increment the number of times the app has been launched and return the number
     */
    fun incrementAndGetStartsCount(): Int

    /**
     * Returns whether the app is being launched for the 1st time on the phone
     */
    fun isFirstLaunch(): Boolean

    /**
     * Takes the full gradient list, so a result can be built even when nothing has been stored
     * yet.
     */
    fun getFreeColorList(initColorList: List<ProfileIconManager.ProfileGradients>): List<Int>

    fun saveFreeColorList(colorList: List<Int>)

    fun saveUserGradient(userId: String, userGradient: ProfileIconManager.ProfileGradients)

    /**
     * Null when no gradient is on record for this userId.
     */
    fun getUserGradient(userId: String): ProfileIconManager.ProfileGradients?

    fun setBiometricsVideoDataConsentAccepted(accepted: Boolean)

    fun hasAcceptedBiometricsVideoDataConsent(): Boolean

    fun removeLastConnectedMachineMacAddress()


    /**
     * Null when no machine has been recorded, or after removeLastConnectedMachineMacAddress.
     */
    val lastConnectedMachineMacAddress: String?

    /**
     * Save the MAC address of the last connected BLE MACHINE.
     */
    fun saveLastConnectedMachineMacAddress(macAddress: String)

    /**
     * Kept as a String although it is saved from a ProductId; the save side also accepts null.
     */
    val lastConnectedMachineProductId: String?

    fun saveLastConnectedMachineProductId(productId: ProductId?)


    fun setLockScreenEnabled(lockScreenEnabled: Boolean)
    fun isLockScreenEnabled(): Boolean

    fun setUserWiredBlePermissionGranted(granted: Boolean)
    fun getUserWiredBlePermissionGranted(): Boolean

    /**
     * Takes no argument, so the current app version has to be resolved inside the implementation.
     */
    fun setFirebaseConfigFetchedForThisAppVersion()
    fun hasFirebaseConfigBeenFetchedThisAppVersion(): Boolean

    /**
     * @return the Date saved in settings associated with key or null if non-existent
     */
    @Throws(ParseException::class)
    fun getCacheDate(key: String): Date?

    /**
     * Update the cache date for the key
     */
    fun updateCacheDate(key: String)

    /**
     * Flag whether auto log out is enabled or not.
     */
    fun setAutoLogout(autoLogoutEnabled: Boolean)
    /**
     * Whether auto log out is enabled or not.
     */
    fun autoLogoutEnabled(): Boolean

    fun setAdbEnabled(adbEnabled: Boolean)
    fun adbEnabled(): Boolean

    fun setIsGuestMode(isGuest: Boolean)
    fun setIsGuestFromDemoMode(isGuest: Boolean)
    fun isGuestMode(): Boolean
    fun isGuestFromDemoMode(): Boolean
    /**
     * To get the state of guest mode (shared with demo mode).
     */
    val isGuestOrDemoGuestMode: Boolean

    fun setRequestedRedbendUpdate()
    fun hasAlreadyRequestedInitialRedbendUpdate(): Boolean

    fun clearLastSignedInUserEmail()

    val lastSignedInUserEmail: String?
    fun setLastSignedInUserEmail(userEmail: String)

    fun saveViewedWelcomeScreen(hasViewedWelcomeScreen: Boolean)
    /**
     * One flag covers both screens even though only the welcome screen is saved here.
     */
    fun hasNotViewedWelcomeOrCompatibilityScreen(): Boolean
    fun didLastWiredUserHaveMachineSubscription(): Boolean
    fun setLastWiredUserHadMachineSubscription(lastWiredUserHasMachineSubscription: Boolean)
    val lastUserLocaleStr: String?
    fun setLastUserLocaleStr(userLocale: String)
    fun clearPreferences()
    /**
     * The last error encountered during support
     */
    val mostRecentSupportError: SupportErrorData?
    fun saveMostRecentSupportError(data: SupportErrorData)

    fun isGoogleFitEnabled(): Boolean

    fun setGoogleFitEnabled(enabled: Boolean)

    fun setLastMaintenanceReminderDatesForUsers(datesForUsers: Map<String, String>)

    /**
     * Keyed by user; null means no map is stored, which is different from an empty map.
     */
    val lastMaintenanceReminderDatesForUsers: Map<String, String>?
    val lastUpdateAppVersion: String?
    fun setLastUpdateAppVersion(appVersion: String)

    fun removeCookiesData()

    fun getSyncConfig(serviceConfigKey: SyncConfig.ServiceConfigKey): List<SyncConfigItem>
    fun saveSyncConfig(serviceConfigKey: SyncConfig.ServiceConfigKey, configList: Collection<SyncConfigItem>)

    val videoPlayerCookie: String
    fun saveVideoPlayerCookie(videoPlayerCookie: String)

    val videoPlayerCookieDate: String
    fun saveVideoPlayerCookieDate(videoPlayerCookieDate: String)
    fun updateStoredOtaVersions(ucbFirmwareVersionStr: String?, consoleVersionStr: String?)
    /**
     * Checks the same pair of version strings that updateStoredOtaVersions stores.
     */
    fun areWeRunningSameVersions(ucbFirmwareVersionStr: String?, consoleVersionStr: String?): Boolean
    fun saveFirstLaunchDate()
    fun saveSbcSerialNumbers(consoleSn: String?, baseSn: String?)
    /**
     * Either half can be null on its own, so check both.
     */
    val sbcConsoleAndBaseSerialNumbers: Pair<String?, String?>
    /**
     * Both getters return null rather than an empty map when nothing is stored.
     */
    fun getPermissionsStatuses(): Map<String, PermissionStatus>
    fun getPermissionsStatusesCompat(): Map<String, PermissionStatus>
    fun savePermissionsStatus(requiredPermissionList: Map<String, PermissionStatus>)

    /**
     * Not nullable, so an unset total still reads as a number.
     */
    val viTotalCalories: Int

    fun saveRunningAbility(runningAbility: RunningAbility)

    fun setGooglePlayReviewOccurrenceTime(time: Long)

    /**
     * Null when no review time has been stored; a Long cannot say that on its own.
     */
    fun getLastGooglePlayReviewOccurrence(): Long?

    val guestModeMetricsUnits: Boolean
    fun saveGuestModeMetricsUnits(guestModeMetricsUnits: Boolean)

    fun saveWiredProductId(wiredProductId: String)

    /**
     * Returns null when no product is stored or the stored one is UNKNOWN.
     */
    fun getWiredProductId(): ProductId?

    fun setUsbSimulator(productId: ProductId)

    fun getUsbSimulator(): ProductId

    /**
     * Save information from last VAY debug mode state.
     */
    fun setVayDebugToggledState(vayDebugToggled: Boolean)

    val vayDebugToggledState: Boolean

    fun saveVolumeChangedUsingFloatingMetricsBar()
}

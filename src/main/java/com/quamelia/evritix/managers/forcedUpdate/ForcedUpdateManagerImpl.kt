/*
 * Decides the app's update state from a remote force-update config and locally saved dismissal
 * data. checkVersionState picks the Android or matrix section of that config, depending on whether
 * the machine currently being connected reports the matrix update type. It then compares the
 * current version with that section's latest version and its comma-separated supported list.
 * onUpdateDismissed stores the dismissal time and version in user settings, and a later check for
 * the same version within seven days returns AlreadyRequested instead of Supported.
 */
package com.quamelia.evritix.managers.forcedUpdate

import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.util.BuildUtils
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ForcedUpdateManagerImpl(
    private val appConfigStorage: AppConfigStorage,
    private val settingsManager: SettingsManager,
    private val buildUtils: BuildUtils,
    private val connectionManager: MachineConnectionWrapper
) : ForcedUpdateManager {

    companion object {
        private const val COMMA_DELIMITER = ","
        private const val DOTS = "."
        private const val EMPTY_STRING = ""
        private const val SEVEN_DAYS = 7
    }

    // ---------- PRIVATE METHODS ---- //

    private fun getForceUpdateConfig() = appConfigStorage.forceUpdateConfig

    /**
     * A missing config or section falls back to the empty string, which checkVersionState turns
     * into Unknown.
     */
    private fun getLatestVersion() = when {
        getUsesMatrixUpdateType() -> getForceUpdateConfig()?.matrix?.latestVersion
        else -> getForceUpdateConfig()?.android?.latestVersion
    } ?: EMPTY_STRING

    /**
     * A null machine or null capabilities count as false, so the Android section is used when no
     * machine is connecting.
     */
    private fun getUsesMatrixUpdateType() = connectionManager.currentConnectingMachine?.capabilities?.usesMatrixUpdateType ?: false
    /**
     * A missing or empty entry yields null rather than an empty list, and each entry is trimmed,
     * so "1.2.0, 1.3.0" gives [1.2.0, 1.3.0].
     */
    private fun getVersions(isSupported: Boolean) = when {
        isSupported && !getUsesMatrixUpdateType() -> getForceUpdateConfig()?.android?.supportedVersions ?: EMPTY_STRING
        !isSupported && !getUsesMatrixUpdateType() -> getForceUpdateConfig()?.android?.unsupportedVersions ?: EMPTY_STRING
        isSupported && getUsesMatrixUpdateType() -> getForceUpdateConfig()?.matrix?.supportedVersions ?: EMPTY_STRING
        !isSupported && getUsesMatrixUpdateType() -> getForceUpdateConfig()?.matrix?.unsupportedVersions ?: EMPTY_STRING
        else -> EMPTY_STRING
    }.takeIf { it.isNotEmpty() }?.split(COMMA_DELIMITER)?.map { it.trim() }

    /**
     * Returns true only when a saved date exists and lies within seven days of now, and returns
     * false when no date has been saved.
     */
    private fun hasShownDismissibleUpdateRecently() = settingsManager.getUserSettings().getSoftForceUpdateSavedDate()?.let {
        Timber.d("Forced Update lastOpenedDate: $it")
        it.isRecent()
    } ?: let { Timber.d("Forced Update user settings ForceUpdate Date is empty"); false }

    private fun hasVersionBeenRequestedUpdate(currentVer: String) =
        settingsManager.getUserSettings().getSoftForceUpdateCurrentVersion() == currentVer

    private fun ignoreDismissibleForceUpdate(currentVer: String) =
        hasVersionBeenRequestedUpdate(currentVer) && hasShownDismissibleUpdateRecently()

    private fun isLatestVersion(current: String, latest: String) = current == latest

    /**
     * Days are truncated from the absolute difference, so a future timestamp also counts: 6 days
     * 23 hours gives 6 and is recent, while exactly 7 days is not.
     */
    private fun Long.isRecent() =
        TimeUnit.MILLISECONDS.toDays(Math.abs(System.currentTimeMillis() - this)) < SEVEN_DAYS

    // Compares versions part by part as integers, treating missing parts as zero
    private fun String.isVersionHigher(remoteLatestVersion: String): Boolean {
        val remoteVersion = remoteLatestVersion.split(DOTS).map { it.toIntOrNull() }
        val current = this.split(DOTS).map { it.toIntOrNull() }
        // A non-numeric part, as in "1.2-beta", makes the method return false instead of throwing.
        if (remoteVersion.contains(null) || current.contains(null)) return false
        for (i in 0 until maxOf(remoteVersion.size, current.size)) {
            val currentPart = current.getOrNull(i) ?: 0
            val remotePart = remoteVersion.getOrNull(i) ?: 0
            // Example: 1.10 against 1.9 gives 1 = 1, then 10 > 9, so true; 1.2 against 1.2.0 pads
            // the missing part with 0 and falls through to false.
            if (currentPart != remotePart) return currentPart > remotePart
        }
        return false
    }

    /**
     * Uses an exact string match, so "1.2" does not match a listed "1.2.0".
     */
    private fun isVersionSupported(thisVersion: String, versions: List<String>) = versions.contains(thisVersion)

    private fun onCurrentSupportedUnavailable(): ForcedUpdateManager.VersionState {
        Timber.e("Forced Update version fetching returned null")
        return ForcedUpdateManager.VersionState.Unknown
    }

    private fun onLatestVersion(): ForcedUpdateManager.VersionState {
        Timber.d("No Forced Update modal needed. on LatestVersion")
        return ForcedUpdateManager.VersionState.Latest
    }

    private fun onLatestVersionEmpty(): ForcedUpdateManager.VersionState {
        Timber.e("Forced Update latestVersion returned null")
        return ForcedUpdateManager.VersionState.Unknown
    }

    private fun onVersionAlreadyRequested(): ForcedUpdateManager.VersionState {
        Timber.d("No Soft Update modal needed. Last Request: ${settingsManager.getUserSettings().getSoftForceUpdateSavedDate()}")
        return ForcedUpdateManager.VersionState.AlreadyRequested
    }

    /**
     * Date and version are saved together because ignoreDismissibleForceUpdate requires both to
     * match.
     */
    private fun recordDismissibleModalDate(currentVersion: String) {
        val timeMillis = Calendar.getInstance().timeInMillis
        settingsManager.getUserSettings().saveSoftForceUpdateDismissDate(timeMillis)
        settingsManager.getUserSettings().saveSoftForceUpdateCurrentVersion(currentVersion)
        Timber.d("Soft Forced Update Date saved is: $timeMillis at version: $currentVersion")
    }

    // ---------- OVERRIDE METHODS ---- //

    override fun checkVersionState(
        currentVersion: String,
        versionBuildConfig: ForcedUpdateManager.VersionBuildConfig?
    ): ForcedUpdateManager.VersionState {
        // Without an explicit config, the flags are read from BuildUtils.
        val buildConfig = versionBuildConfig ?: ForcedUpdateManager.VersionBuildConfig(
            buildUtils.isUsbConnectionTypeBuild(),
            buildUtils.isQAorDevelopmentBuild()
        )
        // QA, development and USB builds skip every check and report Latest.
        return if (!buildConfig.isQAorDevBuild && !buildConfig.isUsbBuild) {
            val latestVersion = getLatestVersion()
            val supportedVersions = getVersions(isSupported = true)
            // Config gaps come first and give Unknown. A version equal to or above latest is
            // Latest even if it is not in the supported list, so only older versions reach the
            // supported-list checks below.
            when {
                latestVersion.isEmpty() -> onLatestVersionEmpty()
                supportedVersions == null -> onCurrentSupportedUnavailable()
                isLatestVersion(currentVersion, latestVersion) || currentVersion.isVersionHigher(
                    latestVersion
                ) -> onLatestVersion()

                !isVersionSupported(currentVersion, supportedVersions) -> ForcedUpdateManager.VersionState.NotSupported
                // Only older versions that are in the supported list reach this, so a recent
                // dismissal can silence a soft prompt but never a NotSupported result.
                ignoreDismissibleForceUpdate(currentVersion) -> onVersionAlreadyRequested()
                else -> ForcedUpdateManager.VersionState.Supported
            }
        } else ForcedUpdateManager.VersionState.Latest
    }

    override fun onUpdateDismissed(currentVersion: String) = recordDismissibleModalDate(currentVersion)
}

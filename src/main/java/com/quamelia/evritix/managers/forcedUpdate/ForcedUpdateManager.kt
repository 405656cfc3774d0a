/*
 * Defines the contract for classifying the running app version into one of five update states and
 * for recording a dismissed update prompt.
 */
package com.quamelia.evritix.managers.forcedUpdate

interface ForcedUpdateManager {
    fun checkVersionState(currentVersion: String, versionBuildConfig: VersionBuildConfig? = null): VersionState
    fun onUpdateDismissed(currentVersion: String)

    enum class VersionState {
        Latest,
        AlreadyRequested,
        Supported,
        NotSupported,
        Unknown
    }

    data class VersionBuildConfig(
        val isUsbBuild: Boolean,
        val isQAorDevBuild: Boolean
    )
}

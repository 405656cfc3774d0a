/*
 * Compares EULA versions: the server reports the version the user accepted, and local app config
 * supplies the current one. Both values are wrapped together in a VersionHandler.
 */
package com.quamelia.evritix.managers

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.VersionHandler
import com.quamelia.evritix.managers.storage.AppConfigStorage

import io.reactivex.Single

class EulaManager(
    private val apiWrapper: ApiWrapper,
    private val appConfigStorage: AppConfigStorage
) {

    fun getCurrentEulaVersion(): Int {
        // A missing or non-numeric configured version falls back to Int.MAX_VALUE, so "abc" gives
        // 2147483647.
        return appConfigStorage.eulaConfig?.currentVersion?.toIntOrNull() ?: Integer.MAX_VALUE
    }

    fun getEulaVersion(): Single<VersionHandler> {
        return apiWrapper.getAcceptedHealthDataEulaVersion().map { response ->
            val eulaVersion = response.version?.toString()
            val currentEulaVersion = appConfigStorage.eulaConfig?.currentVersion ?: Integer.MAX_VALUE.toString()
            VersionHandler(eulaVersion, currentEulaVersion)
        }
    }
}

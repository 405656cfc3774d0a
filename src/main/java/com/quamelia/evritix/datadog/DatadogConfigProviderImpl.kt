/*
 * Exposes Datadog settings that are read from AppConfigStorage on each access. It returns null
 * instead of throwing when a required value is missing.
 */
package com.quamelia.evritix.datadog

import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.util.ConfigUtil
import app.datadog.DatadogConfigProvider

class DatadogConfigProviderImpl(private val appConfigStorage: AppConfigStorage) :
    DatadogConfigProvider {
    override val datadogApplicationId: String?
        get() {
            // requireNotNull throws on a missing value, and runCatching turns that into null.
            return runCatching {
                requireNotNull(appConfigStorage.datadogConfig?.applicationId)
            }.getOrNull()
        }

    override val datadogToken: String?
        get() {
            return runCatching {
                // The token is decrypted with the Cognito default region as the second argument. A
                // missing region, a missing token or any failure inside decrypt gives null.
                val ivKey =
                    requireNotNull(appConfigStorage.cognitoConfig?.defaultRegion)
                val token = requireNotNull(appConfigStorage.datadogConfig?.token)
                ConfigUtil.decrypt(token, ivKey)
            }.getOrNull()
        }

    override val env: String?
        get() = appConfigStorage.datadogConfig?.env

    /**
     * Gives an empty string, not null, when the config or its level is missing.
     */
    override val minLogPriority: String
        get() = appConfigStorage.datadogConfig?.minLogLevel.orEmpty()

    override val serviceName: String?
        get() = appConfigStorage.datadogConfig?.serviceName

    override val appVariant: String
        get() = "ble"
}

package com.quamelia.evritix.datadog

import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.util.ConfigUtil
import datadoglogging.DatadogConfigProvider

class DatadogConfigProviderImpl(private val appConfigStorage: AppConfigStorage) :
    DatadogConfigProvider {
    override val datadogApplicationId: String?
        get() {
            // Any missing value or exception yields null instead of throwing.
            return runCatching {
                requireNotNull(appConfigStorage.getDatadogConfig()?.applicationId)
            }.getOrNull()
        }

    override val datadogToken: String?
        get() {
            return runCatching {
                // The Cognito default region is used as the IV for decrypting the token.
                val ivKey =
                    requireNotNull(appConfigStorage.getCognitoConfig()?.defaultRegion)
                val token = requireNotNull(appConfigStorage.getDatadogConfig()?.token)
                // A failure in decryption is caught by runCatching and also yields null.
                ConfigUtil.decrypt(token, ivKey)
            }.getOrNull()
        }

    override val env: String?
        get() = appConfigStorage.getDatadogConfig()?.env

    override val minLogPriority: String?
        get() = appConfigStorage.getDatadogConfig()?.minLogLevel

    override val serviceName: String?
        get() = appConfigStorage.getDatadogConfig()?.serviceName

    override val appVariant: String?
        get() = "ble"
}

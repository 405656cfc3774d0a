/*
 * Supplies the analytics API key by decrypting the stored key with the default region. A missing
 * config value or a failed decryption yields null instead of throwing.
 */
package com.quamelia.evritix.analytics.amplitude

import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.util.ConfigUtil

import jrny.analytics.amplitude.AmplitudeConfigProvider

class AmplitudeConfigProviderImpl(private val appConfigStorage: AppConfigStorage) : AmplitudeConfigProvider {
    override fun getAmplitudeApiKey(): String? =
        kotlin.runCatching {
            val region = requireNotNull(appConfigStorage.cognitoConfig?.defaultRegion)
            val apiKey = requireNotNull(appConfigStorage.amplitudeConfig?.apiKey)
            ConfigUtil.decrypt(apiKey, region)
        }.getOrNull()
}

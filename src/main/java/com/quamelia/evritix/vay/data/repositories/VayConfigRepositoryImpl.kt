/*
 * Serves the Vay connection settings and keys from AppConfigStorage. vayConfig and decryptKey are
 * getters, so every call reads storage again and sees its current state. Plain values are returned
 * directly. Keys go through ConfigUtil.decrypt with decryptKey.
 */
package com.quamelia.evritix.vay.data.repositories

import com.quamelia.evritix.data.VayConfig
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.util.ConfigUtil
import com.quamelia.evritix.vay.domain.interfaces.VayConfigRepository

class VayConfigRepositoryImpl(private val appConfigStorage: AppConfigStorage) : VayConfigRepository {

    /** The setting evritix.vay.url (a full URL, e.g. rpc://127.0.0.1:PORT) takes the place of the configured host. */
    override fun getVayEndpoint(): String =
        System.getProperty("evritix.vay.url") ?: ("rpcs://" + vayConfig?.endpoint + ":443")

    /**
     * "v1" is joined to metadataEndPoint with no separator, and Kotlin string concatenation turns
     * a missing config into "v1null".
     */
    override fun getMetadataEndpoint(): String =
        ENDPOINT_VERSION + vayConfig?.metadataEndPoint

    override fun getMetadataAuthKey(): String =
        ConfigUtil.decrypt(vayConfig?.metadataAuthKey, decryptKey)

    /**
     * Falls back to an empty string when either the config or its domain is missing.
     */
    override fun getMetadataDomain(): String =
        vayConfig?.metadataDomain ?: ""

    override fun getImageJpegCompressionPercentage(): Int? =
        vayConfig?.imageJpegCompressionPercentage

    override fun getImageHeight(): Int? =
        vayConfig?.imageHeight

    /**
     * Chooses the stored key by the flag: imageStoringApiKey when image sharing is on, otherwise
     * apiKey. Both are decrypted with the same decryptKey.
     */
    override fun getVayApiKey(imageSharingEnabled: Boolean): String {
        return if (imageSharingEnabled) {
            ConfigUtil.decrypt(vayConfig?.imageStoringApiKey, decryptKey)
        } else {
            ConfigUtil.decrypt(vayConfig?.apiKey, decryptKey)
        }
    }

    private val vayConfig: VayConfig? get() = appConfigStorage.vayConfig

    // The Cognito default region serves as the key for decrypting the stored Vay keys.
    private val decryptKey: String? get() = appConfigStorage.cognitoConfig?.defaultRegion

    companion object {
        const val ENDPOINT_VERSION: String = "v1"
    }
}

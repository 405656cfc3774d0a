/*
 * Supplies settings for the analyzer and metadata services; the API key depends on image sharing,
 * and image settings may be null.
 */
package com.quamelia.evritix.vay.domain.interfaces

interface VayConfigRepository {
    fun getVayApiKey(imageSharingEnabled: Boolean): String
    fun getVayEndpoint(): String
    fun getImageJpegCompressionPercentage(): Int?
    fun getImageHeight(): Int?
    fun getMetadataEndpoint(): String
    fun getMetadataAuthKey(): String
    fun getMetadataDomain(): String
}

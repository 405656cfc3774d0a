/*
 * Holds endpoint, key and image settings persisted through Realm; Gson reads three fields from
 * same-named JSON keys.
 */
package com.quamelia.evritix.data

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Open, with every property defaulted, so Realm can subclass and construct it.
 */
open class VayConfig(
        @SerializedName("endpoint")
        var endpoint: String? = null,

        @SerializedName("apiKey")
        var apiKey: String? = null,

        @SerializedName("imageStoringApiKey")
        var imageStoringApiKey: String? = null,

        var metadataDomain: String? = null,

        var metadataEndPoint: String? = null,

        var metadataAuthKey: String? = null,

        var imageHeight: Int? = null,

        var imageJpegCompressionPercentage: Int? = null
) : RealmObject()

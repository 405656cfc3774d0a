/*
 * Realm-stored Samsung Health settings; Gson maps the JSON keys secret and baseURL onto these
 * differently named properties.
 */
package com.quamelia.evritix.data

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SamsungHealthConfig(
    clientSecret: String? = null,
    baseUrl: String? = null
) : RealmObject() {

    @SerializedName("secret")
    var clientSecret: String? = clientSecret

    @SerializedName("baseURL")
    var baseUrl: String? = baseUrl
}

/*
 * Client credentials and region settings stored as a Realm object. Every field defaults to null,
 * which gives Realm a no-argument constructor, and Gson fills the three client fields from
 * differently named JSON keys.
 */
package com.quamelia.evritix.data

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CognitoConfig(
    @SerializedName("einsteinAndroidClientId")
    var clientId: String? = null,
    @SerializedName("einsteinAndroidClientSecret")
    var clientSecret: String? = null,
    @SerializedName("einsteinAndroidClientKey")
    var clientKey: String? = null,
    var userPoolId: String? = null,
    var region: String? = null,
    var defaultRegion: String? = null,
) : RealmObject() {
}

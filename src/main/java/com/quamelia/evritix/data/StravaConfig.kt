/*
 * Realm-stored Strava client ID, client secret and access-token URL; every field is nullable and
 * defaults to null.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class StravaConfig(
    clientId: String? = null,
    clientSecret: String? = null,
    accessTokenUrl: String? = null
) : RealmObject() {

    var clientId: String? = clientId
    var clientSecret: String? = clientSecret
    var accessTokenUrl: String? = accessTokenUrl
}

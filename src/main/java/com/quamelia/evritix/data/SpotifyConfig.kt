/*
 * Realm-stored Spotify client ID and access-token URL, both nullable and null by default.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class SpotifyConfig(
    clientId: String? = null,
    accessTokenURL: String? = null
) : RealmObject() {

    var clientId: String? = clientId
    var accessTokenURL: String? = accessTokenURL
}

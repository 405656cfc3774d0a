/*
 * Realm-stored object with an optional client id and access token URL.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class FitbitConfig(
    var clientId: String? = null,
    var accessTokenUrl: String? = null
) : RealmObject() {
}

/*
 * Realm-persisted record of a current version string and four optional links, all defaulting to
 * null.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class Eula constructor(
    var link: String? = null,
    var currentVersion: String? = null,
    var healthDataConsentLink: String? = null,
    var deLink: String? = null,
    var deHealthDataConsentLink: String? = null
)  : RealmObject()

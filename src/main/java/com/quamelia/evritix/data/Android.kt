/*
 * Realm-persisted record of latest, supported and unsupported version strings, each nullable.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

/**
 * Null defaults give Realm the no-argument constructor it requires.
 */
open class Android(
    latestVersion: String? = null,
    supportedVersions: String? = null,
    unsupportedVersions: String? = null
) : RealmObject() {

    var latestVersion: String? = latestVersion

    var supportedVersions: String? = supportedVersions

    var unsupportedVersions: String? = unsupportedVersions
}
